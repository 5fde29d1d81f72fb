/*
 * Tells Truffle's InteropLibrary how to answer messages on PString receivers, in two variants: a
 * cached one that builds helper nodes per call site and an uncached one for slow-path calls. A
 * static initializer registers an export object whose factory methods create either variant for a
 * receiver. Each message casts the receiver to PString and forwards to an instance or static
 * method on PString, passing the helper nodes that method needs. The cached variant creates those
 * helpers on first use, records which messages are ready as bit flags in one int, and shares one
 * GilNode among readArrayElement, asString and asTruffleString. The uncached variant passes the
 * shared uncached instances of the same helpers.
 */
package com.oracle.graal.python.builtins.objects.str;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PKeyInfoNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringMaterializeNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.sequence.PSequenceGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PString.class)
final class PStringGen {

    static {
        // Registration runs during class initialization, so PString's exports become visible to
        // library lookup as soon as this class is loaded.
        LibraryExport.register(PString.class, new InteropLibraryExports());
    }

    /**
     * Only the static registration and the nested types are used, so no instance is ever created.
     */
    private PStringGen() {
        // no instances
    }

    @GeneratedBy(PString.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PString.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // Both factories check the receiver type only by assertion, so with assertions
            // disabled a wrong receiver is not rejected here.
            assert receiverValue instanceof PString;
            InteropLibrary interopLibraryUncached0_ = new Uncached(receiverValue);
            return interopLibraryUncached0_;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PString;
            return new Cached(receiverValue);
        }

        /**
         * Extends the PSequence cached export, so any InteropLibrary message not overridden below
         * is answered by that parent with its own state.
         */
        @GeneratedBy(PString.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {

            /**
             * INLINED_MATERIALIZE keeps its state in a three-bit slice of state_0_ starting at bit
             * 4, plus the materialize_field1_ child. Bits 0 to 3 therefore stay free for this
             * class's own per-message ready flags.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StringMaterializeNode INLINED_MATERIALIZE = StringNodesFactory.StringMaterializeNodeGen.inline(InlineTarget.create(StringMaterializeNode.class, STATE_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "materialize_field1_", Node.class)));
            /**
             * The cast node for readArrayElement keeps its state in bits 0 to 7 of
             * ReadArrayElementData's own int and in that class's three node fields. This is why
             * readArrayElement passes the data node, not this, as the inlining target.
             */
            private static final StateField READ_ARRAY_ELEMENT_STATE_UPDATER = StateField.create(ReadArrayElementData.lookup(), "readArrayElement_state_0_");
            private static final CastToTruffleStringNode INLINED_READ_ARRAY_ELEMENT_CAST = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, READ_ARRAY_ELEMENT_STATE_UPDATER.subUpdater(0, 8), ReferenceField.create(ReadArrayElementData.lookup(), "readArrayElementNode__readArrayElement_cast__field1_", Node.class), ReferenceField.create(ReadArrayElementData.lookup(), "readArrayElementNode__readArrayElement_cast__field2_", Node.class), ReferenceField.create(ReadArrayElementData.lookup(), "readArrayElementNode__readArrayElement_cast__field3_", Node.class)));

