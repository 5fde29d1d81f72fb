/*
 * Builds the executable node behind the semaphore-unlink builtin and registers it through a
 * one-element factory list. The single SemUnlinkFactory creates a new SemUnlinkNodeGen on each
 * request. Each node starts unspecialized. Its first call with a TruffleString goes through
 * executeAndSpecialize, which caches a POSIX support library child and sets a state bit. Later
 * calls take the fast path in execute, which passes the name, the POSIX support object, the
 * library and an inlined lazy raise helper to the inherited doit method.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingModuleBuiltins.SemUnlink;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.runtime.PosixSupport;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultiprocessingModuleBuiltins.class)
public final class MultiprocessingModuleBuiltinsFactory {

    /**
     * Resolved once, when the class is loaded, and used to create the cached library child for
     * whichever PosixSupport the node sees.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    public static List<NodeFactory<SemUnlink>> getFactories() {
        return List.of(SemUnlinkFactory.getInstance());
    }

    @GeneratedBy(MultiprocessingModuleBuiltins.SemUnlink.class)
    static final class SemUnlinkFactory implements NodeFactory<SemUnlink> {

        private static final SemUnlinkFactory SEM_UNLINK_FACTORY_INSTANCE = new SemUnlinkFactory();

        private SemUnlinkFactory() {
        }

        @Override
        public SemUnlink createNode(Object... arguments) {
            // Only the zero-argument shape reported by getNodeSignatures is accepted; passing any
            // argument makes creation fail with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SemUnlink> getNodeClass() {
            return SemUnlink.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching the only form createNode accepts.
            return List.of(List.of());
        }

        static NodeFactory<SemUnlink> getInstance() {
            return SEM_UNLINK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SemUnlink create() {
            return new SemUnlinkNodeGen();
        }

        @GeneratedBy(MultiprocessingModuleBuiltins.SemUnlink.class)
        static final class SemUnlinkNodeGen extends SemUnlink {

            /**
             * state_0_ holds the node's flags. Bit 0 marks doit as active, and bit 1 is handed to
             * the inlined raise helper below, so the two uses must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_SemUnlink_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy construct-and-raise node is inlined into this node rather than allocated as
             * a separate child. It keeps its state in bit 1 of state_0_ (offset 1, width 1) and
             * its lazily created node in constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen
                            .inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SemUnlink_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SemUnlinkNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path is taken only after specialization has set bit 0 and when the
                // argument is a TruffleString. A null cached library, or one that does not accept
                // the current PosixSupport, still sends the call to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active SemUnlink.doit(VirtualFrame, TruffleString, PosixSupport, PosixSupportLibrary, Node, PConstructAndRaiseNode.Lazy) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    {
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            PosixSupport posixSupport__ = this.getPosixSupport();
                            if (posixLib__.accepts(posixSupport__)) {
                                Node inliningTarget__ = this;
                                return doit(frameValue, arg0Value_, posixSupport__, posixLib__, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any miss invalidates compiled code for this node and then respecializes in the
                // interpreter, so the newly cached state is picked up when the node is compiled
                // again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PosixSupport posixSupport__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    posixSupport__ = this.getPosixSupport();
                    // A new library is created for the current PosixSupport and adopted as a
                    // child. If a later call fails the accepts check, this step runs again and
                    // replaces the cached library.
                    PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(posixSupport__));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted library fully visible before posixLib_ is
                    // published, because execute reads that field without any lock.
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    inliningTarget__ = this;
                    // Bit 0 is set after posixLib_ is stored; execute still checks that field for
                    // null on its own rather than relying on the bit.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active SemUnlink.doit(VirtualFrame, TruffleString, PosixSupport, PosixSupportLibrary, Node, PConstructAndRaiseNode.Lazy) */;
                    return doit(frameValue, arg0Value_, posixSupport__, posixLib__, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Any argument that is not a TruffleString, such as None, has no matching
                // specialization and raises UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
