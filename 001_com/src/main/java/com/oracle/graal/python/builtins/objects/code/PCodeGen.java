/*
 * Exports the interop source-location messages for Python code objects, so tools working through
 * InteropLibrary can ask where a code object's source lies. The cached and uncached exports extend
 * the exports of the common Python object base and override only hasSourceLocation and
 * getSourceLocation. Both messages delegate to the code object, passing a GIL node. The cached
 * form creates one GIL node per message on first use and records it with a state bit. The uncached
 * form uses the shared uncached GIL node behind a boundary.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PCode.class)
final class PCodeGen {

    private PCodeGen() {
    }

    static {
        // Runs when this holder class loads. It registers the export so InteropLibrary lookups for
        // code objects find these implementations.
        LibraryExport.register(PCode.class, new InteropLibraryExports());
    }

    @GeneratedBy(PCode.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PCode.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PCode;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PCode;
            return new Cached(receiver);
        }

        @GeneratedBy(PCode.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Bit 0b1 marks the GIL node for getSourceLocation as installed, and bit 0b10 the one
             * for hasSourceLocation. Each message is specialized independently.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Two separate GIL child nodes, one per message, so specializing one message never
             * affects the other.
             */
            @Node.Child private GilNode getSourceLocationNode__getSourceLocation_gil_;
            @Node.Child private GilNode hasSourceLocationNode__hasSourceLocation_gil_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public SourceSection getSourceLocation(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PCode arg0Value = (PCode) arg0Value_;
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null field. Any other case goes
                // to the slow path, which installs the node.
                if ((state_0 & 0b1) != 0 /* is-active getSourceLocation(PCode, GilNode) */) {
                    GilNode gil__ = getSourceLocationNode__getSourceLocation_gil_;
                    if (gil__ != null) {
                        return arg0Value.getSourceLocation(gil__);
                    }
                }
                // First call, or state seen before the node was published: compiled code is
                // invalidated and the GIL node is created under the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationNode_AndSpecialize(arg0Value);
            }

            private SourceSection getSourceLocationNode_AndSpecialize(PCode arg0Value) throws UnsupportedMessageException {
                int state_0 = state_0_;
                // insert adopts the new GIL node as a child of this export, so it belongs to the
                // same tree as the caller.
                GilNode gil__ = insert(GilNode.create());
                // Fails fast if node creation yields null, because a null field would look like an
                // uninstalled cache on the next call.
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the GIL node's construction before the field write, so another thread
                // that sees the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.getSourceLocationNode__getSourceLocation_gil_ = gil__;
                // The state bit is set only after the field is written, matching the fast path's
                // check of the bit before the field.
                state_0 = state_0 | 0b1 /* add-active getSourceLocation(PCode, GilNode) */;
                this.state_0_ = state_0;
                return arg0Value.getSourceLocation(gil__);
            }

            @Override
            public boolean hasSourceLocation(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PCode arg0Value = (PCode) arg0Value_;
                int state_0 = state_0_;
                if ((state_0 & 0b10) != 0 /* is-active hasSourceLocation(PCode, GilNode) */) {
                    GilNode gil__ = hasSourceLocationNode__hasSourceLocation_gil_;
                    if (gil__ != null) {
                        return arg0Value.hasSourceLocation(gil__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasSourceLocationNode_AndSpecialize(arg0Value);
            }

            private boolean hasSourceLocationNode_AndSpecialize(PCode arg0Value) {
                int state_0 = state_0_;
                // Mirrors the getSourceLocation slow path but fills the separate hasSourceLocation
                // field and bit 0b10.
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasSourceLocationNode__hasSourceLocation_gil_ = gil__;
                state_0 = state_0 | 0b10 /* add-active hasSourceLocation(PCode, GilNode) */;
                this.state_0_ = state_0;
                return arg0Value.hasSourceLocation(gil__);
            }
        }

        @GeneratedBy(PCode.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Only wraps the inherited receiver check in a boundary, keeping it out of compiled
             * code for this uncached export.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public SourceSection getSourceLocation(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PCode arg0Value = (PCode) arg0Value_;
                // The uncached GIL node is shared and needs no adoption, which lets this export
                // work without a parent node.
                return arg0Value.getSourceLocation(GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasSourceLocation(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PCode arg0Value = (PCode) arg0Value_;
                return arg0Value.hasSourceLocation(GilNode.getUncached());
            }
        }
    }
}