            /**
             * Bit 0 marks readArrayElement ready, bit 1 getArraySize, bit 2 asString and bit 3
             * asTruffleString; bits 4 to 6 belong to the inlined materialize node. For example,
             * after one getArraySize call and one asString call, the low four bits read 0b0110,
             * which is 6.
             */
            @CompilationFinal @UnsafeAccessedField
            private int state_0_;
            @Child private PForeignToPTypeNode convert;
            /**
             * This is set by whichever of readArrayElement, asString or asTruffleString
             * specializes first, and the other two reuse it. getArraySize does not use it and
             * keeps its own GilNode in GetArraySizeData.
             */
            @Child private GilNode gil;
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child private PKeyInfoNode keyInfoNode;
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            @Child private GetClassNode getClass;
            /**
             * This is read and written only through the ReferenceField given to
             * INLINED_MATERIALIZE, never directly by this class.
             */
            @Child @UnsafeAccessedField
            private Node materialize_field1_;
            @Child private PythonBufferAccessLibrary bufferLib;
            /**
             * This becomes non-null once readArrayElement has specialized. It owns the code-point
             * node and the inlined cast node's state and children.
             */
            @Child private ReadArrayElementData readArrayElementCache;
            /**
             * This becomes non-null once getArraySize has specialized, and holds both nodes that
             * message passes to PString.
             */
            @Child private GetArraySizeData getArraySizeCache;
            @Child private TruffleString.ToJavaStringNode asStringToJavaStringNode;

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public Object readArrayElement(Object arg0Value, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                int state = state_0_;
                if ((state & 0b1) != 0 /* is-state_0 readArrayElement(PString, long, Node, CastToTruffleStringNode, TruffleString.CodePointAtIndexNode, GilNode) */) {
                    ReadArrayElementData s1_ = this.readArrayElementCache;
                    if (s1_ != null) {
                        GilNode s5_ = this.gil;
                        if (s5_ != null) {
                            {
                                Node inliningTarget__readArrayElement_cast = s1_;
                                return arg0Value_.readArrayElement(arg1Value, inliningTarget__readArrayElement_cast, INLINED_READ_ARRAY_ELEMENT_CAST, s1_.codePointAtIndexNode, s5_);
                            }
                        }
                    }
                }
                // Invalidating drops compiled code that assumed the old state, so the next
                // compilation sees the new flags and caches.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementAndSpecialize(arg0Value_, arg1Value);
            }

            /**
             * Reached only when the fast path fails, normally on the first call. It builds a fresh
             * data node each time it runs, and that node replaces any earlier one.
             */
            private Object readArrayElementAndSpecialize(PString arg0Value_, long arg1Value) {
                int state = state_0_;
                Node inliningTarget = null;
                ReadArrayElementData s1_ = this.insert(new ReadArrayElementData());
                {
                    inliningTarget = s1_;
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert(TruffleString.CodePointAtIndexNode.create());
                    // A null cache value would be indistinguishable from the uninitialized state,
                    // so it is rejected right away.
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.codePointAtIndexNode = codePointAtIndexNode__;
                    // If asString or asTruffleString already created the shared GilNode, it is
                    // reused. Otherwise the new node is adopted by the data node and also stored
                    // into this.gil, so later messages share it.
                    GilNode gil__shared = this.gil;
                    GilNode gil_;
                    if (gil__shared != null) {
                        gil_ = gil__shared;
                    } else {
                        gil_ = s1_.insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        this.gil = gil_;
                    }
                    // The fence makes the data node's fields visible before the node is published
                    // through readArrayElementCache. A thread that sees a non-null cache therefore
                    // also sees its codePointAtIndexNode.
                    VarHandle.storeStoreFence();
                    this.readArrayElementCache = s1_;
                    // The flag is set only after the cache is stored, so the fast path's bit test
                    // and null checks agree with each other.
                    state |= 0b1 /* add-state_0 readArrayElement(PString, long, Node, CastToTruffleStringNode, TruffleString.CodePointAtIndexNode, GilNode) */;
                    state_0_ = state;
                    // The first call is answered with the nodes just created, without going back
                    // through the fast path.
                    return arg0Value_.readArrayElement(arg1Value, inliningTarget, INLINED_READ_ARRAY_ELEMENT_CAST, codePointAtIndexNode__, gil_);
                }
            }

