/*
 * Registers PMMap as a receiver of the Python buffer acquire and buffer access libraries, so
 * library calls on a PMMap object are routed to PMMap's own methods. Each library gets a
 * LibraryExport with a Cached variant for use inside a node tree and an Uncached variant for calls
 * made without one. The static block at the end hands both exports to LibraryExport.register.
 * Every message first checks that the receiver is a PMMap, then casts it and delegates, passing
 * along the helper libraries and nodes the PMMap method needs. The cached access variant creates
 * those helpers on first use and keeps them as child nodes shared among its messages. It records
 * in one int state field which messages are ready for the fast path.
 */
package com.oracle.graal.python.builtins.objects.mmap;

import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

// CheckStyle: start generated
@GeneratedBy(PMMap.class)
final class PMMapGen {

    /**
     * Holds only nested types and static state, so no instance is ever created.
     */
    private PMMapGen() {
    }

    /**
     * Resolved once for the class; its uncached instance is used only inside accepts assertions,
     * to check that a PMMap does not also report a dynamic dispatch target.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<com.oracle.truffle.api.library.DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(com.oracle.truffle.api.library.DynamicDispatchLibrary.class);
    /**
     * Factory for the POSIX support library; the uncached paths take its shared uncached instance,
     * while the cached access variant creates a dispatched child from it with a cache limit of 1.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<com.oracle.graal.python.runtime.PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(com.oracle.graal.python.runtime.PosixSupportLibrary.class);

    /**
     * Export for buffer acquisition; its messages, acquire and hasBuffer, need no helpers and keep
     * no state, so a single Cached and a single Uncached instance serve every PMMap.
     */
    @GeneratedBy(PMMap.class)
    private static final class PythonBufferAcquireLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary> {

        /**
         * Shared by all callers; createUncached hands out this same object each time.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Shared instance returned by every createCached call; it is stateless and unadoptable, so
         * it can sit in many node trees at once without being given a parent.
         */
        private static final Cached CACHE = new Cached();

        @GeneratedBy(PMMap.class)
        private static final class Cached extends com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary implements com.oracle.truffle.api.nodes.UnadoptableNode {

            protected Cached() {
            }

            /**
             * A receiver is accepted only if it is a PMMap; every other message asserts this
             * first, so callers must check accepts before dispatching.
             */
            @Override
            public boolean accepts(java.lang.Object receiver) {
                // Runs only with assertions enabled and fails if a PMMap also names a dynamic
                // dispatch target, in which case this static export would be the wrong one to use.
                assert !(receiver instanceof PMMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PMMap;
            }

            /**
             * Casts the receiver and passes the int argument unchanged to PMMap.acquire, returning
             * its result as is.
             */
            @Override
            public java.lang.Object acquire(java.lang.Object receiver, int arg0) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).acquire(arg0);
            }

