/*
 * Creates the specializing node for _PyNamespace_New, which has two specializations: impDict for
 * PDict arguments and impGeneric for anything PGuards.isDict rejects. Both share four inlined
 * hashing-storage iterator nodes (get iterator, next, key, value) and a DynamicObjectLibrary
 * child; impGeneric also caches an InitNode. The inlined nodes keep their state in bit ranges of
 * stateBits_ and their children in six Node fields. Bits 0 and 1 mark which specializations are
 * active, and both may be set at once. The fast path tries impDict before impGeneric, and any miss
 * re-specializes in the interpreter.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.common.HashingStorage.InitNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.object.DynamicObjectLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextNamespaceBuiltins.class)
public final class PythonCextNamespaceBuiltinsFactory {

    @GeneratedBy(PythonCextNamespaceBuiltins._PyNamespace_New.class)
    static final class _PyNamespace_NewNodeGen extends PythonCextNamespaceBuiltins._PyNamespace_New {

        /**
         * Bits 0..1 are activation flags. The inlined nodes take consecutive ranges after them:
         * 2..6, 7..15, 16..20 and 21..25, so 26 of the 32 bits are used.
         */
        private static final StateField STATE_BITS_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits_");
        /**
         * subUpdater(2, 5) starts where the two activation bits end; 2 + 5 = 7 is where the next
         * range begins.
         */
        private static final HashingStorageGetIterator INLINED_GET_IT = HashingStorageGetIteratorNodeGen.inline(
                        InlineTarget.create(HashingStorageGetIterator.class,
                                        STATE_BITS_UPDATER.subUpdater(2, 5),
                                        ReferenceField.create(MethodHandles.lookup(), "getItRef1_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "getItRef2_", Node.class)));
        /**
         * Nine bits from 7 end at 15, so the key node's range starts at 16.
         */
        private static final HashingStorageIteratorNext INLINED_IT_NEXT = HashingStorageIteratorNextNodeGen.inline(
                        InlineTarget.create(HashingStorageIteratorNext.class,
                                        STATE_BITS_UPDATER.subUpdater(7, 9),
                                        ReferenceField.create(MethodHandles.lookup(), "itNextRef1_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "itNextRef2_", Node.class)));
        /**
         * This inlined node needs only one child slot, so a single ReferenceField is passed.
         */
        private static final HashingStorageIteratorKey INLINED_IT_KEY = HashingStorageIteratorKeyNodeGen.inline(
                        InlineTarget.create(HashingStorageIteratorKey.class,
                                        STATE_BITS_UPDATER.subUpdater(16, 5),
                                        ReferenceField.create(MethodHandles.lookup(), "itKeyRef1_", Node.class)));
        /**
         * The last range is 21 + 5, ending at bit 25.
         */
        private static final HashingStorageIteratorValue INLINED_IT_VAL = HashingStorageIteratorValueNodeGen.inline(
                        InlineTarget.create(HashingStorageIteratorValue.class,
                                        STATE_BITS_UPDATER.subUpdater(21, 5),
                                        ReferenceField.create(MethodHandles.lookup(), "itValRef1_", Node.class)));

        /**
         * Constant-folded in compiled code, so it changes only after invalidation.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits_;
        /**
         * These six fields are reached through the inlined nodes' ReferenceField accessors by
         * name, so renaming any of them breaks class initialization.
         */
        @Child @UnsafeAccessedField private Node getItRef1_;
        @Child @UnsafeAccessedField private Node getItRef2_;
        @Child @UnsafeAccessedField private Node itNextRef1_;
        @Child @UnsafeAccessedField private Node itNextRef2_;
        @Child @UnsafeAccessedField private Node itKeyRef1_;
        @Child @UnsafeAccessedField private Node itValRef1_;
        /**
         * Shared by both specializations. It is installed by whichever specializes first and
         * reused by the other.
         */
        @Child private DynamicObjectLibrary dylib;
        /**
         * Only impGeneric uses this child, and it is set only on that branch.
         */
        @Child private InitNode initNode;

        private _PyNamespace_NewNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            int stateBits = stateBits_;
            // Checks both activation bits together, so a node with neither active goes straight to
            // specialization.
            if ((stateBits & 0x3) != 0 /* is-active */) {
                do {
                    // impDict is tried first. A PDict never reaches the impGeneric check unless
                    // dylib is still null.
                    if ((stateBits & 0x1) != 0 /* is-active impDict(PDict, Node, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, DynamicObjectLibrary) */ &&
                                    obj instanceof PDict) {
                        PDict arg0Value_ = (PDict) obj;
                        DynamicObjectLibrary dylibValue = this.dylib;
                        if (dylibValue != null) {
                            Node inliningTarget = this;
                            return impDict(arg0Value_, inliningTarget, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibValue);
                        }
                    }
                    // The guard is rechecked on every call because an active bit only says the
                    // specialization was once used, not that this argument fits it.
                    if ((stateBits & 0x2) != 0 /* is-active impGeneric(Object, Node, InitNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, DynamicObjectLibrary) */ &&
                                    !PGuards.isDict(obj)) {
                        InitNode initNode = this.initNode;
                        DynamicObjectLibrary dylibValue1 = this.dylib;
                        // Both cached children must already be present; if either is missing,
                        // control falls through to the slow path.
                        if (initNode != null && dylibValue1 != null) {
                            Node inliningTarget1 = this;
                            return impGeneric(obj, inliningTarget1, initNode, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibValue1);
                        }
                    }
                } while (false);
            }
            // Cached state is about to change, so compiled code built on the current bits is
            // dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int stateBits = stateBits_;
            Node inliningTarget = null;
            // Mirrors the fast path's order, so a PDict always specializes impDict even if
            // impGeneric is already active.
            if (obj instanceof PDict) {
                PDict arg0Value_ = (PDict) obj;
                inliningTarget = this;
                DynamicObjectLibrary dylibValue;
                DynamicObjectLibrary dylibValue1 = this.dylib;
                if (dylibValue1 != null) {
                    dylibValue = dylibValue1;
                } else {
                    // A dispatched library with a limit of 1 cached receiver kind; the inserted
                    // child is adopted by this node.
                    dylibValue = dylibValue1 = this.insert(PythonCextNamespaceBuiltinsFactory.DYNAMIC_OBJECT_LIBRARY.createDispatched(1));
                    // A null here would look like the uninitialized field, so it is refused rather
                    // than stored.
                    if (dylibValue1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only if it is still unset, so a library installed by the
                // other specialization is never replaced.
                if (this.dylib == null) {
                    VarHandle.storeStoreFence();
                    this.dylib = dylibValue;
                }
                // Bits are OR-ed in, so activating impDict leaves an active impGeneric in place.
                stateBits |= 0b1 /* active-specialization impDict */;
                this.stateBits_ = stateBits;
                return impDict(arg0Value_, inliningTarget, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibValue);
            }
            Node inliningTarget1 = null;
            // Reached for any non-PDict argument. An object that is not a PDict but which
            // PGuards.isDict accepts skips this branch.
            if (!PGuards.isDict(obj)) {
                inliningTarget1 = this;
                InitNode initNode;
                // A new InitNode is inserted and published behind a store fence, so a reader that
                // sees the field sees a fully built node.
                InitNode initNode1 = this.insert((InitNode.create()));
                initNode = Objects.requireNonNull(initNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.initNode = initNode;
                DynamicObjectLibrary dylibValue2;
                DynamicObjectLibrary dylibValue3 = this.dylib;
                if (dylibValue3 != null) {
                    dylibValue2 = dylibValue3;
                } else {
                    // Same shared-library setup as the dict branch; either branch may be the one
                    // that creates it.
                    dylibValue2 = dylibValue3 = this.insert(PythonCextNamespaceBuiltinsFactory.DYNAMIC_OBJECT_LIBRARY.createDispatched(1));
                    if (dylibValue3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.dylib == null) {
                    VarHandle.storeStoreFence();
                    this.dylib = dylibValue2;
                }
                // Sets bit 1 alongside any existing bit 0.
                stateBits |= 0b10 /* active-specialization impGeneric */;
                this.stateBits_ = stateBits;
                return impGeneric(obj, inliningTarget1, initNode, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibValue2);
            }
            // Only an argument that fails both guards gets here: one that is not a PDict yet
            // passes PGuards.isDict.
            throw new UnsupportedSpecializationException(this, null, obj);
        }

        @NeverDefault
        public static PythonCextNamespaceBuiltins._PyNamespace_New create() {
            return new _PyNamespace_NewNodeGen();
        }

    }

    /**
     * Resolved once when the class loads and used by both specializations to create the dispatched
     * dylib child.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY = LibraryFactory.resolve(
                    DynamicObjectLibrary.class);
}