            @Override
            public long getArraySize(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                int state = state_0_;
                if ((state & 0b10) != 0 /* is-state_0 getArraySize(PString, StringLenNode, GilNode) */) {
                    GetArraySizeData s2_ = this.getArraySizeCache;
                    if (s2_ != null) {
                        return arg0Value_.getArraySize(s2_.lenNode, s2_.gilNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeAndSpecialize(arg0Value_);
            }

            /**
             * The length node and the GIL node are both adopted by the new data node. Neither goes
             * into this.gil, so this message never shares that field.
             */
            private long getArraySizeAndSpecialize(PString arg0Value_) {
                int state = state_0_;
                GetArraySizeData s2_ = this.insert(new GetArraySizeData());
                StringNodes.StringLenNode lenNode__ = (s2_.insert((StringNodesFactory.StringLenNodeGen.create())));
                Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.lenNode = lenNode__;
                GilNode gilNode__ = (s2_.insert((GilNode.create())));
                Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.gilNode = gilNode__;
                // The fence publishes the filled data node only after lenNode and gilNode are
                // written, for the same reason as in readArrayElementAndSpecialize.
                VarHandle.storeStoreFence();
                this.getArraySizeCache = s2_;
                state |= 0b10 /* add-state_0 getArraySize(PString, StringLenNode, GilNode) */;
                state_0_ = state;
                return arg0Value_.getArraySize(s2_.lenNode, s2_.gilNode);
            }

            @Override
            public boolean isArrayElementModifiable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementModifiable(arg0Value_, arg1Value);
            }

            @Override
            public boolean isArrayElementInsertable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementInsertable(arg0Value_, arg1Value);
            }

            @Override
            public boolean isArrayElementRemovable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementRemovable(arg0Value_, arg1Value);
            }

            @Override
            public boolean isString(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                return arg0Value_.isString();
            }

