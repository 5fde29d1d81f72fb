/*
 * Holds the run-time dispatch nodes for four operations declared in IONodes: turning a mode
 * argument into an IOMode, checking the name passed to open, building a buffered wrapper around a
 * raw file according to the mode, and converting a name to a TruffleString. Each node keeps an int
 * of state bits recording which cases it has already met. Its execute method tests only those
 * cases and their guards. On a miss it leaves compiled code, and executeAndSpecialize sets the
 * matching bit, builds any cache node the case needs, and calls the static case method in IONodes.
 * Cases that need helper nodes keep them in a small data node. Inlined helpers store their own
 * state in bit ranges of that data node's int fields, and their child nodes in its reference
 * fields, which they reach by field name.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a container for the node classes below; it has no state or methods of its own.
 */
@GeneratedBy(IONodes.class)
public final class IONodesFactory {

    /**
     * Resolves the mode argument in three cases, each with one state bit. A PNone goes to none
     * (0b1), an IOMode goes to done unchanged (0b10), and any other object goes to generic
     * (0b100). Generic parses the value with a string cast, a code point iterator, three error
     * branch profiles, a warn node and a raise node. Because generic takes every other object,
     * executeAndSpecialize always finds a case and never throws an unsupported-case error.
     */
    @GeneratedBy(IONodes.CreateIOModeNode.class)
    public static final class CreateIOModeNodeGen extends IONodes.CreateIOModeNode {

