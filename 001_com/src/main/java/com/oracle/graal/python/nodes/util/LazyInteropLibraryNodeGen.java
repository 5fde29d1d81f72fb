/*
 * Supplies LazyInteropLibrary in two forms, each handing an InteropLibrary to
 * LazyInteropLibrary.doIt. The inlined form keeps one state bit and a cached library in fields of
 * the host node passed to execute. The uncached form keeps nothing and uses the library's uncached
 * instance on every call. On the inlined form's first call, execute drops to the interpreter,
 * creates and inserts a dispatched library, and stores it. Only then does it set the bit, so later
 * calls take the fast path.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LazyInteropLibrary.class)
public final class LazyInteropLibraryNodeGen {

    /**
     * One shared stateless instance, returned by getUncached for every caller.
     */
    private static final LazyInteropLibraryNodeGen.Uncached UNCACHED = new LazyInteropLibraryNodeGen.Uncached();

    @GeneratedBy(LazyInteropLibrary.class)
    @DenyReplace
    private static final class Inlined extends LazyInteropLibrary implements UnadoptableNode {

        /**
         * One bit in the host node's state, set once a library has been stored in the reference
         * slot.
         */
        private final InlineSupport.StateField stateField_;
        /**
         * Reference slot in the host node that holds the inserted dispatched library.
         */
        private final InlineSupport.ReferenceField<InteropLibrary> interopLibraryCache_field;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(LazyInteropLibrary.class);
            // State comes from index 0 and the reference from index 1, the order the
            // RequiredFields on inline declare them.
            this.stateField_ = target.getState(0, 1);
            this.interopLibraryCache_field = target.getReference(1, InteropLibrary.class);
        }

        @Override
        InteropLibrary execute(Node node) {
            int stateField_ = this.stateField_.get(node);
            InteropLibrary interopLibraryCache_cache = this.interopLibraryCache_field.get(node);
            // The fast path needs both the bit and a non-null library; anything else deoptimizes
            // and specializes.
            if ((stateField_ & 0b1) != 0 /* is-active doIt(InteropLibrary) */ && interopLibraryCache_cache != null) {
                return LazyInteropLibrary.doIt(interopLibraryCache_cache);
            } else {
                // Invalidates compiled code so the next compilation sees the newly stored library
                // and bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }
        }

        private InteropLibrary executeAndSpecialize(Node node) {
            int stateField_ = this.stateField_.get(node);
            // A dispatched library with limit 3 caches up to three receiver kinds; insert adopts
            // it under the host node.
            InteropLibrary interopLibraryCache_cache = node.insert((INTEROP_LIBRARY_.createDispatched(3)));
            interopLibraryCache_cache = Objects.requireNonNull(interopLibraryCache_cache, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the library's initializing writes before its reference is published into the
            // host node.
            VarHandle.storeStoreFence();
            this.interopLibraryCache_field.set(node, interopLibraryCache_cache);
            // The bit is set only after the reference is stored, so a reader that sees the bit
            // finds the library.
            stateField_ = stateField_ | 0b1 /* set-active doIt(InteropLibrary) */;
            this.stateField_.set(node, stateField_);
            return LazyInteropLibrary.doIt(interopLibraryCache_cache);
        }

    }
    @GeneratedBy(LazyInteropLibrary.class)
    @DenyReplace
    private static final class Uncached extends LazyInteropLibrary implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        @SuppressWarnings("static-method")
        InteropLibrary execute(Node node) {
            // Each call asks the factory for the uncached library; the boundary keeps this out of
            // compiled code.
            return LazyInteropLibrary.doIt(INTEROP_LIBRARY_.getUncached());
        }


    }
    /**
     * The host must reserve one state bit and one Node reference field for the inlined form.
     */
    @NeverDefault
    public static LazyInteropLibrary inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new LazyInteropLibraryNodeGen.Inlined(target);
    }

    @NeverDefault
    public static LazyInteropLibrary getUncached() {
        return UNCACHED;
    }

    /**
     * Resolved once when the class loads and shared by the inlined and uncached forms.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);


}
