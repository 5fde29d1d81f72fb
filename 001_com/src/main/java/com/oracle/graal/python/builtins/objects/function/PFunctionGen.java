/*
 * Exposes Python function objects (PFunction) to the Truffle interop protocol by registering an
 * InteropLibrary export with cached and uncached variants. Both variants answer hasExecutableName,
 * getExecutableName, getSourceLocation and hasSourceLocation by passing the receiver's own
 * PFunction method the helper nodes it needs; other interop messages come from the
 * PythonAbstractObjectGen base exports. The cached variant creates its helper nodes on the first
 * call to each message, records that message as active in one bit of stateBits, and from then on
 * checks only that bit. The GIL node is shared by all three stateful messages, so whichever
 * message runs first creates it and the others reuse it.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PFunction.class)
final class PFunctionGen {

    static {
        // Registration runs when this holder class is initialized, so library lookups for
        // PFunction receivers resolve to InteropLibraryExports.
        LibraryExport.register(PFunction.class, new InteropLibraryExports());
    }

    private PFunctionGen() {
    }

    @GeneratedBy(PFunction.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The library framework only asks this export for receivers of the exported class, so
            // the cast inside each message relies on this assertion holding.
            assert receiver instanceof PFunction;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PFunction;
            return new Cached(receiver);
        }

        @GeneratedBy(PFunction.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Shared by getExecutableName, getSourceLocation and hasSourceLocation; null until one
             * of their specialize paths first runs.
             */
            @Node.Child private GilNode gil;
            @Node.Child private TruffleString.ToJavaStringNode getExecutableNameToJavaStringNode;
            /**
             * Bit 0 marks getExecutableName active, bit 1 getSourceLocation, bit 2
             * hasSourceLocation; bits 3 and 4 belong to the inlined GetCodeCallTargetNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The inlined node is one static instance whose state lives in the receiving node: two
             * bits starting at bit 3 of stateBits plus the getCtField reference, which is why
             * callers pass this node as the inlining target.
             */
            private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CT = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class,
                            Cached.STATE_UPDATER.subUpdater(3, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCtField", Object.class)));
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            /**
             * Reference storage owned by INLINED_GET_CT, read and written through the
             * ReferenceField handle rather than directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getCtField;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean hasExecutableName(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PFunction) receiverValue).hasExecutableName();
            }

            @Override
            public Object getExecutableName(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction receiverCasted = (PFunction) receiverValue;
                int state_0 = stateBits;
                // The fast path needs the active bit and both child nodes present; if any is
                // missing, control falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active getExecutableName(GilNode, ToJavaStringNode) */ &&
                                gil != null &&
                                getExecutableNameToJavaStringNode != null) {
                    return receiverCasted.getExecutableName(gil, getExecutableNameToJavaStringNode);
                }
                // Leaving compiled code before the state changes means compiled code that assumed
                // the old state is discarded instead of running on stale bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExecutableNameNode_AndSpecialize(receiverCasted);
            }

            private String getExecutableNameNode_AndSpecialize(PFunction receiverCasted) {
                int state_0 = stateBits;
                GilNode gilShared = gil;
                // Reuse the GIL node if another message already created it, so at most one GilNode
                // child exists per library instance.
                if (gilShared == null) {
                    gilShared = insert(GilNode.create());
                    if (gilShared == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                    // The fence makes the adopted node's construction visible before the field
                    // that publishes it, so another thread reading gil never sees a half-built
                    // node.
                    VarHandle.storeStoreFence();
                    gil = gilShared;
                }
                // Unlike gil, this node belongs to getExecutableName alone and is replaced each
                // time this path runs.
                TruffleString.ToJavaStringNode toJavaStringNodeShared = insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNodeShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getExecutableNameToJavaStringNode = toJavaStringNodeShared;
                // The bit is set only after both nodes are stored, so a reader that sees bit 0
                // also finds both fields filled.
                state_0 = state_0 | 0b1;
                stateBits = state_0;
                return receiverCasted.getExecutableName(gilShared, toJavaStringNodeShared);
            }

            @Override
            public SourceSection getSourceLocation(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction receiverCasted = (PFunction) receiverValue;
                int state_0 = stateBits;
                // Only gil is checked because the call-target helper is the static inlined node,
                // whose state sits in this object and needs no child field.
                if ((state_0 & 0b10) != 0 /* is-active getSourceLocation(Node, GetCodeCallTargetNode, GilNode) */ &&
                                gil != null) {
                    return receiverCasted.getSourceLocation(this, INLINED_GET_CT, gil);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationNode_AndSpecialize(receiverCasted);
            }

            private SourceSection getSourceLocationNode_AndSpecialize(PFunction receiverCasted) throws UnsupportedMessageException {
                int state_0 = stateBits;
                Node inliningTarget_shared = null;
                // This node is the inlining target because INLINED_GET_CT keeps its bits and
                // reference in this object's fields.
                inliningTarget_shared = this;
                GilNode gilShared = gil;
                if (gilShared == null) {
                    gilShared = insert(GilNode.create());
                    if (gilShared == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    gil = gilShared;
                }
                // Setting bit 1 leaves the bits of the other messages and of the inlined node
                // untouched, as the OR keeps them.
                state_0 = state_0 | 0b10;
                stateBits = state_0;
                return receiverCasted.getSourceLocation(inliningTarget_shared, INLINED_GET_CT, gilShared);
            }

            @Override
            public boolean hasSourceLocation(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction receiverCasted = (PFunction) receiverValue;
                int state_0 = stateBits;
                // Same fast-path rule as getSourceLocation, but gated by bit 2.
                if ((state_0 & 0b100) != 0 /* is-active hasSourceLocation(Node, GetCodeCallTargetNode, GilNode) */ &&
                                gil != null) {
                    return receiverCasted.hasSourceLocation(this, INLINED_GET_CT, gil);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasSourceLocationNode_AndSpecialize(receiverCasted);
            }

            private boolean hasSourceLocationNode_AndSpecialize(PFunction receiverCasted) {
                int state_0 = stateBits;
                Node inliningTarget_shared = null;
                inliningTarget_shared = this;
                GilNode gilShared = gil;
                if (gilShared == null) {
                    gilShared = insert(GilNode.create());
                    if (gilShared == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    gil = gilShared;
                }
                // After this, hasSourceLocation takes the fast path on every later call as long as
                // gil stays non-null.
                state_0 = state_0 | 0b100;
                stateBits = state_0;
                return receiverCasted.hasSourceLocation(inliningTarget_shared, INLINED_GET_CT, gilShared);
            }

        }

        @GeneratedBy(PFunction.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Overridden only to put the inherited accepts check behind a TruffleBoundary.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExecutableName(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                return ((PFunction) receiverValue).hasExecutableName();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExecutableName(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PFunction receiverCasted = (PFunction) receiverValue;
                // Takes no UnsupportedMessageException path here, unlike the cached variant's
                // signature, and always uses the uncached GIL and string-conversion nodes.
                return receiverCasted.getExecutableName(GilNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public SourceSection getSourceLocation(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PFunction receiverCasted = (PFunction) receiverValue;
                // This uncached library instance serves as the inlining target for the uncached
                // call-target node.
                return receiverCasted.getSourceLocation(this, CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasSourceLocation(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PFunction receiverCasted = (PFunction) receiverValue;
                return receiverCasted.hasSourceLocation(this, CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }
}
