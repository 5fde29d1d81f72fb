/*
 * Provides the InteropLibrary messages for PythonClass receivers that deal with meta objects,
 * class names and source locations. There is a self-specializing cached variant for compiled call
 * sites and an uncached variant for slow-path calls. Each cached message checks one bit of
 * stateBits and its stored nodes. On a miss it drops to the interpreter, inserts the nodes it
 * needs, publishes them behind a store-store fence, sets the bit, and delegates to the matching
 * PythonClass method. The two name messages share one ts2js node and the two source messages share
 * one src wrapper, so whichever runs first fills the shared slot. Messages not overridden here
 * come from the PythonAbstractObjectGen exports that both variants extend.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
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

@GeneratedBy(PythonClass.class)
final class PythonClassGen {

    static {
        // Runs when the class is loaded and makes this export known to the library mechanism for
        // PythonClass receivers.
        LibraryExport.register(PythonClass.class, new InteropLibraryExports());
    }

    /**
     * Holder for the nested export only; it is never instantiated.
     */
    private PythonClassGen() {
    }

    @GeneratedBy(PythonClass.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Ties this export to InteropLibrary messages for PythonClass receivers; the trailing
            // flags and number are passed as fixed values.
            super(InteropLibrary.class, PythonClass.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonClass;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonClass;
            // Returns a new Cached node whose stateBits start at zero, so every specializing
            // message takes its slow path on first use.
            return new Cached(receiver);
        }

        @GeneratedBy(PythonClass.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Wraps IsMetaInstanceData's private int field through lookup_(), so inlined nodes can
             * read and update bits of that field on whichever cache node is passed as the inlining
             * target.
             */
            private static final InlineSupport.StateField IS_META_INSTANCE_STATE = InlineSupport.StateField.create(IsMetaInstanceData.lookup_(), "isMetaInstance_state_0_");

            /**
             * One static inlined GetClassNode shared by all Cached instances. Its state lives in
             * bits 0 to 15 of isMetaInstance_state_0_ and its two child slots are the field1 and
             * field2 fields of IsMetaInstanceData. It therefore only works when given an
             * IsMetaInstanceData as inlining target.
             */
            private static final GetClassNode INLINED_IS_META_INSTANCE_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, Cached.IS_META_INSTANCE_STATE.subUpdater(0, 16), InlineSupport.ReferenceField.create(IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field2_", Node.class)));

            /**
             * One bit per specialized message: 0b1 isMetaInstance, 0b10 getMetaSimpleName, 0b100
             * getMetaQualifiedName, 0b1000 getSourceLocation, 0b10000 hasSourceLocation. Compiled
             * code treats it as constant, so it changes only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Shared by both name messages. Null means not yet created, which is why a null from
             * create() is rejected in the specialize methods.
             */
            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            /**
             * Shared by both source messages. The wrapper's presence marks the slot as filled,
             * even when the cached SourceSection inside it is null.
             */
            @CompilerDirectives.CompilationFinal private SrcSharedWrapper src;
            /**
             * Set once by isMetaInstanceAndSpecialize. It carries isMetaInstance's child nodes and
             * the inlined GetClassNode state.
             */
            @Node.Child private IsMetaInstanceData isMetaInstanceCache;
            /**
             * Each of these four messages gets its own GilNode rather than sharing one.
             */
            @Node.Child private GilNode getMetaSimpleNameGil;
            @Node.Child private GilNode getMetaQualifiedNameGil;
            @Node.Child private GilNode getSourceLocationGil;
            @Node.Child private GilNode hasSourceLocationGil;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean isMetaObject(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Needs no cached nodes; the answer comes straight from the receiver.
                return ((PythonClass) receiver).isMetaObject();
            }

            @Override
            public boolean isMetaInstance(Object receiver, Object instance) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonClass pythonClass = (PythonClass) receiver;
                // The fast path needs both the bit and a non-null cache. A reader that sees the
                // bit before the cache field is published falls through to the slow path instead
                // of failing.
                int state = stateBits;
                if ((state & 0b1) != 0) {
                    IsMetaInstanceData cache = isMetaInstanceCache;
                    if (cache != null) {
                        // The cache node itself is the inlining target, so the shared inlined
                        // GetClassNode reads and writes state in this cache's fields.
                        Node inliningTarget = cache;
                        return pythonClass.isMetaInstance(instance, inliningTarget, INLINED_IS_META_INSTANCE_GET_CLASS_NODE, cache.convert, cache.isSubtype, cache.gil);
                    }
                }
                // Invalidates any compiled code that assumed the old stateBits before the fields
                // are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMetaInstanceAndSpecialize(pythonClass, instance);
            }

            /**
             * Builds the cache, publishes it, marks bit 0b1 and answers the first call with the
             * freshly created nodes.
             */
            private boolean isMetaInstanceAndSpecialize(PythonClass pythonClass, Object instance) {
                int state = stateBits;
                Node inliningTarget = null;
                // Inserting adopts the cache under this library node, so the children later
                // inserted into the cache get a proper parent chain.
                IsMetaInstanceData cache = insert(new IsMetaInstanceData());
                inliningTarget = cache;
                {
                    // Children are inserted into the cache node rather than into this node. A null
                    // result is rejected because null is how the fast path recognizes an empty
                    // slot.
                    PForeignToPTypeNode convert = cache.insert(PForeignToPTypeNode.create());
                    Objects.requireNonNull(convert, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.convert = convert;
                    IsSubtypeNode isSubtype = cache.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(isSubtype, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.isSubtype = isSubtype;
                    GilNode gil = cache.insert(GilNode.create());
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.gil = gil;
                }
                // Makes the cache's child fields visible before the cache reference is, so another
                // thread that reads a non-null cache never sees empty children.
                VarHandle.storeStoreFence();
                isMetaInstanceCache = cache;
                state |= 0b1;
                stateBits = state;
                // The first call is answered here with the same arguments the fast path would use.
                return pythonClass.isMetaInstance(instance, inliningTarget, INLINED_IS_META_INSTANCE_GET_CLASS_NODE, cache.convert, cache.isSubtype, cache.gil);
            }

            @Override
            public Object getMetaSimpleName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonClass pythonClass = (PythonClass) receiver;
                int state = stateBits;
                // Hits only when the bit is set and both this message's GilNode and the shared
                // ts2js node exist.
                if ((state & 0b10) != 0) {
                    GilNode gil = getMetaSimpleNameGil;
                    if (gil != null) {
                        TruffleString.ToJavaStringNode ts2jsNode = ts2js;
                        if (ts2jsNode != null) {
                            return pythonClass.getMetaSimpleName(gil, ts2jsNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaSimpleNameAndSpecialize(pythonClass);
            }

            /**
             * Declared to return String, although the message it serves returns Object.
             */
            private String getMetaSimpleNameAndSpecialize(PythonClass pythonClass) {
                int state = stateBits;
                // A new GilNode is created and published on each trip through this slow path.
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getMetaSimpleNameGil = gil;
                TruffleString.ToJavaStringNode ts2jsNode;
                // Reuses ts2js if getMetaQualifiedName already created it; otherwise a new node is
                // inserted here.
                TruffleString.ToJavaStringNode sharedTs2js = ts2js;
                if (sharedTs2js != null) {
                    ts2jsNode = sharedTs2js;
                } else {
                    ts2jsNode = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2jsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only if the slot is still empty, so an already published shared node is
                // never replaced.
                if (ts2js == null) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2jsNode;
                }
                // The bit is set only after both fields are stored.
                state |= 0b10;
                stateBits = state;
                return pythonClass.getMetaSimpleName(gil, ts2jsNode);
            }

            @Override
            public Object getMetaQualifiedName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonClass pythonClass = (PythonClass) receiver;
                int state = stateBits;
                if ((state & 0b100) != 0) {
                    GilNode gil = getMetaQualifiedNameGil;
                    if (gil != null) {
                        TruffleString.ToJavaStringNode ts2jsNode = ts2js;
                        if (ts2jsNode != null) {
                            return pythonClass.getMetaQualifiedName(gil, ts2jsNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaQualifiedNameAndSpecialize(pythonClass);
            }

            /**
             * Mirrors the simple-name path with bit 0b100. For example, if this runs first it
             * creates ts2js. A later getMetaSimpleNameAndSpecialize then finds ts2js non-null and
             * inserts only its own GilNode.
             */
            private String getMetaQualifiedNameAndSpecialize(PythonClass pythonClass) {
                int state = stateBits;
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getMetaQualifiedNameGil = gil;
                TruffleString.ToJavaStringNode ts2jsNode;
                TruffleString.ToJavaStringNode sharedTs2js = ts2js;
                if (sharedTs2js != null) {
                    ts2jsNode = sharedTs2js;
                } else {
                    ts2jsNode = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2jsNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (ts2js == null) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2jsNode;
                }
                state |= 0b100;
                stateBits = state;
                return pythonClass.getMetaQualifiedName(gil, ts2jsNode);
            }

            @Override
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonClass pythonClass = (PythonClass) receiver;
                int state = stateBits;
                // The hit condition is the bit, this message's GilNode and a published src
                // wrapper.
                if ((state & 0b1000) != 0) {
                    GilNode gil = getSourceLocationGil;
                    if (gil != null) {
                        SrcSharedWrapper srcWrapper = src;
                        if (srcWrapper != null) {
                            // The lock is taken here and the acquire result is passed on. This
                            // method itself never releases it.
                            boolean mustRelease = gil.acquire();
                            // Uses the cached section, not a fresh lookup for this receiver. A
                            // section found for the first receiver is returned for later receivers
                            // seen through this node.
                            return pythonClass.getSourceLocation(gil, mustRelease, srcWrapper.delegate);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationAndSpecialize(pythonClass);
            }

            /**
             * The UnsupportedMessageException can only come from pythonClass.getSourceLocation,
             * which both paths call last.
             */
            private SourceSection getSourceLocationAndSpecialize(PythonClass pythonClass) throws UnsupportedMessageException {
                int state = stateBits;
                boolean mustRelease = false;
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getSourceLocationGil = gil;
                // The GIL is acquired before src is read and before findSourceSection runs, so the
                // lookup happens while the lock is held.
                mustRelease = gil.acquire();
                SourceSection srcLocation;
                // If hasSourceLocation has already filled the wrapper, its section is reused and
                // findSourceSection is skipped.
                SrcSharedWrapper srcWrapper = src;
                if (srcWrapper != null) {
                    srcLocation = srcWrapper.delegate;
                } else {
                    srcLocation = PythonClass.findSourceSection(pythonClass);
                }
                // The first fence orders the wrapper's construction before delegate is set. The
                // second makes delegate visible before the wrapper is published, so a reader of
                // src never sees an unset delegate.
                if (srcWrapper == null) {
                    srcWrapper = new SrcSharedWrapper();
                    VarHandle.storeStoreFence();
                    srcWrapper.delegate = srcLocation;
                    VarHandle.storeStoreFence();
                    src = srcWrapper;
                }
                state |= 0b1000;
                stateBits = state;
                // Passes on the acquire result from this call, not a default false.
                return pythonClass.getSourceLocation(gil, mustRelease, srcLocation);
            }

            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonClass pythonClass = (PythonClass) receiver;
                int state = stateBits;
                if ((state & 0b10000) != 0) {
                    GilNode gil = hasSourceLocationGil;
                    if (gil != null) {
                        SrcSharedWrapper srcWrapper = src;
                        if (srcWrapper != null) {
                            boolean mustRelease = gil.acquire();
                            return pythonClass.hasSourceLocation(gil, mustRelease, srcWrapper.delegate);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasSourceLocationAndSpecialize(pythonClass);
            }

            /**
             * Same steps as getSourceLocationAndSpecialize but with bit 0b10000. Either source
             * message fills src first and the other reuses it.
             */
            private boolean hasSourceLocationAndSpecialize(PythonClass pythonClass) {
                int state = stateBits;
                boolean mustRelease = false;
                GilNode gil = insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                hasSourceLocationGil = gil;
                mustRelease = gil.acquire();
                SourceSection srcLocation;
                SrcSharedWrapper srcWrapper = src;
                if (srcWrapper != null) {
                    srcLocation = srcWrapper.delegate;
                } else {
                    srcLocation = PythonClass.findSourceSection(pythonClass);
                }
                if (srcWrapper == null) {
                    srcWrapper = new SrcSharedWrapper();
                    VarHandle.storeStoreFence();
                    srcWrapper.delegate = srcLocation;
                    VarHandle.storeStoreFence();
                    src = srcWrapper;
                }
                state |= 0b10000;
                stateBits = state;
                // Returns whatever pythonClass.hasSourceLocation derives from the lock state and
                // the possibly null section.
                return pythonClass.hasSourceLocation(gil, mustRelease, srcLocation);
            }

            @GeneratedBy(PythonClass.class)
            @DenyReplace
            private static final class SrcSharedWrapper {

                /**
                 * Written once, before the wrapper is published, and treated as constant by
                 * compiled code.
                 */
                @CompilerDirectives.CompilationFinal private SourceSection delegate;

            }

            @GeneratedBy(PythonClass.class)
            @DenyReplace
            private static final class IsMetaInstanceData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Only bits 0 to 15 are given to the inlined GetClassNode by the subUpdater above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isMetaInstance_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field2_;
                @Node.Child PForeignToPTypeNode convert;
                @Node.Child IsSubtypeNode isSubtype;
                @Node.Child GilNode gil;

                IsMetaInstanceData() {
                }

                /**
                 * Gives the StateField and ReferenceField factories access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        @GeneratedBy(PythonClass.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Overridden only to add the boundary; the decision is the parent's.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMetaObject(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonClass) receiver).isMetaObject();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMetaInstance(Object receiver, Object instance) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonClass pythonClass = (PythonClass) receiver;
                // Passes this as inlining target together with the uncached GetClassNode, since
                // there is no cache node to hold inlined state.
                return pythonClass.isMetaInstance(instance, this, GetClassNode.getUncached(), PForeignToPTypeNode.getUncached(), IsSubtypeNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMetaSimpleName(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonClass pythonClass = (PythonClass) receiver;
                // Uses uncached GilNode and ToJavaStringNode instances, so nothing is stored
                // between calls.
                return pythonClass.getMetaSimpleName(GilNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMetaQualifiedName(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonClass pythonClass = (PythonClass) receiver;
                return pythonClass.getMetaQualifiedName(GilNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonClass pythonClass = (PythonClass) receiver;
                // Arguments are evaluated left to right, so the GIL is acquired before
                // findSourceSection runs. The section is looked up again on every call.
                return pythonClass.getSourceLocation(GilNode.getUncached(), GilNode.getUncached().acquire(), PythonClass.findSourceSection(pythonClass));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonClass pythonClass = (PythonClass) receiver;
                // Same order as getSourceLocation: acquire first, then a fresh lookup that is
                // never cached.
                return pythonClass.hasSourceLocation(GilNode.getUncached(), GilNode.getUncached().acquire(), PythonClass.findSourceSection(pythonClass));
            }

        }

    }

}
