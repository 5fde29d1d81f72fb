/*
 * Connects PRange to Truffle's InteropLibrary so that foreign code sees a range as a read-only
 * array. A static initializer registers the exports. The exports hand out a Cached library for
 * specialized call sites and an Uncached one otherwise. Both extend the exports of
 * PythonAbstractObjectGen and override only the array messages, each of which forwards to the
 * same-named method on PRange. Cached creates its helper nodes lazily, sharing one LenNode between
 * size and readability checks, and records each specialized message as a bit in state_0_. Uncached
 * keeps no state, passes uncached helper nodes and runs behind TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.range;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PRange.class)
public final class PRangeGen {
    static {
        // Registration runs once, when PRangeGen is initialized, and links PRange to these
        // exports.
        LibraryExport.register(PRange.class, new InteropLibraryExports());
    }

    private PRangeGen() {
    }

    @GeneratedBy(PRange.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, PRange.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver check is only an assertion, so it is skipped when assertions are
            // disabled.
            assert receiver instanceof PRange;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PRange;
            return new Cached(receiver);
        }

        @SuppressWarnings("unused")
        @GeneratedBy(PRange.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {
            /**
             * Each bit marks one specialized message: 0b1 for readArrayElement, 0b10 for
             * getArraySize and 0b100 for isArrayElementReadable.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * This LenNode is shared: getArraySize and isArrayElementReadable both use it, and
             * whichever specializes first creates it.
             */
            @Node.Child private RangeBuiltins.LenNode lenNode;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * This GetItemNode serves only readArrayElement.
             */
            @Node.Child private RangeBuiltins.GetItemNode readArrayElementNode__readArrayElement_getItemNode_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                // Both assertions guard correct library use, requiring an accepted receiver and a
                // library adopted into a node tree. They do not run when assertions are off.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PRange) receiver).hasArrayElements();
            }

            @Override
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PRange arg0Value = (PRange) arg0Value_;
                int state_0 = state_0_;
                // The fast path needs both bit 0b1 and a non-null cached node. If either is
                // missing, it falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active readArrayElement(PRange, long, RangeBuiltins.GetItemNode) */) {
                    RangeBuiltins.GetItemNode getItemNode__ = this.readArrayElementNode__readArrayElement_getItemNode_;
                    if (getItemNode__ != null) {
                        return arg0Value.readArrayElement(arg1Value, getItemNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates a new GetItemNode and adopts it with insert. A null result fails at
             * requireNonNull with a NullPointerException. The store fence makes the node's own
             * initialization visible before the field publishes it, and only then is bit 0b1 set
             * and the element read.
             */
            private Object readArrayElementNode_AndSpecialize(PRange arg0Value, long arg1Value) {
                int state_0 = state_0_;
                RangeBuiltins.GetItemNode getItemNode__ = super.insert((RangeBuiltins.GetItemNode.create()));
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readArrayElementNode__readArrayElement_getItemNode_ = getItemNode__;
                state_0 = state_0 | 0b1 /* add-active readArrayElement(PRange, long, RangeBuiltins.GetItemNode) */;
                state_0_ = state_0;
                return arg0Value.readArrayElement(arg1Value, getItemNode__);
            }

            @Override
            public long getArraySize(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PRange arg0Value = (PRange) arg0Value_;
                int state_0 = state_0_;
                // As with reads, a set bit 0b10 alone is not enough; the shared LenNode must also
                // be present.
                if ((state_0 & 0b10) != 0 /* is-active getArraySize(PRange, RangeBuiltins.LenNode) */) {
                    RangeBuiltins.LenNode lenNode_ = this.lenNode;
                    if (lenNode_ != null) {
                        return arg0Value.getArraySize(lenNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeNode_AndSpecialize(arg0Value);
            }

            /**
             * Reuses the LenNode that isArrayElementReadable may already have created, and
             * otherwise creates one, treating null as an IllegalStateException. Example: a first
             * getArraySize with state 0 creates the node, stores it and sets state to 0b10. A
             * later isArrayElementReadable then finds it, reuses it and raises state to 0b110.
             */
            private long getArraySizeNode_AndSpecialize(PRange arg0Value) {
                int state_0 = state_0_;
                RangeBuiltins.LenNode lenNode__shared = this.lenNode;
                RangeBuiltins.LenNode lenNode_;
                if (lenNode__shared != null) {
                    lenNode_ = lenNode__shared;
                } else {
                    lenNode_ = super.insert((RangeBuiltins.LenNode.create()));
                    if (lenNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only while it is still empty, so a LenNode already placed
                // by the other message is never replaced.
                if (this.lenNode == null) {
                    VarHandle.storeStoreFence();
                    this.lenNode = lenNode_;
                }
                state_0 = state_0 | 0b10 /* add-active getArraySize(PRange, RangeBuiltins.LenNode) */;
                state_0_ = state_0;
                return arg0Value.getArraySize(lenNode_);
            }

            @Override
            public boolean isArrayElementReadable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PRange arg0Value = (PRange) arg0Value_;
                int state_0 = state_0_;
                // Readability uses bit 0b100 together with the same shared LenNode that
                // getArraySize uses.
                if ((state_0 & 0b100) != 0 /* is-active isArrayElementReadable(PRange, long, RangeBuiltins.LenNode) */) {
                    RangeBuiltins.LenNode lenNode_ = this.lenNode;
                    if (lenNode_ != null) {
                        return arg0Value.isArrayElementReadable(arg1Value, lenNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementReadableNode_AndSpecialize(arg0Value, arg1Value);
            }

            /**
             * This follows the same shared-LenNode steps as getArraySize's slow path but sets bit
             * 0b100. Whichever of the two runs first creates the node.
             */
            private boolean isArrayElementReadableNode_AndSpecialize(PRange arg0Value, long arg1Value) {
                int state_0 = state_0_;
                RangeBuiltins.LenNode lenNode__shared = this.lenNode;
                RangeBuiltins.LenNode lenNode_;
                if (lenNode__shared != null) {
                    lenNode_ = lenNode__shared;
                } else {
                    lenNode_ = super.insert((RangeBuiltins.LenNode.create()));
                    if (lenNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.lenNode == null) {
                    VarHandle.storeStoreFence();
                    this.lenNode = lenNode_;
                }
                state_0 = state_0 | 0b100 /* add-active isArrayElementReadable(PRange, long, RangeBuiltins.LenNode) */;
                state_0_ = state_0;
                return arg0Value.isArrayElementReadable(arg1Value, lenNode_);
            }

            /**
             * Modifiable, insertable and removable need no helper node or state bit, so they
             * forward to PRange directly, as hasArrayElements does.
             */
            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PRange) receiver).isArrayElementModifiable(index);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PRange) receiver).isArrayElementInsertable(index);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PRange) receiver).isArrayElementRemovable(index);
            }

        }
        @SuppressWarnings("unused")
        @GeneratedBy(PRange.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * This is overridden only so that the check runs behind a TruffleBoundary; the answer
             * comes from the parent class.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PRange) receiver).hasArrayElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object arg0Value_, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PRange arg0Value = (PRange) arg0Value_;
                // Reads use the uncached GetItemNode, so no node is created or inserted.
                return arg0Value.readArrayElement(arg1Value, RangeBuiltins.GetItemNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getArraySize(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PRange arg0Value = (PRange) arg0Value_;
                // Both size and readability use the uncached LenNode in place of the shared cached
                // one.
                return arg0Value.getArraySize(RangeBuiltins.LenNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementReadable(Object arg0Value_, long arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PRange arg0Value = (PRange) arg0Value_;
                return arg0Value.isArrayElementReadable(arg1Value, RangeBuiltins.LenNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PRange) receiver).isArrayElementModifiable(index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PRange) receiver).isArrayElementInsertable(index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PRange) receiver).isArrayElementRemovable(index);
            }

        }
    }
}