        /**
         * Lets inlined helpers read and write FallbackData.fallback_state_0_ by name. Its 32 bits
         * are split into fixed ranges: bits 0-7 for the string cast, bits 8, 9 and 10 for the
         * three profiles, and bit 11 for the raise node. The ranges must not overlap, or one
         * helper would overwrite another's state.
         */
        private static final InlineSupport.StateField FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(CreateIOModeNodeGen.FallbackData.lookup_(), "fallback_state_0_");
        /**
         * The inlined string cast keeps its 8 state bits at offset 0 and its child nodes in the
         * three fallback_toString__field reference fields, which FallbackData declares under those
         * exact names.
         */
        private static final CastToTruffleStringNode INLINED_FALLBACK_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, CreateIOModeNodeGen.FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(CreateIOModeNodeGen.FallbackData.lookup_(), "fallback_toString__field1_", Node.class), InlineSupport.ReferenceField.create(CreateIOModeNodeGen.FallbackData.lookup_(), "fallback_toString__field2_", Node.class), InlineSupport.ReferenceField.create(CreateIOModeNodeGen.FallbackData.lookup_(), "fallback_toString__field3_", Node.class)));
        /**
         * Each branch profile takes a single bit (8, 9 and 10 here) and starts unset, so its
         * branch is treated as not taken until it first runs. Which failure each profile marks is
         * decided inside generic.
         */
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CreateIOModeNodeGen.FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 1)));
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CreateIOModeNodeGen.FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(9, 1)));
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE3_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CreateIOModeNodeGen.FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 1)));
        /**
         * The raise node takes bit 11, the last bit used by this node's inlined helpers.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CreateIOModeNodeGen.FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(11, 1)));

        /**
         * Bits 0b1, 0b10 and 0b100 mark none, done and generic as active. As a compilation-final
         * field, compiled code treats it as a constant, so it only changes on the slow path after
         * compiled code has been invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Stays null until the first object that is neither PNone nor IOMode arrives. It is
         * assigned only after its children are filled in and a store fence has run.
         */
        @Node.Child private CreateIOModeNodeGen.FallbackData fallback_cache;

        /**
         * The flag goes to the superclass constructor unchanged; this class never reads it.
         */
        private CreateIOModeNodeGen(boolean warnUniversal) {
            super(warnUniversal);
        }

        /**
         * Keeps generic from taking a value that an inactive earlier case should handle. Example:
         * state is 0b100 and a PNone arrives. Bit 0b1 is clear and the value is a PNone, so this
         * returns false, execute falls to the slow path, the state becomes 0b101, and none handles
         * the value. If the bit were already set, execute would have returned from none before
         * reaching this guard.
         */
        private boolean fallbackGuard_(int state_0, Object modeObj) {
            if ((state_0 & 0b1) == 0 /* is-not none(PNone) */ && modeObj instanceof PNone) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not done(IOMode) */ && modeObj instanceof IONodes.IOMode) {
                return false;
            }
            return true;
        }

        /**
         * Tests the active cases in the order none, done, generic. Any value that no active case
         * accepts drops to the slow path, which adds a case.
         */
        @Override
        public IONodes.IOMode execute(VirtualFrame frameValue, Object modeObj) {
            int state_0 = state_0_;
            // A state of 0 means no case has run yet, so the first call always takes the slow
            // path.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is none(PNone) */ && modeObj instanceof PNone) {
                    PNone modeObj_ = (PNone) modeObj;
                    return IONodes.CreateIOModeNode.none(modeObj_);
                }
                if ((state_0 & 0b10) != 0 /* is done(IOMode) */ && modeObj instanceof IONodes.IOMode) {
                    IONodes.IOMode modeObj_ = (IONodes.IOMode) modeObj;
                    return IONodes.CreateIOModeNode.done(modeObj_);
                }
                // Reading the cache into a local gives one stable reference to test for null and
                // then use, even if another thread is specializing at the same time.
                if ((state_0 & 0b100) != 0 /* is-active generic(Object) */) {
                    CreateIOModeNodeGen.FallbackData fallbackCache__ = this.fallback_cache;
                    if (fallbackCache__ != null) {
                        // FallbackData is the inlining target, so the inlined cast, profiles and
                        // raise node read and write their state in its fields rather than in this
                        // node.
                        Node inliningTarget = fallbackCache__;
                        if (fallbackGuard_(state_0, modeObj)) {
                            return generic(frameValue, modeObj, inliningTarget, CreateIOModeNodeGen.INLINED_FALLBACK_TO_STRING_, fallbackCache__.createCodePointIteratorNode_, fallbackCache__.nextNode_, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE1_, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE2_, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE3_, fallbackCache__.warnNode_, CreateIOModeNodeGen.INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
            }
            // Invalidating here discards compiled code that assumed the old state. Later
            // compilations then include the case that is about to be added.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, modeObj);
        }

        /**
         * Tries the cases in the same order as execute. Each branch ORs in its bit and writes
         * state_0_ before returning, so the next call with a similar value takes the fast path.
         */
        private IONodes.IOMode executeAndSpecialize(VirtualFrame frameValue, Object modeObj) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            if (modeObj instanceof PNone) {
                PNone modeObj_ = (PNone) modeObj;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return IONodes.CreateIOModeNode.none(modeObj_);
            }
            if (modeObj instanceof IONodes.IOMode) {
                IONodes.IOMode modeObj_ = (IONodes.IOMode) modeObj;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return IONodes.CreateIOModeNode.done(modeObj_);
            }
            // insert adopts the new FallbackData as a child of this node. The helper nodes are
            // then inserted under FallbackData, so they are adopted with it.
            CreateIOModeNodeGen.FallbackData fallbackCache__ = super.insert(new CreateIOModeNodeGen.FallbackData());
            inliningTarget = fallbackCache__;
            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = fallbackCache__.insert((TruffleString.CreateCodePointIteratorNode.create()));
            // Each cache slot needs a non-null node. A null from a create method fails here with
            // NullPointerException instead of leaving an empty slot that would be used later.
            createCodePointIteratorNode__ = Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackCache__.createCodePointIteratorNode_ = createCodePointIteratorNode__;
            TruffleStringIterator.NextNode nextNode__ = fallbackCache__.insert((TruffleStringIterator.NextNode.create()));
            nextNode__ = Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackCache__.nextNode_ = nextNode__;
            WarningsModuleBuiltins.WarnNode warnNode__ = fallbackCache__.insert((WarningsModuleBuiltins.WarnNode.create()));
            warnNode__ = Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackCache__.warnNode_ = warnNode__;
            // The fence orders the writes to FallbackData's fields before the write that publishes
            // it. A thread on the fast path that sees a non-null fallback_cache therefore also
            // sees its children set.
            VarHandle.storeStoreFence();
            this.fallback_cache = fallbackCache__;
            // The generic bit is set only after the cache is published. The fast path still checks
            // for null before using the cache.
            state_0 = state_0 | 0b100;
            this.state_0_ = state_0;
            return generic(frameValue, modeObj, inliningTarget, CreateIOModeNodeGen.INLINED_FALLBACK_TO_STRING_, createCodePointIteratorNode__, nextNode__, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE1_, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE2_, CreateIOModeNodeGen.INLINED_FALLBACK_ERR_PROFILE3_, warnNode__, CreateIOModeNodeGen.INLINED_FALLBACK_RAISE_NODE_);
        }

        /**
         * Returns a new node with no active cases. Its first execute call always specializes.
         */
        @NeverDefault
        public static IONodes.CreateIOModeNode create(boolean warnUniversal) {
            return new CreateIOModeNodeGen(warnUniversal);
        }

        /**
         * Holds the cached children and inline state used only by generic. The inlined helpers
         * reach its fields through lookup_ by exact name, so renaming a field breaks the lookups
         * at the top of the class.
         */
        @GeneratedBy(IONodes.CreateIOModeNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Backing int for the bit ranges handed out by
             * FALLBACK_CREATE_IO_MODE_NODE_FALLBACK_STATE_0_UPDATER. Only bits 0 to 11 are used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_toString__field3_;
            /**
             * These three children are created once, in executeAndSpecialize, and passed straight
             * to generic on every later call.
             */
            @Node.Child TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Node.Child TruffleStringIterator.NextNode nextNode_;
            @Node.Child WarningsModuleBuiltins.WarnNode warnNode_;

            FallbackData() {
            }

            /**
             * Gives the field updaters a lookup with private access to this class, which they need
             * to reach the private inline fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Checks the name given to open, using five cases that each have one state bit. Non-negative
     * Integer values, and Long values from 0 to Integer.MAX_VALUE, go to fast (0b1, 0b10).
     * Negative Integer and Long values go to err (0b1000, 0b10000). Every value that is not an
     * integer, and every Long above the int range, goes to generic (0b100). Generic uses a path
     * decoder, an index check, a size conversion and a raise node.
     */
    @GeneratedBy(IONodes.CastOpenNameNode.class)
    public static final class CastOpenNameNodeGen extends IONodes.CastOpenNameNode {

        /**
         * Splits GenericData.generic_state_0_ into fixed ranges: bits 0-6 for the index check,
         * bits 7-11 for the size conversion, and bit 12 for the raise node.
         */
        private static final InlineSupport.StateField GENERIC_CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(CastOpenNameNodeGen.GenericData.lookup_(), "generic_state_0_");
        private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, CastOpenNameNodeGen.GENERIC_CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(CastOpenNameNodeGen.GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, CastOpenNameNodeGen.GENERIC_CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(CastOpenNameNodeGen.GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CastOpenNameNodeGen.GENERIC_CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(12, 1)));

        /**
         * Each of the five case bits is set once, on the slow path, and never cleared.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Null until the first value that generic accepts. It is published after a store fence.
         */
        @Node.Child private CastOpenNameNodeGen.GenericData generic_cache;

        private CastOpenNameNodeGen() {
        }

        /**
         * Tests active cases in the order fast int, fast long, generic, err int, err long.
         * Example: Integer 7 with bit 0b1 set returns fast(7). Integer -2 skips fast and is
         * refused by generic's guard, then reaches err(int) if bit 0b1000 is set, or else the slow
         * path.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object nameObj) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is fast(int) */ && nameObj instanceof Integer) {
                    int nameObj_ = (int) nameObj;
                    // The sign test keeps negative ints out of fast. They fall through to the err
                    // case below.
                    if (nameObj_ >= 0) {
                        return IONodes.CastOpenNameNode.fast(nameObj_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is fast(long) */ && nameObj instanceof Long) {
                    long nameObj_ = (long) nameObj;
                    // Both bounds must hold. Example: 3000000000L is above Integer.MAX_VALUE
                    // (2147483647), so it skips fast and is handled by generic. -5L fails the
                    // lower bound and ends in err(long).
                    if (nameObj_ >= 0L && nameObj_ <= Integer.MAX_VALUE) {
                        return IONodes.CastOpenNameNode.fast(nameObj_);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is generic(Object) */) {
                    CastOpenNameNodeGen.GenericData s1_ = this.generic_cache;
                    // Integers are excluded here, except a long above the int range, so generic
                    // sees paths and the values that fast and err leave out.
                    if (s1_ != null && (!(PGuards.isInteger(nameObj)) || nameObj instanceof Long && (long) nameObj > Integer.MAX_VALUE)) {
                        Node inliningTarget = s1_;
                        return IONodes.CastOpenNameNode.generic(frameValue, nameObj, inliningTarget, s1_.fspath_, CastOpenNameNodeGen.INLINED_GENERIC_INDEX_CHECK_NODE_, CastOpenNameNodeGen.INLINED_GENERIC_AS_SIZE_NODE_, CastOpenNameNodeGen.INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Err needs no cache node, so this node itself serves as the inlining target for
                // raising.
                if ((state_0 & 0b1000) != 0 /* is err(int) */ && nameObj instanceof Integer) {
                    int nameObj_ = (int) nameObj;
                    if (nameObj_ < 0) {
                        Node inliningTarget1 = this;
                        return IONodes.CastOpenNameNode.err(nameObj_, inliningTarget1);
                    }
                }
                // Any negative Long lands here, including values below Integer.MIN_VALUE, because
                // generic's guard refuses Long values at or below Integer.MAX_VALUE.
                if ((state_0 & 0b10000) != 0 /* is err(long) */ && nameObj instanceof Long) {
                    long nameObj_ = (long) nameObj;
                    if (nameObj_ < 0L) {
                        Node inliningTarget2 = this;
                        return IONodes.CastOpenNameNode.err(nameObj_, inliningTarget2);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, nameObj);
        }

        /**
         * Mirrors the fast-path order. A non-negative long above Integer.MAX_VALUE matches neither
         * fast nor err, so it goes to generic, whose size conversion raises the overflow error.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object nameObj) {
            // Each branch writes its bit into state_0_ before calling the case method. If the case
            // method throws, the case stays active for later calls.
            int state_0 = this.state_0_;
            if (nameObj instanceof Integer) {
                int nameObj_ = (int) nameObj;
                if (nameObj_ >= 0) {
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return IONodes.CastOpenNameNode.fast(nameObj_);
                }
            }
            // An Integer never reaches this test with a matching value, because the block above
            // already returned for non-negative ints. A negative Integer fails the instanceof Long
            // test and moves on.
            if (nameObj instanceof Long) {
                long nameObj_ = (long) nameObj;
                if (nameObj_ >= 0L && nameObj_ <= Integer.MAX_VALUE) {
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return IONodes.CastOpenNameNode.fast(nameObj_);
                }
            }
            Node inliningTarget = null;
            if (!(PGuards.isInteger(nameObj)) || nameObj instanceof Long && (long) nameObj > Integer.MAX_VALUE) {
                // A new GenericData is inserted each time this branch runs. Its path decoder child
                // is created and stored before the data node is published.
                CastOpenNameNodeGen.GenericData s1_ = super.insert(new CastOpenNameNodeGen.GenericData());
                inliningTarget = s1_;
                BytesNodes.DecodeUTF8FSPathNode fspath__ = s1_.insert((BytesNodesFactory.DecodeUTF8FSPathNodeGen.create()));
                // The decoder's create method must return a node. A null fails here at once
                // instead of on a later generic call.
                fspath__ = Objects.requireNonNull(fspath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.fspath_ = fspath__;
                // The fence makes the fspath_ write visible before generic_cache is, so the fast
                // path never sees a published cache without its decoder.
                VarHandle.storeStoreFence();
                this.generic_cache = s1_;
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return IONodes.CastOpenNameNode.generic(frameValue, nameObj, inliningTarget, fspath__, CastOpenNameNodeGen.INLINED_GENERIC_INDEX_CHECK_NODE_, CastOpenNameNodeGen.INLINED_GENERIC_AS_SIZE_NODE_, CastOpenNameNodeGen.INLINED_GENERIC_RAISE_NODE_);
            }
            // Only negative Integer values are left by this point. Non-negative ones returned from
            // fast, and non-integers went to generic.
            Node inliningTarget1 = null;
            if (nameObj instanceof Integer) {
                int nameObj_ = (int) nameObj;
                if (nameObj_ < 0) {
                    inliningTarget1 = this;
                    state_0 = state_0 | 0b1000;
                    this.state_0_ = state_0;
                    return IONodes.CastOpenNameNode.err(nameObj_, inliningTarget1);
                }
            }
            Node inliningTarget2 = null;
            // Only negative Long values can reach err here. Values from 0 up go to fast or generic
            // above.
            if (nameObj instanceof Long) {
                long nameObj_ = (long) nameObj;
                if (nameObj_ < 0L) {
                    inliningTarget2 = this;
                    state_0 = state_0 | 0b10000;
                    this.state_0_ = state_0;
                    return IONodes.CastOpenNameNode.err(nameObj_, inliningTarget2);
                }
            }
            // Reached only when PGuards.isInteger accepts a value that is neither an Integer nor a
            // Long. Such a value is refused by generic's guard, and both err tests need Integer or
            // Long.
            throw new UnsupportedSpecializationException(this, null, nameObj);
        }

        /**
         * Returns a node with no active cases, so the first call specializes.
         */
        @NeverDefault
        public static IONodes.CastOpenNameNode create() {
            return new CastOpenNameNodeGen();
        }

        /**
         * Holds the path decoder child and the inline state of the index check, size conversion
         * and raise node. The inline helpers find these fields by exact name through lookup_.
         */
        @GeneratedBy(IONodes.CastOpenNameNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Backing int for bits 0 to 12, split among the three inlined helpers as set out at
             * the top of the class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Node.Child BytesNodes.DecodeUTF8FSPathNode fspath_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field1_;

            GenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Builds a buffered object over a raw file according to the mode, and exists only in inlined
     * form. A random mode uses createRandom with a BufferedRandomInit. A writing mode that is not
     * random uses createWriter with a BufferedWriterInit. A reading mode that is neither random
     * nor writing uses createWriter with a BufferedReaderInit. Each case has its own data node
     * holding the state and children of its init helper.
     */
    @GeneratedBy(IONodes.CreateBufferedIONode.class)
    public static final class CreateBufferedIONodeGen {

        /**
         * The random init helper needs more state bits than one int can hold, so it gets two
         * backing ints, createRandom_state_0_ and createRandom_state_1_.
         */
        private static final InlineSupport.StateField CREATE_RANDOM_CREATE_BUFFERED_IO_NODE_CREATE_RANDOM_STATE_0_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_state_0_");
        private static final InlineSupport.StateField CREATE_RANDOM_CREATE_BUFFERED_IO_NODE_CREATE_RANDOM_STATE_1_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_state_1_");
        /**
         * Hands BufferedRandomInit bits 0-30 of the first int and bits 0-11 and 12-27 of the
         * second: 31 + 12 + 16 = 59 state bits. It also gets the reference fields field3 to
         * field44 of CreateRandomData, where field40 is typed Object and the rest Node. The order
         * here must match what the inline method of BufferedRandomInit expects.
         */
        private static final BufferedRandomBuiltins.BufferedRandomInit INLINED_CREATE_RANDOM_INIT_BUFFERED_ = BufferedRandomBuiltinsFactory.BufferedRandomInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedRandomBuiltins.BufferedRandomInit.class, CreateBufferedIONodeGen.CREATE_RANDOM_CREATE_BUFFERED_IO_NODE_CREATE_RANDOM_STATE_0_UPDATER.subUpdater(0, 31), CreateBufferedIONodeGen.CREATE_RANDOM_CREATE_BUFFERED_IO_NODE_CREATE_RANDOM_STATE_1_UPDATER.subUpdater(0, 12), CreateBufferedIONodeGen.CREATE_RANDOM_CREATE_BUFFERED_IO_NODE_CREATE_RANDOM_STATE_1_UPDATER.subUpdater(12, 16), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field15_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field17_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field19_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field20_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field21_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field22_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field23_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field24_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field25_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field26_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field27_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field28_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field29_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field30_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field31_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field32_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field33_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field34_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field35_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field36_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field37_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field38_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field39_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field40_", Object.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field41_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field42_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field43_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateRandomData.lookup_(), "createRandom_initBuffered__field44_", Node.class)));
        private static final InlineSupport.StateField CREATE_WRITER0_CREATE_BUFFERED_IO_NODE_CREATE_WRITER0_STATE_0_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_state_0_");
        private static final InlineSupport.StateField CREATE_WRITER0_CREATE_BUFFERED_IO_NODE_CREATE_WRITER0_STATE_1_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_state_1_");
        /**
         * The writer init takes 19 bits of one int and 16 of the other, plus reference fields
         * field2 to field19 of CreateWriter0Data, where field15 is typed Object.
         */
        private static final BufferedWriterBuiltins.BufferedWriterInit INLINED_CREATE_WRITER0_INIT_BUFFERED_ = BufferedWriterBuiltinsFactory.BufferedWriterInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class, CreateBufferedIONodeGen.CREATE_WRITER0_CREATE_BUFFERED_IO_NODE_CREATE_WRITER0_STATE_0_UPDATER.subUpdater(0, 19), CreateBufferedIONodeGen.CREATE_WRITER0_CREATE_BUFFERED_IO_NODE_CREATE_WRITER0_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field2_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field15_", Object.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field17_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field19_", Node.class)));
        private static final InlineSupport.StateField CREATE_WRITER1_CREATE_BUFFERED_IO_NODE_CREATE_WRITER1_STATE_0_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_state_0_");
        private static final InlineSupport.StateField CREATE_WRITER1_CREATE_BUFFERED_IO_NODE_CREATE_WRITER1_STATE_1_UPDATER = InlineSupport.StateField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_state_1_");
        /**
         * Same layout as the writer case, but backed by CreateWriter1Data's fields and bound to
         * BufferedReaderInit. The two cases keep separate state even though they call the same
         * createWriter method.
         */
        private static final BufferedReaderBuiltins.BufferedReaderInit INLINED_CREATE_WRITER1_INIT_BUFFERED_ = BufferedReaderBuiltinsFactory.BufferedReaderInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderBuiltins.BufferedReaderInit.class, CreateBufferedIONodeGen.CREATE_WRITER1_CREATE_BUFFERED_IO_NODE_CREATE_WRITER1_STATE_0_UPDATER.subUpdater(0, 19), CreateBufferedIONodeGen.CREATE_WRITER1_CREATE_BUFFERED_IO_NODE_CREATE_WRITER1_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field2_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field15_", Object.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field17_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateBufferedIONodeGen.CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field19_", Node.class)));

        /**
         * The host must give 3 state bits (one per case) and three Node references (one per data
         * node). Inlined reads them back by index: state from index 0, then references 1, 2 and 3
         * in the order random, writer, reader. That order must match these annotations.
         */
        @NeverDefault
        public static IONodes.CreateBufferedIONode inline(
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new CreateBufferedIONodeGen.Inlined(target);
        }

        /**
         * Keeps no state in its own fields, only accessors into the host node named by
         * inliningTarget. It is unadoptable, so one instance can serve every host, with each
         * host's state held separately.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class Inlined extends IONodes.CreateBufferedIONode implements UnadoptableNode {

            /**
             * Bits 0b1, 0b10 and 0b100 of the host's field mark the random, writer and reader
             * cases active.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CreateBufferedIONodeGen.CreateRandomData> createRandom_cache;
            private final InlineSupport.ReferenceField<CreateBufferedIONodeGen.CreateWriter0Data> createWriter0_cache;
            private final InlineSupport.ReferenceField<CreateBufferedIONodeGen.CreateWriter1Data> createWriter1_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                InlineSupport.InlineTarget inlineTarget = target;
                Class<?> receiverType = IONodes.CreateBufferedIONode.class;
                assert inlineTarget.getTargetClass().isAssignableFrom(receiverType);
                this.state_0_ = inlineTarget.getState(0, 3);
                this.createRandom_cache = inlineTarget.getReference(1, CreateBufferedIONodeGen.CreateRandomData.class);
                this.createWriter0_cache = inlineTarget.getReference(2, CreateBufferedIONodeGen.CreateWriter0Data.class);
                this.createWriter1_cache = inlineTarget.getReference(3, CreateBufferedIONodeGen.CreateWriter1Data.class);
            }

            /**
             * The guards make the cases mutually exclusive: random first, writer only when not
             * random, reader only when neither random nor writing. The order of the tests
             * therefore never changes which case a mode picks.
             */
            @Override
            public PBuffered execute(VirtualFrame frameValue, Node inliningTarget, PFileIO raw, int bufferSize, IONodes.IOMode mode) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is createRandom(PFileIO, int, IOMode) */) {
                        CreateBufferedIONodeGen.CreateRandomData s0_ = this.createRandom_cache.get(inliningTarget);
                        if (s0_ != null && (IONodes.CreateBufferedIONode.isRandom(mode))) {
                            // The language is looked up from the cached data node and passed to
                            // createRandom with the shared inlined init helper. That helper works
                            // on the state stored inside s0_.
                            PythonLanguage language = PythonLanguage.get(s0_);
                            return IONodes.CreateBufferedIONode.createRandom(frameValue, s0_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_RANDOM_INIT_BUFFERED_, language);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is createWriter(PFileIO, int, IOMode) */) {
                        CreateBufferedIONodeGen.CreateWriter0Data s1_ = this.createWriter0_cache.get(inliningTarget);
                        if (s1_ != null && !(IONodes.CreateBufferedIONode.isRandom(mode)) && (IONodes.CreateBufferedIONode.isWriting(mode))) {
                            PythonLanguage language1 = PythonLanguage.get(s1_);
                            return IONodes.CreateBufferedIONode.createWriter(frameValue, s1_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_WRITER0_INIT_BUFFERED_, language1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is createWriter(PFileIO, int, IOMode) */) {
                        CreateBufferedIONodeGen.CreateWriter1Data s2_ = this.createWriter1_cache.get(inliningTarget);
                        if (s2_ != null && !(IONodes.CreateBufferedIONode.isRandom(mode)) && !(IONodes.CreateBufferedIONode.isWriting(mode)) && (IONodes.CreateBufferedIONode.isReading(mode))) {
                            PythonLanguage language2 = PythonLanguage.get(s2_);
                            return IONodes.CreateBufferedIONode.createWriter(frameValue, s2_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_WRITER1_INIT_BUFFERED_, language2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, raw, bufferSize, mode);
            }

            /**
             * Each branch inserts a new data node as a child of the host, publishes it through the
             * reference field after a store fence, and only then sets the case bit. A fast-path
             * reader that sees the bit also sees a filled-in data node, though it still checks for
             * null.
             */
            private PBuffered executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PFileIO raw, int bufferSize, IONodes.IOMode mode) {
                int state_0 = this.state_0_.get(inliningTarget);
                PythonLanguage language3 = null;
                // Tested before the other two cases, as on the fast path, so a mode that is both
                // random and writing still goes to createRandom.
                if (IONodes.CreateBufferedIONode.isRandom(mode)) {
                    CreateBufferedIONodeGen.CreateRandomData s0_ = inliningTarget.insert(new CreateBufferedIONodeGen.CreateRandomData());
                    language3 = PythonLanguage.get(s0_);
                    VarHandle.storeStoreFence();
                    this.createRandom_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    return IONodes.CreateBufferedIONode.createRandom(frameValue, s0_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_RANDOM_INIT_BUFFERED_, language3);
                }
                PythonLanguage language21 = null;
                // Repeats the not-random test as the fast path does, so the chosen case matches
                // the one the fast path's guards would pick.
                if (!(IONodes.CreateBufferedIONode.isRandom(mode)) && (IONodes.CreateBufferedIONode.isWriting(mode))) {
                    CreateBufferedIONodeGen.CreateWriter0Data s1_ = inliningTarget.insert(new CreateBufferedIONodeGen.CreateWriter0Data());
                    language21 = PythonLanguage.get(s1_);
                    VarHandle.storeStoreFence();
                    this.createWriter0_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    return IONodes.CreateBufferedIONode.createWriter(frameValue, s1_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_WRITER0_INIT_BUFFERED_, language21);
                }
                PythonLanguage language22 = null;
                // Reached only for modes that are neither random nor writing. The reading test
                // then decides whether the reader case applies.
                if (!(IONodes.CreateBufferedIONode.isRandom(mode)) && !(IONodes.CreateBufferedIONode.isWriting(mode)) && (IONodes.CreateBufferedIONode.isReading(mode))) {
                    CreateBufferedIONodeGen.CreateWriter1Data s2_ = inliningTarget.insert(new CreateBufferedIONodeGen.CreateWriter1Data());
                    language22 = PythonLanguage.get(s2_);
                    VarHandle.storeStoreFence();
                    this.createWriter1_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0b100;
                    this.state_0_.set(inliningTarget, state_0);
                    return IONodes.CreateBufferedIONode.createWriter(frameValue, s2_, raw, bufferSize, mode, CreateBufferedIONodeGen.INLINED_CREATE_WRITER1_INIT_BUFFERED_, language22);
                }
                // Thrown for a mode for which isRandom, isWriting and isReading are all false,
                // since no case accepts it.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, raw, bufferSize, mode);
            }

        }

        /**
         * Storage for BufferedRandomInit's inline state: two backing ints and the reference slots
         * listed at the top of the class. The field names must match the strings passed to the
         * ReferenceField and StateField creates exactly.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateRandomData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createRandom_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createRandom_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field29_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field37_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field38_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field39_;
            /**
             * This slot holds an Object rather than a Node, so it is a compilation-final field
             * instead of a child. It is not adopted into the node tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createRandom_initBuffered__field40_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field41_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field42_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field43_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field44_;

            CreateRandomData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the writer case's BufferedWriterInit: two backing ints and reference slots
         * field2 to field19, looked up by name.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateWriter0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter0_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field14_;
            /**
             * This slot is typed Object, so like the random case's field40 it is compilation-final
             * rather than an adopted child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createWriter0_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field19_;

            CreateWriter0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the reading case's BufferedReaderInit, laid out like CreateWriter0Data but
         * with separate fields, so the two cases' state never mixes.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateWriter1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter1_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field14_;
            /**
             * Object-typed slot, handled as compilation-final data rather than a child node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createWriter1_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field19_;

            CreateWriter1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Converts a name to a TruffleString, and exists only in inlined form. A TruffleString is
     * returned through string. Any value for which isString is false goes through str, which uses
     * a string cast and a raise node.
     */
    @GeneratedBy(IONodes.ToTruffleStringNode.class)
    public static final class ToTruffleStringNodeGen {

        /**
         * The 11 required state bits are 2 case bits (0-1), 8 bits for the inlined cast (2-9) and
         * 1 bit for the raise node (10): 2 + 8 + 1 = 11. The three Node references hold the cast's
         * child nodes.
         */
        @NeverDefault
        public static IONodes.ToTruffleStringNode inline(
                        @InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new ToTruffleStringNodeGen.Inlined(target);
        }

        @GeneratedBy(IONodes.ToTruffleStringNode.class)
        @DenyReplace
        private static final class Inlined extends IONodes.ToTruffleStringNode implements UnadoptableNode {

            /**
             * All state lives in the host. These fields are accessors built once from the target,
             * so one Inlined instance serves any number of hosts.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> str_str__field1_;
            private final InlineSupport.ReferenceField<Node> str_str__field2_;
            private final InlineSupport.ReferenceField<Node> str_str__field3_;
            private final CastToTruffleStringNode str_str_;
            private final PRaiseNode str_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                InlineSupport.InlineTarget inlineTarget = target;
                Class<?> receiverType = IONodes.ToTruffleStringNode.class;
                assert inlineTarget.getTargetClass().isAssignableFrom(receiverType);
                this.state_0_ = inlineTarget.getState(0, 11);
                this.str_str__field1_ = inlineTarget.getReference(1, Node.class);
                this.str_str__field2_ = inlineTarget.getReference(2, Node.class);
                this.str_str__field3_ = inlineTarget.getReference(3, Node.class);
                // The cast's ranges are taken from this node's own state accessor, starting at bit
                // 2 so they sit above the two case bits. Moving the case bits would mean shifting
                // these offsets as well.
                this.str_str_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, this.state_0_.subUpdater(2, 8), str_str__field1_, str_str__field2_, str_str__field3_));
                // The raise node's single bit is bit 10, the last of the 11 the host provides.
                this.str_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(10, 1)));
            }

            /**
             * A value that is a string by isString but is not a TruffleString matches neither
             * guard. It goes to the slow path, which throws UnsupportedSpecializationException for
             * it.
             */
            @Override
            public TruffleString execute(Node inliningTarget, Object name) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The combined mask skips both tests when neither case is active yet. A fresh host
                // therefore goes straight to the slow path.
                if ((state_0 & 0b11) != 0) /* is-active string(TruffleString), str(Node, Object) */ {
                    if ((state_0 & 0b1) != 0 /* is-active string(TruffleString) */ && name instanceof TruffleString) {
                        TruffleString name1 = (TruffleString) name;
                        return IONodes.ToTruffleStringNode.string(name1);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active str(Node, Object) */ && !(IONodes.ToTruffleStringNode.isString(name))) {
                        // Under assertions only, checks that the host really holds the fields this
                        // accessor was built for before the inlined cast uses them.
                        assert InlineSupport.validate(inliningTarget, state_0_, str_str__field1_, str_str__field2_, str_str__field3_, state_0_);
                        return IONodes.ToTruffleStringNode.str(inliningTarget, name, str_str_, str_raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, name);
            }

            /**
             * Tries string before str, the same order as execute. Each branch sets its bit in the
             * host's state before calling the case method.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, Object name) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (name instanceof TruffleString) {
                    TruffleString name1 = (TruffleString) name;
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    return IONodes.ToTruffleStringNode.string(name1);
                }
                if (!(IONodes.ToTruffleStringNode.isString(name))) {
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, str_str__field1_, str_str__field2_, str_str__field3_, state_0_);
                    return IONodes.ToTruffleStringNode.str(inliningTarget, name, str_str_, str_raiseNode_);
                }
                // Reached only by a value that isString accepts but that is not a TruffleString,
                // because every other value matches one of the two cases above.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, name);
            }

        }
    }
}