            @Override
            public boolean hasBuffer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).hasBuffer();
            }

        }

        /**
         * Same delegation as Cached, but every message sits behind a TruffleBoundary so partial
         * evaluation stops at the call instead of inlining this slow-path code.
         */
        @GeneratedBy(PMMap.class)
        @com.oracle.truffle.api.nodes.DenyReplace
        private static final class Uncached extends com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary implements com.oracle.truffle.api.nodes.UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean accepts(java.lang.Object receiver) {
                assert !(receiver instanceof PMMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PMMap;
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public java.lang.Object acquire(java.lang.Object receiver, int arg0) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).acquire(arg0);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean hasBuffer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).hasBuffer();
            }

        }

        /**
         * Binds this export to the acquire library and to PMMap as the receiver class.
         */
        private PythonBufferAcquireLibraryExports() {
            super(com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary.class, PMMap.class, false, false, 0);
        }

        /**
         * Only PMMap receivers reach here, as the assertion states; no per-receiver state exists,
         * so the same singleton is returned.
         */
        @Override
        protected com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary createUncached(java.lang.Object receiver) {
            assert receiver instanceof PMMap;
            com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary createCached(java.lang.Object receiver) {
            assert receiver instanceof PMMap;
            return CACHE;
        }

    }

    /**
     * Export for byte-level buffer access. Unlike the acquire export, its cached variant holds
     * child nodes and state, so every createCached call builds a fresh Cached instance.
     */
    @GeneratedBy(PMMap.class)
    private static final class PythonBufferAccessLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary> {

        /**
         * Serves calls made without a node tree. Each message passes this node as the inlining
         * target, together with the uncached POSIX library, the uncached lazy raise node and the
         * uncached Java-to-TruffleString converter, all behind a TruffleBoundary.
         */
        @GeneratedBy(PMMap.class)
        @com.oracle.truffle.api.nodes.DenyReplace
        private static final class Uncached extends com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary implements com.oracle.truffle.api.nodes.UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean accepts(java.lang.Object receiver) {
                assert !(receiver instanceof PMMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PMMap;
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean isReadonly(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).isReadonly();
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean isBuffer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMMap) receiver).isBuffer();
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public int getBufferLength(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMMap mmap = (PMMap) receiver;
                // The uncached int cast node is handed to PMMap, which uses it to produce the
                // length as a Java int.
                return mmap.getBufferLength(this, CastToJavaIntExactNode.getUncached());
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public byte readByte(java.lang.Object receiver, int arg0) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMMap mmap = (PMMap) receiver;
                // Helpers are passed in the order PMMap.readByte expects: index, inlining target,
                // POSIX library, raise node, string converter.
                return mmap.readByte(arg0, this, POSIX_SUPPORT_LIBRARY_.getUncached(), PConstructAndRaiseNode.Lazy.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public void writeByte(java.lang.Object receiver, int arg0, byte arg1) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMMap mmap = (PMMap) receiver;
                // writeByte takes the same helpers as readByte, with the byte to store placed
                // after the index.
                mmap.writeByte(arg0, arg1, this, POSIX_SUPPORT_LIBRARY_.getUncached(), PConstructAndRaiseNode.Lazy.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean isNative(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMMap mmap = (PMMap) receiver;
                // isNative needs only the inlining target, so no helper is looked up.
                return mmap.isNative(this);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public java.lang.Object getNativePointer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMMap mmap = (PMMap) receiver;
                // getNativePointer needs the POSIX library besides the inlining target, but no
                // raise node or string converter.
                return mmap.getNativePointer(this, POSIX_SUPPORT_LIBRARY_.getUncached());
            }

        }

        /**
         * Per-call-site variant that must be adopted into a node tree before use, as assertAdopted
         * checks in each message, since it inserts children and acts as inlining target for its
         * inlined nodes. Each message that needs helpers has a fast path guarded by one bit in
         * state_0_ and falls back to a specialize method on first use.
         */
        @GeneratedBy(PMMap.class)
        private static final class Cached extends com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary {

            @Override
            public boolean accepts(java.lang.Object receiver) {
                assert !(receiver instanceof PMMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PMMap;
            }

            @Override
            public boolean isReadonly(java.lang.Object receiver) {
                // isReadonly and isBuffer read their answer straight from PMMap and need no
                // helpers or state bits.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                return ((PMMap) receiver).isReadonly();
            }

            @Override
            public boolean isBuffer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                return ((PMMap) receiver).isBuffer();
            }

            @Override
            public int getBufferLength(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMMap mmap = (PMMap) receiver;
                // No state bit is tested here: the inlined int cast node keeps its own state in
                // bits 3 to 16 of state_0_, and this node is the inlining target that owns those
                // bits.
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                return mmap.getBufferLength(inliningTarget__, INLINED_GET_BUFFER_LENGTH_NODE__GET_BUFFER_LENGTH_CAST_TO_INT_NODE_);
            }

            @Override
            public byte readByte(java.lang.Object receiver, int arg0) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMMap mmap = (PMMap) receiver;
                int state_0 = state_0_;
                // Bit 0b1 is set only after readByteNode_AndSpecialize has stored both children;
                // the fields are still checked for null, so a set bit alone never leads to using a
                // null helper.
                if ((state_0 & 0b1) != 0 /* is-state_0 posixLib && js2ts */) {
                    com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__ = this.posixLib;
                    if (posixLib__ != null) {
                        com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                            return mmap.readByte(arg0, inliningTarget__, posixLib__, INLINED_RAISE_NODE, js2ts__);
                        }
                    }
                }
                // Reaching here means readByte has not yet been specialized on this node; compiled
                // code is invalidated so the new children and state take effect when it is
                // recompiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readByteNode_AndSpecialize(mmap, arg0);
            }

            /**
             * Runs in the interpreter only. It reuses posixLib and js2ts when writeByte or
             * getNativePointer already inserted them, otherwise inserts new ones, then sets bit
             * 0b1 and performs the read. For example, if getNativePointer ran first, posixLib
             * comes from the field and only js2ts is created here.
             */
            private byte readByteNode_AndSpecialize(PMMap mmap, int arg0) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                inliningTarget__ = this;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__shared = this.posixLib;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__;
                if (posixLib__shared != null) {
                    posixLib__ = posixLib__shared;
                } else {
                    // insert adopts the new library as a child of this node; being dispatched, it
                    // picks its implementation per receiver and caches at most 1.
                    posixLib__ = this.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    if (posixLib__ == null) {
                        // A null child would look the same as the unset state the fast path tests
                        // for, so it is rejected.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    // The fence orders the child's construction before the field store, so another
                    // thread reading posixLib without a lock sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib__;
                }
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__;
                if (js2ts__shared != null) {
                    js2ts__ = js2ts__shared;
                } else {
                    // The string converter is created only here or in writeByteNode_AndSpecialize,
                    // never by getNativePointer.
                    js2ts__ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts__;
                }
                // The bit is set last, after both children are published; a plain store is enough
                // because only interpreter code reaches this method.
                state_0 = state_0 | 0b1 /* add-state_0 posixLib && js2ts */;
                this.state_0_ = state_0;
                return mmap.readByte(arg0, inliningTarget__, posixLib__, INLINED_RAISE_NODE, js2ts__);
            }

            /**
             * Same scheme as readByte with its own bit 0b10, so a node that has read but not
             * written still specializes once for writes, reusing any children readByte created.
             */
            @Override
            public void writeByte(java.lang.Object receiver, int arg0, byte arg1) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMMap mmap = (PMMap) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0b10) != 0 /* is-state_0 posixLib && js2ts */) {
                    com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__ = this.posixLib;
                    if (posixLib__ != null) {
                        com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                            mmap.writeByte(arg0, arg1, inliningTarget__, posixLib__, INLINED_RAISE_NODE, js2ts__);
                            return;
                        }
                    }
                }
                // As in readByte, the slow path invalidates compiled code before changing children
                // or state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeByteNode_AndSpecialize(mmap, arg0, arg1);
            }

            /**
             * Mirror of readByteNode_AndSpecialize for writes: shared children are reused or
             * inserted under the same null and fence rules, then bit 0b10 is added before the
             * write is performed.
             */
            private void writeByteNode_AndSpecialize(PMMap mmap, int arg0, byte arg1) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                inliningTarget__ = this;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__shared = this.posixLib;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__;
                if (posixLib__shared != null) {
                    posixLib__ = posixLib__shared;
                } else {
                    posixLib__ = this.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    if (posixLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib__;
                }
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts__;
                if (js2ts__shared != null) {
                    js2ts__ = js2ts__shared;
                } else {
                    js2ts__ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts__;
                }
                // Adding with OR keeps the readByte and getNativePointer bits; for example state
                // 0b001 becomes 0b011.
                state_0 = state_0 | 0b10 /* add-state_0 posixLib && js2ts */;
                this.state_0_ = state_0;
                mmap.writeByte(arg0, arg1, inliningTarget__, posixLib__, INLINED_RAISE_NODE, js2ts__);
            }

            /**
             * Stateless delegation: no children or bits are involved, only this node as the
             * inlining target.
             */
            @Override
            public boolean isNative(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMMap mmap = (PMMap) receiver;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                return mmap.isNative(inliningTarget__);
            }

            @Override
            public java.lang.Object getNativePointer(java.lang.Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMMap mmap = (PMMap) receiver;
                int state_0 = state_0_;
                // Bit 0b100 marks that posixLib was made ready for getNativePointer; js2ts plays
                // no part in this message.
                if ((state_0 & 0b100) != 0 /* is-state_0 posixLib */) {
                    com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__ = this.posixLib;
                    if (posixLib__ != null) {
                        com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                        return mmap.getNativePointer(inliningTarget__, posixLib__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getNativePointerNode_AndSpecialize(mmap);
            }

            /**
             * Obtains or inserts only posixLib, so a node used solely for getNativePointer never
             * creates js2ts.
             */
            private Object getNativePointerNode_AndSpecialize(PMMap mmap) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                inliningTarget__ = this;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__shared = this.posixLib;
                com.oracle.graal.python.runtime.PosixSupportLibrary posixLib__;
                if (posixLib__shared != null) {
                    posixLib__ = posixLib__shared;
                } else {
                    posixLib__ = this.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    if (posixLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib__;
                }
                // Sets only the getNativePointer bit; for example state 0b011 becomes 0b111,
                // leaving the read and write bits intact.
                state_0 = state_0 | 0b100 /* add-state_0 posixLib */;
                this.state_0_ = state_0;
                return mmap.getNativePointer(inliningTarget__, posixLib__);
            }

            /**
             * Shared by readByte, writeByte and getNativePointer; it stays null until the first of
             * them specializes.
             */
            @Node.Child private PosixSupportLibrary posixLib;
            /**
             * Shared by readByte and writeByte; it stays null until one of them specializes.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            /**
             * Reference slot for the inlined lazy raise node, which keeps its lazily created node
             * here instead of in an object of its own.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Updater over state_0_ from which the raise node is given bit 17 as its sub-range.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A second updater over the same state_0_ field, used to give the cast node its bits;
             * the ranges handed out do not overlap each other or bits 0 to 2 used by the messages.
             */
            private static final InlineSupport.StateField STATE_0_GetBufferLengthNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(3, 14) gives the cast node 14 bits starting at bit 3, that is bits 3
             * through 16 of state_0_.
             */
            private static final CastToJavaIntExactNode INLINED_GET_BUFFER_LENGTH_NODE__GET_BUFFER_LENGTH_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, Cached.STATE_0_GetBufferLengthNode__UPDATER.subUpdater(3, 14)));
            /**
             * subUpdater(17, 1) gives the lazy raise node the single bit 17, and raiseNode_field1_
             * holds its node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, Cached.STATE_0_UPDATER.subUpdater(17, 1), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Packed state: bit 0 readByte ready, bit 1 writeByte ready, bit 2 getNativePointer
             * ready, bits 3 to 16 for the cast node, bit 17 for the raise node. CompilationFinal
             * lets compiled code treat it as a constant; the specialize methods change it only
             * after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;

            protected Cached() {
            }

        }

        /**
         * Binds this export to the access library and to PMMap as the receiver class.
         */
        private PythonBufferAccessLibraryExports() {
            super(com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary.class, PMMap.class, false, false, 0);
        }

        @Override
        protected com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary createUncached(java.lang.Object receiver) {
            assert receiver instanceof PMMap;
            // Each request for an uncached library gets its own Uncached instance.
            com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary uncached = new PythonBufferAccessLibraryExports.Uncached();
            return uncached;
        }

        /**
         * Returns a fresh Cached each time, because its children and state_0_ belong to the single
         * call site that adopts it.
         */
        @Override
        protected com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary createCached(java.lang.Object receiver) {
            assert receiver instanceof PMMap;
            return new PythonBufferAccessLibraryExports.Cached();
        }

    }

    static {
        // Runs when this class is initialized and registers both exports for PMMap, after which
        // library lookups for a PMMap receiver resolve to these implementations.
        com.oracle.truffle.api.library.LibraryExport.register(PMMap.class, new PythonBufferAcquireLibraryExports(), new PythonBufferAccessLibraryExports());
    }

}
// CheckStyle: end
