/*
 * Makes PTuple answer the Truffle interop array messages by registering an InteropLibrary export
 * for the PTuple class. The export builds two kinds of library object, a cached one bound to a
 * node tree and an uncached one for calls outside any tree. Both extend the PSequenceGen sequence
 * exports, so any message not overridden here is inherited from there. The overrides cover
 * writing, removing and the modifiable, insertable and removable checks on array elements, and
 * each forwards to the static PTuple method of the same name.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.runtime.sequence.PSequenceGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;

@GeneratedBy(PTuple.class)
final class PTupleGen {

    static {
        // The export is registered in the static initializer, so it is registered once, when
        // PTupleGen is initialized.
        LibraryExport.register(PTuple.class, new InteropLibraryExports());
    }

    private PTupleGen() {
    }

    @GeneratedBy(PTuple.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // The receiver class given here must agree with the asserts in createUncached and
            // createCached and with the PTuple casts in every override below.
            super(InteropLibrary.class, PTuple.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only PTuple receivers are expected; with assertions enabled anything else fails
            // here, otherwise the mismatch would surface later as a ClassCastException in an
            // override.
            assert receiver instanceof PTuple;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PTuple;
            return new Cached(receiver);
        }

        @GeneratedBy(PTuple.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into a node tree before use; this catches an
                // instance called without being inserted.
                assert assertAdopted();
                // The cast relies on the accepts check; any checked exception PTuple throws
                // reaches the interop caller unchanged.
                PTuple.writeArrayElement((PTuple) receiver, index, value);
            }

            @Override
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PTuple.removeArrayElement((PTuple) receiver, index);
            }

            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return PTuple.isArrayElementModifiable((PTuple) receiver, index);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return PTuple.isArrayElementInsertable((PTuple) receiver, index);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return PTuple.isArrayElementRemovable((PTuple) receiver, index);
            }

        }
        @GeneratedBy(PTuple.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                // Overridden only to put the inherited accepts check behind a TruffleBoundary so
                // partial evaluation does not inline it; the result is the superclass's.
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                // Every uncached override repeats this receiver check before casting, matching the
                // cached variant minus adoption.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PTuple.writeArrayElement((PTuple) receiver, index, value);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PTuple.removeArrayElement((PTuple) receiver, index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PTuple.isArrayElementModifiable((PTuple) receiver, index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PTuple.isArrayElementInsertable((PTuple) receiver, index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PTuple.isArrayElementRemovable((PTuple) receiver, index);
            }

        }
    }
}