            @Override
            public String asString(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                int state = state_0_;
                if ((state & 0b100) != 0 /* is-state_0 asString(PString, Node, StringMaterializeNode, GilNode, TruffleString.ToJavaStringNode) */) {
                    GilNode s5_ = this.gil;
                    if (s5_ != null) {
                        TruffleString.ToJavaStringNode s4_ = this.asStringToJavaStringNode;
                        if (s4_ != null) {
                            Node inliningTarget__asString_toNativeNode = this;
                            return arg0Value_.asString(inliningTarget__asString_toNativeNode, INLINED_MATERIALIZE, s5_, s4_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asStringAndSpecialize(arg0Value_);
            }

            /**
             * This shares the GilNode with the other messages in the same way readArrayElement
             * does, then adds its own ToJavaString node.
             */
            private String asStringAndSpecialize(PString arg0Value_) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                GilNode gil__shared = this.gil;
                GilNode gil_;
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence runs before publishing the GilNode, and only when this call is the
                // first to fill the shared field.
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the adopted ToJavaString node before the field that the fast
                // path null-checks.
                VarHandle.storeStoreFence();
                this.asStringToJavaStringNode = (toJavaStringNode__);
                state |= 0b100 /* add-state_0 asString(PString, Node, StringMaterializeNode, GilNode, TruffleString.ToJavaStringNode) */;
                state_0_ = state;
                return arg0Value_.asString(inliningTarget, INLINED_MATERIALIZE, gil_, toJavaStringNode__);
            }

            @Override
            public TruffleString asTruffleString(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PString arg0Value_ = (PString) arg0Value;
                int state = state_0_;
                if ((state & 0b1000) != 0 /* is-state_0 asTruffleString(PString, Node, StringMaterializeNode, GilNode) */) {
                    GilNode s5_ = this.gil;
                    if (s5_ != null) {
                        Node inliningTarget__asTruffleString_toNativeNode = this;
                        return arg0Value_.asTruffleString(inliningTarget__asTruffleString_toNativeNode, INLINED_MATERIALIZE, s5_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asTruffleStringAndSpecialize(arg0Value_);
            }

            /**
             * Apart from possibly creating the shared GilNode, specializing here only sets bit 3.
             * The inlined materialize node manages its own bits inside state_0_.
             */
            private TruffleString asTruffleStringAndSpecialize(PString arg0Value_) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                GilNode gil__shared = this.gil;
                GilNode gil_;
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state |= 0b1000 /* add-state_0 asTruffleString(PString, Node, StringMaterializeNode, GilNode) */;
                state_0_ = state;
                return arg0Value_.asTruffleString(inliningTarget, INLINED_MATERIALIZE, gil_);
            }

            /**
             * Holds readArrayElement's cached nodes in one node, so they can be installed at once
             * with a single field write. DenyReplace stops it from being swapped out of the tree.
             */
            @GeneratedBy(PString.class)
            @DenyReplace
            private static final class ReadArrayElementData extends Node implements SpecializationDataNode {

                /**
                 * Gives the static field updaters in Cached private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * This holds the inlined cast node's state (bits 0 to 7), separate from the outer
                 * state_0_.
                 */
                @CompilationFinal @UnsafeAccessedField
                private int readArrayElement_state_0_;
                @Child @UnsafeAccessedField
                private Node readArrayElementNode__readArrayElement_cast__field1_;
                @Child @UnsafeAccessedField
                private Node readArrayElementNode__readArrayElement_cast__field2_;
                @Child @UnsafeAccessedField
                private Node readArrayElementNode__readArrayElement_cast__field3_;
                @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode;

            }

            /**
             * Pairs getArraySize's two nodes so they are published together through
             * getArraySizeCache.
             */
            @GeneratedBy(PString.class)
            @DenyReplace
            private static final class GetArraySizeData extends Node implements SpecializationDataNode {

                @Child StringNodes.StringLenNode lenNode;
                @Child GilNode gilNode;

            }
        }

        /**
         * The uncached variant keeps no state. Every message is a Truffle boundary, so compiled
         * callers call it rather than inline it, and each helper comes from its class's shared
         * uncached instance.
         */
        @GeneratedBy(PString.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            /**
             * This delegates to the parent's check, but behind a boundary like the other messages.
             */
            @Override
            @TruffleBoundary
            public boolean accepts(Object arg0Value) {
                return super.accepts(arg0Value);
            }

            @Override
            @TruffleBoundary
            public Object readArrayElement(Object arg0Value, long arg1Value) {
                // As in the cached variant, the receiver type is checked only by the assertion
                // before the cast.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                {
                    // This is passed where the cached variant passes its data node, because no
                    // per-site state exists here.
                    Node inliningTarget__readArrayElement_cast = this;
                    return arg0Value_.readArrayElement(arg1Value, inliningTarget__readArrayElement_cast, CastToTruffleStringNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(), GilNode.getUncached());
                }
            }

            @Override
            @TruffleBoundary
            public long getArraySize(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                {
                    // The uncached length node and GIL node are used directly, with no data node.
                    return arg0Value_.getArraySize(StringNodesFactory.StringLenNodeGen.getUncached(), GilNode.getUncached());
                }
            }

            @Override
            @TruffleBoundary
            public boolean isArrayElementModifiable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementModifiable(arg0Value_, arg1Value);
            }

            @Override
            @TruffleBoundary
            public boolean isArrayElementInsertable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementInsertable(arg0Value_, arg1Value);
            }

            @Override
            @TruffleBoundary
            public boolean isArrayElementRemovable(Object arg0Value, long arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                return PString.isArrayElementRemovable(arg0Value_, arg1Value);
            }

            @Override
            @TruffleBoundary
            public boolean isString(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                return arg0Value_.isString();
            }

            @Override
            @TruffleBoundary
            public String asString(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                {
                    // Here this is the inlining target, as in the cached asString, but with the
                    // uncached materialize node.
                    Node inliningTarget__asString_toNativeNode = this;
                    return arg0Value_.asString(inliningTarget__asString_toNativeNode, StringNodesFactory.StringMaterializeNodeGen.getUncached(), GilNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
                }
            }

            @Override
            @TruffleBoundary
            public TruffleString asTruffleString(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PString arg0Value_ = (PString) arg0Value;
                {
                    Node inliningTarget__asTruffleString_toNativeNode = this;
                    return arg0Value_.asTruffleString(inliningTarget__asTruffleString_toNativeNode, StringNodesFactory.StringMaterializeNodeGen.getUncached(), GilNode.getUncached());
                }
            }
        }
    }
}
