/*
 * Creates the specializing node for GraalPyPrivate_PickleBuffer_viewobj, which accepts only
 * PPickleBuffer arguments. The first call inserts a dispatched PythonBufferAccessLibrary and sets
 * bit 0. Later calls pass the argument, this node, the library and a shared inlined PRaiseNode
 * straight to getviewobj. Any other argument type raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.pickle.PPickleBuffer;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextPickleBufferBuiltins.class)
public final class PythonCextPickleBufferBuiltinsFactory {

    @GeneratedBy(PythonCextPickleBufferBuiltins.GraalPyPrivate_PickleBuffer_viewobj.class)
    static final class GraalPyPrivate_PickleBuffer_viewobjNodeGen extends PythonCextPickleBufferBuiltins.GraalPyPrivate_PickleBuffer_viewobj {

        /**
         * Bit 0 of stateBits_ is the activation flag, and bit 1 belongs to the inlined raise node.
         */
        private static final StateField STATE_BITS_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits_");
        /**
         * subUpdater(1, 1) gives the raise node exactly one bit. It needs no child slots, so none
         * are passed.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_BITS_UPDATER.subUpdater(1, 1)));

        /**
         * Constant-folded in compiled code; it is written only after invalidation.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits_;
        /**
         * Stays null until the first PPickleBuffer call installs it.
         */
        @Child private PythonBufferAccessLibrary bufferLib;

        private GraalPyPrivate_PickleBuffer_viewobjNodeGen() {
        }

        @Override
        public Object execute(Object pickle) {
            int stateBits = stateBits_;
            // The active bit alone is not enough: the argument type and a non-null library are
            // also checked before the fast path runs.
            if ((stateBits & 0x1) != 0 /* is-active */) {
                do {
                    if (pickle instanceof PPickleBuffer) {
                        PPickleBuffer pickleValue = (PPickleBuffer) pickle;
                        PythonBufferAccessLibrary bufferLibValue = this.bufferLib;
                        if (bufferLibValue != null) {
                            Node inliningTarget = this;
                            return getviewobj(pickleValue, inliningTarget, bufferLibValue, INLINED_RAISE_NODE);
                        }
                    }
                } while (false);
            }
            // Invalidates compiled code before the library child and the state bits are changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pickle);
        }

        private Object executeAndSpecialize(Object pickle) {
            int stateBits = stateBits_;
            Node inliningTarget = null;
            if (pickle instanceof PPickleBuffer) {
                PPickleBuffer pickleValue = (PPickleBuffer) pickle;
                inliningTarget = this;
                PythonBufferAccessLibrary bufferLibValue;
                // A dispatched library with a limit of 3, adopted as a child of this node.
                PythonBufferAccessLibrary bufferLibValue1 = this.insert((PythonCextPickleBufferBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3)));
                bufferLibValue = Objects.requireNonNull(bufferLibValue1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the library only after it is fully built, so a fast-path reader that
                // finds it non-null sees a usable node.
                VarHandle.storeStoreFence();
                this.bufferLib = bufferLibValue;
                // There is a single specialization, so this one bit is the whole activation state.
                stateBits |= 0b1 /* active-specialization 0 active */;
                this.stateBits_ = stateBits;
                return getviewobj(pickleValue, inliningTarget, bufferLibValue, INLINED_RAISE_NODE);
            }
            // Reached for any argument that is not a PPickleBuffer, including null.
            throw new UnsupportedSpecializationException(this, null, pickle);
        }

        @NeverDefault
        public static PythonCextPickleBufferBuiltins.GraalPyPrivate_PickleBuffer_viewobj create() {
            return new GraalPyPrivate_PickleBuffer_viewobjNodeGen();
        }

    }

    /**
     * Resolved once when the class loads; each node creates its own dispatched library from this
     * factory.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
