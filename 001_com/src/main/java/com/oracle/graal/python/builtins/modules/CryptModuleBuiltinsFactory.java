/*
 * Generates the node that runs the crypt builtin on two TruffleString arguments, value and salt.
 * CryptNodeFactory is a singleton that builds CryptNodeGen through the no-argument create.
 * CryptNodeGen keeps a compilation-final state int whose bit 0 marks that a PosixSupportLibrary
 * has been cached in posixLib_. Another slice of the same int, together with the
 * constructAndRaiseNode__field1_ child, belongs to an inlined PConstructAndRaiseNode.Lazy. Each
 * call goes through executeWithoutClinic, which uses the cached library when it applies and
 * otherwise falls back to executeAndSpecialize, which caches a fresh library and delegates to
 * crypt.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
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

@GeneratedBy(CryptModuleBuiltins.class)
public final class CryptModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads and shared by every CryptNodeGen; executeAndSpecialize
     * uses it to create a library for the current posix support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(CryptModuleBuiltins.CryptNode.class)
    static final class CryptNodeFactory implements NodeFactory<CryptModuleBuiltins.CryptNode> {

        private CryptNodeFactory() {
        }

        @Override
        public CryptModuleBuiltins.CryptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CryptModuleBuiltins.CryptNode> getNodeClass() {
            return CryptModuleBuiltins.CryptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each argument executeWithoutClinic receives: value and salt.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature matches create(), the only constructor path createNode
            // accepts.
            return List.of(List.of());
        }

        static NodeFactory<CryptModuleBuiltins.CryptNode> getInstance() {
            return CRYPT_NODE_FACTORY_INSTANCE;
        }

        private static final CryptNodeFactory CRYPT_NODE_FACTORY_INSTANCE = new CryptNodeFactory();

        @GeneratedBy(CryptModuleBuiltins.CryptNode.class)
        static final class CryptNodeGen extends CryptModuleBuiltins.CryptNode {

            /**
             * Lets the inlined node below read and write state_0_ by field handle, which is why
             * that field carries UnsafeAccessedField.
             */
            private static final InlineSupport.StateField STATE_0_CryptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @Node.Child private PosixSupportLibrary posixLib_;

            /**
             * Bit 0 is set once posixLib_ is cached; subUpdater(1, 1) below hands a slice of this
             * same int to the inlined raise node, so both kinds of state share one field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CryptNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private CryptNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object value, Object salt) {
                int state_0 = state_0_;
                // The fast path needs the specialization bit and both arguments as TruffleString;
                // with a salt of any other type it falls through to executeAndSpecialize, which
                // then throws.
                if ((state_0 & 0b1) != 0 /* crypt specialization active */ && value instanceof TruffleString && salt instanceof TruffleString) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    // The cached library is used only if it accepts the current posix support
                    // object; a null field means no specialization has run yet.
                    if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                        Node inliningTarget__ = this;
                        return crypt(frame, (TruffleString) value, (TruffleString) salt, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it, since executeAndSpecialize writes the
                // compilation-final state and the cached library.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, value, salt);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object value, Object salt) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (value instanceof TruffleString) {
                    TruffleString valueCast0 = (TruffleString) value;
                    if (salt instanceof TruffleString) {
                        TruffleString saltCast1 = (TruffleString) salt;
                        inliningTarget__ = this;
                        // insert adopts the new library as a child of this node before it is
                        // stored.
                        PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the library's construction before the write that publishes it, so
                        // a thread that reads posixLib_ does not see a partly built object.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        // The bit is set only after posixLib_ is stored, so the fast path never
                        // sees the bit without a library; it still rechecks for null.
                        state_0 = state_0 | 0b1 /* mark crypt specialization active */;
                        state_0_ = state_0;
                        return crypt(frame, valueCast0, saltCast1, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Reached when either argument is not a TruffleString; the state is left
                // unchanged, so later calls with such arguments keep taking this slow path.
                throw new UnsupportedSpecializationException(this, null, value, salt);
            }
        }

        @NeverDefault
        public static CryptModuleBuiltins.CryptNode create() {
            return new CryptNodeGen();
        }
    }

    public static List<NodeFactory<CryptModuleBuiltins.CryptNode>> getFactories() {
        return List.of(CryptNodeFactory.getInstance());
    }
}
