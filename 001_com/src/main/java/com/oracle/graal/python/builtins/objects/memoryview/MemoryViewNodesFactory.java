/*
 * Builds the specializing node implementations for memoryview work: copying a view into a Java
 * byte array in C or Fortran order, moving raw bytes between a Java array and native or managed
 * storage, reading and writing one item by format, resolving an index to a memory pointer, and
 * releasing a view and its buffer. Most nodes keep their active specializations as bits in an int
 * state word. A fast execute method tests those bits and guards and calls the matching static
 * operation; otherwise it leaves compiled code for executeAndSpecialize, which picks a form,
 * caches helper nodes and sets the bit. Inlined helpers share the host's state word through
 * disjoint bit ranges and keep their children in the host's fields. Uncached variants run the
 * generic form on each call and keep no state.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodes;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.util.BufferFormat;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MemoryViewNodes.class)
public final class MemoryViewNodesFactory {
    /**
     * Resolved once and shared by every node here. create yields a library cached for one buffer
     * kind. createDispatched(3) yields one that selects its implementation per call, for up to
     * three receiver kinds. getUncached yields a library that handles any buffer without caching.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Specializes byte extraction by the view's dimension count. Bit 0 of state_0_ marks
     * tobytesCached, which keeps a short list of counts each below 8. Bit 1 marks tobytesGeneric,
     * which replaces that list for good. Bits 2 to 6 belong to the inlined ReadBytesAtNode and bit
     * 7 to the inlined raise node.
     */
    @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
    public static final class ToJavaBytesNodeGen extends MemoryViewNodes.ToJavaBytesNode {

        /**
         * Handle on state_0_. The inlined helpers below get sub-ranges of this word instead of
         * fields of their own, so the offsets must stay disjoint: bits 0-1 here, 2-6 for the read
         * node, 7 for the raise node.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The read helper's four reference slots map in order to its byte-read node, native cache
         * list, managed cache list and managed generic list. The second slot is typed Object
         * because native cache entries are not nodes.
         */
        private static final MemoryViewNodes.ReadBytesAtNode INLINED_READ_BYTES_AT_NODE = ReadBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.ReadBytesAtNode.class,
                        STATE_0_UPDATER.subUpdater(2, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field4_", Node.class)));
        /**
         * Needs a single bit, placed right after the five bits of the read helper.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_UPDATER.subUpdater(7, 1)));
        /**
         * Used for the volatile read and the compare-and-set of the cache list head. Two threads
         * that add entries at the same time therefore cannot overwrite each other's entry.
         */
        static final InlineSupport.ReferenceField<TobytesCachedData> TOBYTES_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "tobytesCached_cache", TobytesCachedData.class);
        /**
         * One shared stateless instance, returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compilation-final, so compiled code treats the bits as constants. Every write happens
         * only after transferToInterpreterAndInvalidate has run.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * This field and the three after it are not touched directly. They are reached only
         * through the ReferenceField handles given to the inlined read helper.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object readBytesAtNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field4_;
        /**
         * One C API call node, shared by both specializations. It is stored the first time either
         * form is chosen and is not replaced afterwards.
         */
        @Node.Child private CExtNodes.PCallCapiFunction callCapiFunction;
        /**
         * Head of the tobytesCached list, newest entry first. It is set to null when
         * tobytesGeneric takes over.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private TobytesCachedData tobytesCached_cache;

        private ToJavaBytesNodeGen() {
        }

        /**
         * Fast path. With bit 0 set, it walks the list and uses the first entry whose count equals
         * the view's dimensions; with bit 1 set, it uses the generic form. ExplodeLoop unrolls the
         * walk, which is bounded because at most three entries are ever added. If no guard holds,
         * it falls back to executeAndSpecialize.
         */
        @ExplodeLoop
        @Override
        public byte[] execute(PMemoryView memoryView) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (TobytesCachedData s0_ = tobytesCached_cache; s0_ != null; s0_ = s0_.next_) {
                        CExtNodes.PCallCapiFunction callCapiFunction_ = callCapiFunction;
                        // An entry matches only while the shared call node is present, since both
                        // forms need it. It must also hold the exact dimension count.
                        if (callCapiFunction_ != null && memoryView.getDimensions() == s0_.cachedDimensions_) {
                            Node inliningTarget__ = this;
                            // Checked only when assertions are on. The cached count must still
                            // satisfy the limit that was tested when the entry was made.
                            assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                            return tobytesCached(memoryView, inliningTarget__, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction_, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    CExtNodes.PCallCapiFunction callCapiFunction_1 = callCapiFunction;
                    if (callCapiFunction_1 != null) {
                        Node inliningTarget__1 = this;
                        return tobytesGeneric(memoryView, inliningTarget__1, INLINED_READ_BYTES_AT_NODE, callCapiFunction_1, INLINED_RAISE_NODE);
                    }
                }
            }
            // state_0_ and the cache fields are compilation-final, so compiled code must be
            // discarded before they can change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(memoryView);
        }

        /**
         * Runs in the interpreter. Unless generic is already active, it reuses or adds an entry
         * for the view's dimension count; otherwise it switches to tobytesGeneric. Example: views
         * with 1, 2 and 3 dimensions each get an entry. A view with 4 dimensions then finds
         * count0_ at 3 and goes generic. So does a first view with 8 or more dimensions.
         */
        private byte[] executeAndSpecialize(PMemoryView memoryView) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0) {
                // Repeated only when the compare-and-set below fails because another thread
                // changed the head in the meantime.
                while (true) {
                    int count0_ = 0;
                    // The volatile read pairs with the compare-and-set, so the walk sees entries
                    // published by other threads.
                    TobytesCachedData s0_ = TOBYTES_CACHED_CACHE_UPDATER.getVolatile(this);
                    TobytesCachedData s0_original = s0_;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction_ = callCapiFunction;
                        // A non-matching entry is counted and skipped. The count decides whether
                        // the limit of three entries has been reached.
                        if (callCapiFunction_ == null || memoryView.getDimensions() != s0_.cachedDimensions_) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                        assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                        inliningTarget__ = this;
                        break;
                    }
                    // No existing entry matched, so the code tries to add one.
                    if (s0_ == null) {
                        int cachedDimensions__ = memoryView.getDimensions();
                        // Tests the freshly read count against the entry guard. The limits are
                        // fewer than 8 dimensions and fewer than three existing entries.
                        if (memoryView.getDimensions() == cachedDimensions__ && cachedDimensions__ < 8 && count0_ < 3) {
                            // Adopted as a child of this node and linked to the old head, so the
                            // new entry becomes the first one tried.
                            s0_ = insert(new TobytesCachedData(s0_original));
                            inliningTarget__ = this;
                            s0_.cachedDimensions_ = cachedDimensions__;
                            CExtNodes.PCallCapiFunction callCapiFunction__shared = callCapiFunction;
                            CExtNodes.PCallCapiFunction callCapiFunction_;
                            if (callCapiFunction__shared != null) {
                                callCapiFunction_ = callCapiFunction__shared;
                            } else {
                                // If no shared call node exists yet, it is created under the new
                                // entry and then also stored in the shared field. Later entries
                                // and the generic form reuse it.
                                callCapiFunction_ = s0_.insert(CExtNodes.PCallCapiFunction.create());
                                if (callCapiFunction_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (callCapiFunction == null) {
                                callCapiFunction = callCapiFunction_;
                            }
                            // Publishes the entry only if the head is still the value read
                            // earlier. Otherwise the loop starts over with a fresh read, so the
                            // other thread's entry is found or counted.
                            if (!TOBYTES_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The bit is set only after the entry is reachable, so the fast path
                            // never finds the bit without a usable list.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                    }
                    // Holds either a matching old entry or the newly published one. Null means a
                    // limit was hit and the generic form follows.
                    if (s0_ != null) {
                        return tobytesCached(memoryView, inliningTarget__, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction, INLINED_RAISE_NODE);
                    }
                    break;
                }
            }
            // Reached when generic was already active, or when no entry could be found or added.
            Node inliningTarget__1 = this;
            CExtNodes.PCallCapiFunction callCapiFunction_1_shared = callCapiFunction;
            CExtNodes.PCallCapiFunction callCapiFunction_1;
            if (callCapiFunction_1_shared != null) {
                callCapiFunction_1 = callCapiFunction_1_shared;
            } else {
                callCapiFunction_1 = insert(CExtNodes.PCallCapiFunction.create());
                if (callCapiFunction_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The fence makes the new node's initialization visible to other threads before the
            // reference to it is.
            if (callCapiFunction == null) {
                VarHandle.storeStoreFence();
                callCapiFunction = callCapiFunction_1;
            }
            // Dropping the list and clearing bit 0 leaves generic as the only form, so fast-path
            // calls no longer reach the cached form.
            tobytesCached_cache = null;
            state_0 = state_0 & ~0b1;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return tobytesGeneric(memoryView, inliningTarget__1, INLINED_READ_BYTES_AT_NODE, callCapiFunction_1, INLINED_RAISE_NODE);
        }

        /**
         * Each call returns a fresh node with empty state, so it specializes on its first
         * execution.
         */
        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesNode create() {
            return new ToJavaBytesNodeGen();
        }

        /**
         * Returns one shared instance that is never adopted into a tree.
         */
        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * One cache entry: a dimension count fixed when the entry is created, plus a link to the
         * older entry. It is a Node so the list can hang in the tree as children.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
        @DenyReplace
        private static final class TobytesCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child TobytesCachedData next_;
            /**
             * Written once before the entry is published, then read as a constant by compiled
             * code.
             */
            @CompilerDirectives.CompilationFinal int cachedDimensions_;

            TobytesCachedData(TobytesCachedData next0) {
                this.next_ = next0;
            }
        }

        /**
         * Stateless form. Every call runs tobytesGeneric with uncached helpers, behind a
         * TruffleBoundary so compiled callers do not inline it.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ToJavaBytesNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(PMemoryView memoryView) {
                return tobytesGeneric(memoryView, this, ReadBytesAtNodeGen.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), PRaiseNode.getUncached());
            }
        }

    }

    /**
     * Uses the same specialization scheme and state layout as the C-order node, but calls this
     * class's own tobytesCached and tobytesGeneric. Bit 0 is the per-dimension cache, holding at
     * most three counts below 8. Bit 1 is the generic form that replaces it, bits 2-6 the read
     * helper and bit 7 the raise node.
     */
    @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
    public static final class ToJavaBytesFortranOrderNodeGen extends MemoryViewNodes.ToJavaBytesFortranOrderNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The read helper takes bits 2 to 6 of this node's state word. Its slots are the byte-read
         * node, the native list (Object-typed), the managed list and the managed generic list.
         */
        private static final MemoryViewNodes.ReadBytesAtNode INLINED_READ_BYTES_AT_NODE = ReadBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.ReadBytesAtNode.class,
                        STATE_0_UPDATER.subUpdater(2, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field4_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_UPDATER.subUpdater(7, 1)));
        /**
         * Gives volatile access and compare-and-set on the list head, so concurrent specialization
         * cannot drop an entry.
         */
        static final InlineSupport.ReferenceField<TobytesCachedData> TOBYTES_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "tobytesCached_cache", TobytesCachedData.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compilation-final. It changes only in executeAndSpecialize, after compiled code has been
         * invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object readBytesAtNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesAtNode_field4_;
        /**
         * Shared by the cached and generic forms. Once it is set, it is kept for the life of the
         * node.
         */
        @Node.Child private CExtNodes.PCallCapiFunction callCapiFunction;
        /**
         * Newest entry first. It becomes null once the generic form is chosen.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private TobytesCachedData tobytesCached_cache;

        private ToJavaBytesFortranOrderNodeGen() {
        }

        /**
         * Tries cached entries by exact dimension count, then the generic form. If neither bit
         * applies, it leaves compiled code to specialize.
         */
        @ExplodeLoop
        @Override
        public byte[] execute(PMemoryView memoryView) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (TobytesCachedData s0_ = tobytesCached_cache; s0_ != null; s0_ = s0_.next_) {
                        CExtNodes.PCallCapiFunction callCapiFunction_ = callCapiFunction;
                        // A match needs both the shared call node and an equal dimension count.
                        if (callCapiFunction_ != null && memoryView.getDimensions() == s0_.cachedDimensions_) {
                            Node inliningTarget__ = this;
                            assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                            return tobytesCached(memoryView, inliningTarget__, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction_, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    CExtNodes.PCallCapiFunction callCapiFunction_1 = callCapiFunction;
                    if (callCapiFunction_1 != null) {
                        Node inliningTarget__1 = this;
                        return tobytesGeneric(memoryView, inliningTarget__1, INLINED_READ_BYTES_AT_NODE, callCapiFunction_1, INLINED_RAISE_NODE);
                    }
                }
            }
            // Compiled code is discarded here, because the compilation-final state is about to
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(memoryView);
        }

        /**
         * Same decision order as the C-order node. It reuses or adds an entry for counts below 8,
         * adds at most three entries, and otherwise switches permanently to generic. Example: a
         * 2-d view followed by a 9-d view leaves one entry for 2 and turns generic on for the
         * second call.
         */
        private byte[] executeAndSpecialize(PMemoryView memoryView) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0) {
                // Looped only to retry after a lost compare-and-set on the head.
                while (true) {
                    int count0_ = 0;
                    TobytesCachedData s0_ = TOBYTES_CACHED_CACHE_UPDATER.getVolatile(this);
                    TobytesCachedData s0_original = s0_;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction_ = callCapiFunction;
                        // Counts entries that fail to match, so the entry limit can be checked
                        // below.
                        if (callCapiFunction_ == null || memoryView.getDimensions() != s0_.cachedDimensions_) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                        assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                        inliningTarget__ = this;
                        break;
                    }
                    if (s0_ == null) {
                        int cachedDimensions__ = memoryView.getDimensions();
                        // Only a count below 8 can be cached, and only when fewer than three
                        // entries exist.
                        if (memoryView.getDimensions() == cachedDimensions__ && cachedDimensions__ < 8 && count0_ < 3) {
                            // Adopted under this node and linked in front of the previous head.
                            s0_ = insert(new TobytesCachedData(s0_original));
                            inliningTarget__ = this;
                            s0_.cachedDimensions_ = cachedDimensions__;
                            CExtNodes.PCallCapiFunction callCapiFunction__shared = callCapiFunction;
                            CExtNodes.PCallCapiFunction callCapiFunction_;
                            if (callCapiFunction__shared != null) {
                                callCapiFunction_ = callCapiFunction__shared;
                            } else {
                                // Created under the new entry the first time only. The shared
                                // field then refers to it.
                                callCapiFunction_ = s0_.insert(CExtNodes.PCallCapiFunction.create());
                                if (callCapiFunction_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (callCapiFunction == null) {
                                callCapiFunction = callCapiFunction_;
                            }
                            // Another thread changed the head, so the walk is repeated on the
                            // newer list.
                            if (!TOBYTES_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Marks the cached form active only after its entry is published.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                    }
                    // A null here means no entry could be used, and control continues to the
                    // generic form.
                    if (s0_ != null) {
                        return tobytesCached(memoryView, inliningTarget__, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction, INLINED_RAISE_NODE);
                    }
                    break;
                }
            }
            // The generic form is used for every later call, whatever the view's dimension count.
            Node inliningTarget__1 = this;
            CExtNodes.PCallCapiFunction callCapiFunction_1_shared = callCapiFunction;
            CExtNodes.PCallCapiFunction callCapiFunction_1;
            if (callCapiFunction_1_shared != null) {
                callCapiFunction_1 = callCapiFunction_1_shared;
            } else {
                callCapiFunction_1 = insert(CExtNodes.PCallCapiFunction.create());
                if (callCapiFunction_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Orders the child's initialization before the store that publishes it.
            if (callCapiFunction == null) {
                VarHandle.storeStoreFence();
                callCapiFunction = callCapiFunction_1;
            }
            // Clearing the list and bit 0 together keeps the fast path from returning to cached
            // entries.
            tobytesCached_cache = null;
            state_0 = state_0 & ~0b1;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return tobytesGeneric(memoryView, inliningTarget__1, INLINED_READ_BYTES_AT_NODE, callCapiFunction_1, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesFortranOrderNode create() {
            return new ToJavaBytesFortranOrderNodeGen();
        }

        /**
         * A single shared stateless instance for uncached callers.
         */
        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesFortranOrderNode getUncached() {
            return UNCACHED;
        }

        /**
         * A dimension count and a link to the next older entry. The count is written once before
         * the entry is published.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
        @DenyReplace
        private static final class TobytesCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child TobytesCachedData next_;
            @CompilerDirectives.CompilationFinal int cachedDimensions_;

            TobytesCachedData(TobytesCachedData next0) {
                this.next_ = next0;
            }
        }

        /**
         * Runs the Fortran-order generic operation with uncached helpers on every call, outside
         * compiled code.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ToJavaBytesFortranOrderNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(PMemoryView memoryView) {
                return tobytesGeneric(memoryView, this, ReadBytesAtNodeGen.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), PRaiseNode.getUncached());
            }
        }

    }

    /**
     * Offers only an inlined form, with no state bits or child slots. Every call goes straight to
     * the static compute.
     */
    @GeneratedBy(MemoryViewNodes.InitFlagsNode.class)
    public static final class InitFlagsNodeGen {

        @NeverDefault
        public static MemoryViewNodes.InitFlagsNode inline(InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.InitFlagsNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.InitFlagsNode implements UnadoptableNode {

            /**
             * Only checks that the target describes this node type; nothing is read from it.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.InitFlagsNode.class);
            }

            @Override
            public int execute(Node inliningTarget, int ndim, int itemSize, int[] shape, int[] strides, int[] suboffsets) {
                return MemoryViewNodes.InitFlagsNode.compute(ndim, itemSize, shape, strides, suboffsets);
            }
        }

    }

    /**
     * Moves length bytes at itemOffset between the Java array and the view's storage. A non-null
     * reference selects native memory through a byte-read node, and a null one selects the buffer
     * library. State bits: 0 native cached by length, 1 native generic, 2 managed cached by
     * library and length, 3 managed generic with per-kind libraries, 4 managed generic with the
     * uncached library.
     */
    @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
    static final class ReadBytesAtNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a boundary so that building the exception, which boxes every argument, stays
         * out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLIILLI(Node thisNode_, Object inliningTarget, Object bytes, int offset, int length,
                        Object memoryView, Object reference, int itemOffset) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
        }

        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ReadBytesAtNode implements UnadoptableNode {

            /**
             * Chooses by reference alone on each call. A non-null reference uses native generic
             * with an uncached byte reader; a null one uses managed generic with an uncached
             * library for this view's buffer.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                if ((reference) != null) {
                    doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, CStructAccess.ReadByteNode.getUncached());
                    return;
                }
                if ((reference) == null) {
                    doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(memoryView.getBuffer()));
                    return;
                }
                throw newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
            }
        }

        /**
         * The required fields describe what the host must provide: five state bits, then reference
         * slots for the byte-read node, the native cache (Object-typed because its entries are not
         * nodes) and the two managed caches.
         */
        @NeverDefault
        public static MemoryViewNodes.ReadBytesAtNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                                        type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static MemoryViewNodes.ReadBytesAtNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.ReadBytesAtNode implements UnadoptableNode {

            /**
             * Holds only a length, so it needs no parent and is not a Node. next_ is final because
             * entries are only put in front, never relinked.
             */
            @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
            @DenyReplace
            private static final class NativeCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal final NativeCachedData next_;
                @CompilerDirectives.CompilationFinal int cachedLen_;

                NativeCachedData(NativeCachedData next0) {
                    this.next_ = next0;
                }
            }

            /**
             * Pairs a library specialized for one buffer kind with a byte length of at most 8. It
             * is a Node so the library can be adopted as its child.
             */
            @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
            @DenyReplace
            private static final class ManagedCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child ManagedCachedData next_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @CompilerDirectives.CompilationFinal int cachedLen_;

                ManagedCachedData(ManagedCachedData next0) {
                    this.next_ = next0;
                }
            }

            /**
             * Keyed only by buffer kind, with no length. Up to three such entries exist before the
             * uncached library takes over.
             */
            @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
            @DenyReplace
            private static final class ManagedGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child ManagedGeneric0Data next_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                ManagedGeneric0Data(ManagedGeneric0Data next0) {
                    this.next_ = next0;
                }
            }

            /**
             * Handles into the inlining target's fields. This object itself holds no mutable data,
             * so one instance serves every host that uses it.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> readNode;
            private final InlineSupport.ReferenceField<NativeCachedData> nativeCached_cache;
            private final InlineSupport.ReferenceField<ManagedCachedData> managedCached_cache;
            private final InlineSupport.ReferenceField<ManagedGeneric0Data> managedGeneric0_cache;

            /**
             * The indices follow the order of the required fields in inline: 0 is the state, and 1
             * to 4 are the references.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.ReadBytesAtNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.readNode = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
                this.nativeCached_cache = inlineTarget.getReference(2, NativeCachedData.class);
                this.managedCached_cache = inlineTarget.getReference(3, ManagedCachedData.class);
                this.managedGeneric0_cache = inlineTarget.getReference(4, ManagedGeneric0Data.class);
            }

            /**
             * Tries the forms in bit order. First a native entry whose length matches, then native
             * generic, then a managed entry whose library accepts the buffer and whose length
             * matches, then a per-kind generic entry whose library accepts, and finally the
             * uncached library. Native forms require a non-null reference and managed forms a null
             * one.
             */
            @ExplodeLoop
            @Override
            public void execute(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // The reference test sits outside the loop. Each entry still needs the shared
                    // byte-read node and an equal length.
                    if ((state_0 & 0b1) != 0 && reference != null) {
                        for (NativeCachedData s0_ = this.nativeCached_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                            CStructAccess.ReadByteNode readNode__ = this.readNode.get(inliningTarget);
                            if (readNode__ != null) {
                                if ((s0_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                    MemoryViewNodes.ReadBytesAtNode.doNativeCached(bytes, offset, length, memoryView, reference, itemOffset, s0_.cachedLen_, readNode__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        CStructAccess.ReadByteNode readNode__1 = this.readNode.get(inliningTarget);
                        // Native generic has no length limit; it needs only the shared byte-read
                        // node and a non-null reference.
                        if (readNode__1 != null && (reference) != null) {
                            MemoryViewNodes.ReadBytesAtNode.doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, readNode__1);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        for (ManagedCachedData s2_ = this.managedCached_cache.get(inliningTarget); s2_ != null; s2_ = s2_.next_) {
                            // accepts ties an entry to the buffer kind its library was made for,
                            // so an entry for another kind is skipped.
                            if ((s2_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null) {
                                if ((s2_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                    doManagedCached(bytes, offset, length, memoryView, reference, itemOffset, s2_.bufferLib_, s2_.cachedLen_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        for (ManagedGeneric0Data s3_ = this.managedGeneric0_cache.get(inliningTarget); s3_ != null; s3_ = s3_.next_) {
                            // Same library test as the cached form, but any length is allowed
                            // here.
                            if ((s3_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null) {
                                doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, s3_.bufferLib_);
                                return;
                            }
                        }
                    }
                    // Once bit 4 is on, every managed call ends here, because bits 2 and 3 were
                    // cleared when it was set.
                    if ((state_0 & 0b10000) != 0 && (reference) == null) {
                        managedGeneric1Boundary(state_0, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
            }

            /**
             * Runs managed generic with a library from getUncached. The inlining target becomes
             * the current encapsulating node for the call and is restored in finally, so errors
             * raised inside are reported at the target even if doManagedGeneric throws.
             */
            @CompilerDirectives.TruffleBoundary
            private void managedGeneric1Boundary(int state_0, Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached((memoryView.getBuffer()));
                    doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Chooses a form from the arguments and the bits already set. Native example: lengths
             * 1, 2, 4 and 8 each add an entry as count0_ goes from 0 to 3; a fifth distinct
             * length, or any length above 8, switches to native generic. Managed calls use the
             * cached form while the length is at most 8 and fewer than four entries exist, then
             * per-kind generic for up to three buffer kinds, then the uncached library.
             */
            private void executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Skipped once native generic is on, since that form replaced the native cache.
                if ((state_0 & 0b10) == 0 && (reference) != null) {
                    while (true) {
                        int count0_ = 0;
                        // A volatile read of the head, matched by the compare-and-set below.
                        NativeCachedData s0_ = this.nativeCached_cache.getVolatile(inliningTarget);
                        NativeCachedData s0_original = s0_;
                        if (s0_ != null) {
                            do {
                                CStructAccess.ReadByteNode readNode__ = this.readNode.get(inliningTarget);
                                // A usable entry needs the shared byte-read node and an equal
                                // length.
                                if (readNode__ != null && (s0_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            } while (s0_ != null);

                        }
                        if (s0_ == null) {
                            int length__ = length;
                            // Lengths above 8 are never cached, and at most four lengths are kept.
                            if ((length__ <= 8) && count0_ < (4)) {
                                // Made without insert because the entry is not a node. The
                                // byte-read node is adopted by the inlining target instead.
                                s0_ = new NativeCachedData(s0_original);
                                s0_.cachedLen_ = length__;
                                CStructAccess.ReadByteNode readNode__shared = this.readNode.get(inliningTarget);
                                CStructAccess.ReadByteNode readNode__;
                                if (readNode__shared != null) {
                                    readNode__ = readNode__shared;
                                } else {
                                    // Adopted by the inlining target, which owns the reference
                                    // slot. It is created only once and shared with native
                                    // generic.
                                    readNode__ = inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                                    if (readNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.readNode.get(inliningTarget) == null) {
                                    this.readNode.set(inliningTarget, readNode__);
                                }
                                // Publishes the entry only if the head is unchanged. Otherwise the
                                // search is repeated against the newer list.
                                if (!this.nativeCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            // Passes the node from the shared slot, which is non-null at this
                            // point on both routes into this branch.
                            MemoryViewNodes.ReadBytesAtNode.doNativeCached(bytes, offset, length, memoryView, reference, itemOffset, s0_.cachedLen_, this.readNode.get(inliningTarget));
                            return;
                        }
                        break;
                    }
                }
                // Any non-null reference that reaches this point goes to native generic, which has
                // no length limit.
                if ((reference) != null) {
                    CStructAccess.ReadByteNode readNode__1_shared = this.readNode.get(inliningTarget);
                    CStructAccess.ReadByteNode readNode__1;
                    if (readNode__1_shared != null) {
                        readNode__1 = readNode__1_shared;
                    } else {
                        readNode__1 = inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                        if (readNode__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readNode.get(inliningTarget) == null) {
                        // The fence makes the node's initialization visible before the slot refers
                        // to it.
                        VarHandle.storeStoreFence();
                        this.readNode.set(inliningTarget, readNode__1);
                    }
                    // Drops the native list, and the mask 0xfffffffe clears only bit 0, so native
                    // generic replaces native cached.
                    this.nativeCached_cache.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffffe);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    MemoryViewNodes.ReadBytesAtNode.doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, readNode__1);
                    return;
                }
                // The managed cached form is tried only while neither managed generic bit, 3 or 4,
                // is set.
                if ((state_0 & 0b11000) == 0) {
                    while (true) {
                        int count2_ = 0;
                        ManagedCachedData s2_ = this.managedCached_cache.getVolatile(inliningTarget);
                        ManagedCachedData s2_original = s2_;
                        if (s2_ != null) {
                            do {
                                // Every managed entry checks three things: its library accepts
                                // this buffer, the reference is null and the lengths are equal.
                                if ((s2_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null && (s2_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                    break;
                                }
                                count2_++;
                                s2_ = s2_.next_;
                            } while (s2_ != null);

                        }
                        if (s2_ == null && (reference) == null) {
                            int length__1 = length;
                            // The limits match the native cache: a length of at most 8, and fewer
                            // than four entries.
                            if ((length__1 <= 8) && count2_ < (4)) {
                                // The entry is adopted by the inlining target. Its library is then
                                // adopted by the entry and made for this buffer.
                                s2_ = inliningTarget.insert(new ManagedCachedData(s2_original));
                                PythonBufferAccessLibrary bufferLib__1 = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(memoryView.getBuffer()));
                                // Refuses a null library, since a null would look like an
                                // uninitialized cache value.
                                Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib__1;
                                s2_.cachedLen_ = length__1;
                                // If another thread moved the head, the walk is retried on the new
                                // list.
                                if (!this.managedCached_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100;
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s2_ != null) {
                            doManagedCached(bytes, offset, length, memoryView, reference, itemOffset, s2_.bufferLib_, s2_.cachedLen_);
                            return;
                        }
                        break;
                    }
                }
                // Per-kind generic is tried until the uncached form (bit 4) has been chosen.
                if ((state_0 & 0b10000) == 0) {
                    while (true) {
                        int count3_ = 0;
                        ManagedGeneric0Data s3_ = this.managedGeneric0_cache.getVolatile(inliningTarget);
                        ManagedGeneric0Data s3_original = s3_;
                        // Skips entries whose library rejects this buffer. The reference test
                        // cannot fail here, because every non-null reference returned earlier.
                        while (s3_ != null && (!(s3_.bufferLib_.accepts(memoryView.getBuffer())) || (reference) != null)) {
                            count3_++;
                            s3_ = s3_.next_;
                        }
                        // At most three buffer kinds get their own library. A fourth kind falls
                        // through to the uncached form.
                        if (s3_ == null && (reference) == null && count3_ < (3)) {
                            s3_ = inliningTarget.insert(new ManagedGeneric0Data(s3_original));
                            PythonBufferAccessLibrary bufferLib__2 = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(memoryView.getBuffer()));
                            Objects.requireNonNull(bufferLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.bufferLib_ = bufferLib__2;
                            if (!this.managedGeneric0_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                continue;
                            }
                            // Drops the managed cached list, and the mask 0xfffffffb clears only
                            // bit 2, so per-kind generic replaces managed cached.
                            this.managedCached_cache.set(inliningTarget, null);
                            state_0 = (state_0 & 0xfffffffb);
                            state_0 = state_0 | 0b1000;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                        if (s3_ != null) {
                            doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, s3_.bufferLib_);
                            return;
                        }
                        break;
                    }
                }
                // Last resort: a library from getUncached, looked up anew on every call.
                PythonBufferAccessLibrary bufferLib__3 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // The inlining target is made the current encapsulating node while the uncached
                // library runs, and the previous one is restored in finally.
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    if ((reference) == null) {
                        bufferLib__3 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached((memoryView.getBuffer()));
                        this.managedCached_cache.set(inliningTarget, null);
                        this.managedGeneric0_cache.set(inliningTarget, null);
                        // Both managed lists are dropped and the mask 0xfffffff3 clears bits 2 and
                        // 3. From now on every managed call uses the uncached library.
                        state_0 = (state_0 & 0xfffffff3);
                        state_0 = state_0 | 0b10000;
                        this.state_0_.set(inliningTarget, state_0);
                        doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, bufferLib__3);
                        return;
                    }
                    throw newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }
    }

    /**
     * Writes length bytes from the Java array into the view's storage at itemOffset. It uses the
     * same bit layout as the reading counterpart: 0 native cached by length, 1 native generic, 2
     * managed cached, 3 managed per-kind generic, 4 managed with the uncached library.
     */
    @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
    static final class WriteBytesAtNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Behind a boundary because it boxes every argument for the exception.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLIILLI(Node thisNode_, Object inliningTarget, Object bytes, int offset, int length,
                        Object memoryView, Object reference, int itemOffset) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
        }

        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.WriteBytesAtNode implements UnadoptableNode {

            /**
             * Decides by reference on each call. A non-null reference uses native generic with an
             * uncached byte writer; a null one uses managed generic with an uncached library for
             * the view's buffer.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                if ((reference) != null) {
                    doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, CStructAccessFactory.WriteByteNodeGen.getUncached());
                    return;
                }
                if ((reference) == null) {
                    doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(memoryView.getBuffer()));
                    return;
                }
                throw newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
            }
        }

        /**
         * Needs five state bits and four reference slots from the host: byte writer, native list
         * (Object-typed), managed cached list and managed generic list.
         */
        @NeverDefault
        public static MemoryViewNodes.WriteBytesAtNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                        type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                                                        type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static MemoryViewNodes.WriteBytesAtNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.WriteBytesAtNode implements UnadoptableNode {

            /**
             * A length-only entry for native writes. It is not a node, so it lives outside the
             * tree with a final link.
             */
            @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
            @DenyReplace
            private static final class NativeCachedData implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal final NativeCachedData next_;
                @CompilerDirectives.CompilationFinal int cachedLen_;

                NativeCachedData(NativeCachedData next0) {
                    this.next_ = next0;
                }
            }

            /**
             * Caches a library made for one buffer kind together with a length of at most 8. It is
             * a Node so the library has a parent.
             */
            @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
            @DenyReplace
            private static final class ManagedCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child ManagedCachedData next_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @CompilerDirectives.CompilationFinal int cachedLen_;

                ManagedCachedData(ManagedCachedData next0) {
                    this.next_ = next0;
                }
            }

            /**
             * One library per buffer kind, for any length. Up to three entries exist before the
             * uncached form is used.
             */
            @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
            @DenyReplace
            private static final class ManagedGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child ManagedGeneric0Data next_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                ManagedGeneric0Data(ManagedGeneric0Data next0) {
                    this.next_ = next0;
                }
            }

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteByteNode> writeNode;
            private final InlineSupport.ReferenceField<NativeCachedData> nativeCached_cache;
            private final InlineSupport.ReferenceField<ManagedCachedData> managedCached_cache;
            private final InlineSupport.ReferenceField<ManagedGeneric0Data> managedGeneric0_cache;

            /**
             * Fetches the state handle and the four slot handles by position, in the same order as
             * the required fields.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.WriteBytesAtNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.writeNode = inlineTarget.getReference(1, CStructAccess.WriteByteNode.class);
                this.nativeCached_cache = inlineTarget.getReference(2, NativeCachedData.class);
                this.managedCached_cache = inlineTarget.getReference(3, ManagedCachedData.class);
                this.managedGeneric0_cache = inlineTarget.getReference(4, ManagedGeneric0Data.class);
            }

            /**
             * Checks, in order: native cached by length, native generic, managed cached by library
             * and length, managed per-kind generic, then the uncached library. A miss leads to
             * specialization.
             */
            @ExplodeLoop
            @Override
            public void execute(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Native entries apply only with a non-null reference. Each one also needs the
                    // shared byte writer and a matching length.
                    if ((state_0 & 0b1) != 0 && reference != null) {
                        for (NativeCachedData s0_ = this.nativeCached_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                            CStructAccess.WriteByteNode writeNode__ = this.writeNode.get(inliningTarget);
                            if (writeNode__ != null) {
                                if ((s0_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                    MemoryViewNodes.WriteBytesAtNode.doNativeCached(bytes, offset, length, memoryView, reference, itemOffset, s0_.cachedLen_, writeNode__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        CStructAccess.WriteByteNode writeNode__1 = this.writeNode.get(inliningTarget);
                        if (writeNode__1 != null && (reference) != null) {
                            MemoryViewNodes.WriteBytesAtNode.doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, writeNode__1);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        for (ManagedCachedData s2_ = this.managedCached_cache.get(inliningTarget); s2_ != null; s2_ = s2_.next_) {
                            // The library must accept this buffer; entries for other buffer kinds
                            // are passed over.
                            if ((s2_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null) {
                                if ((s2_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                    doManagedCached(bytes, offset, length, memoryView, reference, itemOffset, s2_.bufferLib_, s2_.cachedLen_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        for (ManagedGeneric0Data s3_ = this.managedGeneric0_cache.get(inliningTarget); s3_ != null; s3_ = s3_.next_) {
                            if ((s3_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null) {
                                doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, s3_.bufferLib_);
                                return;
                            }
                        }
                    }
                    // With bit 4 on, managed writes always take the boundary path, since bits 2
                    // and 3 were cleared then.
                    if ((state_0 & 0b10000) != 0 && (reference) == null) {
                        managedGeneric1Boundary(state_0, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
            }

            /**
             * Performs the managed generic write with a library from getUncached, while the
             * inlining target is set as the encapsulating node. The previous node is restored even
             * when the write throws.
             */
            @CompilerDirectives.TruffleBoundary
            private void managedGeneric1Boundary(int state_0, Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached((memoryView.getBuffer()));
                    doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Specializes a write. Native writes cache up to four lengths of at most 8, so lengths
             * 1, 2, 4 and 8 fill the cache and a length of 16 goes straight to native generic.
             * Managed writes move from cached, to per-kind generic for three kinds, to the
             * uncached library.
             */
            private void executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, int length, PMemoryView memoryView, Object reference, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 && (reference) != null) {
                    while (true) {
                        int count0_ = 0;
                        NativeCachedData s0_ = this.nativeCached_cache.getVolatile(inliningTarget);
                        NativeCachedData s0_original = s0_;
                        if (s0_ != null) {
                            do {
                                CStructAccess.WriteByteNode writeNode__ = this.writeNode.get(inliningTarget);
                                if (writeNode__ != null && (s0_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            } while (s0_ != null);

                        }
                        if (s0_ == null) {
                            int length__ = length;
                            // At most four native lengths, each no larger than 8.
                            if ((length__ <= 8) && count0_ < (4)) {
                                s0_ = new NativeCachedData(s0_original);
                                s0_.cachedLen_ = length__;
                                CStructAccess.WriteByteNode writeNode__shared = this.writeNode.get(inliningTarget);
                                CStructAccess.WriteByteNode writeNode__;
                                if (writeNode__shared != null) {
                                    writeNode__ = writeNode__shared;
                                } else {
                                    // Created once and adopted by the inlining target, which owns
                                    // the slot. Native generic uses it too.
                                    writeNode__ = inliningTarget.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                    if (writeNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.writeNode.get(inliningTarget) == null) {
                                    this.writeNode.set(inliningTarget, writeNode__);
                                }
                                // A failed compare-and-set means another thread prepended first,
                                // so the list is walked again.
                                if (!this.nativeCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            MemoryViewNodes.WriteBytesAtNode.doNativeCached(bytes, offset, length, memoryView, reference, itemOffset, s0_.cachedLen_, this.writeNode.get(inliningTarget));
                            return;
                        }
                        break;
                    }
                }
                // Any non-null reference left over uses native generic.
                if ((reference) != null) {
                    CStructAccess.WriteByteNode writeNode__1_shared = this.writeNode.get(inliningTarget);
                    CStructAccess.WriteByteNode writeNode__1;
                    if (writeNode__1_shared != null) {
                        writeNode__1 = writeNode__1_shared;
                    } else {
                        writeNode__1 = inliningTarget.insert(CStructAccessFactory.WriteByteNodeGen.create());
                        if (writeNode__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.writeNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.writeNode.set(inliningTarget, writeNode__1);
                    }
                    // The native list is dropped and bit 0 cleared, so cached native entries are
                    // no longer consulted.
                    this.nativeCached_cache.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffffe);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    MemoryViewNodes.WriteBytesAtNode.doNativeGeneric(bytes, offset, length, memoryView, reference, itemOffset, writeNode__1);
                    return;
                }
                // Managed cached is considered only while bits 3 and 4 are both off.
                if ((state_0 & 0b11000) == 0) {
                    while (true) {
                        int count2_ = 0;
                        ManagedCachedData s2_ = this.managedCached_cache.getVolatile(inliningTarget);
                        ManagedCachedData s2_original = s2_;
                        if (s2_ != null) {
                            do {
                                if ((s2_.bufferLib_.accepts(memoryView.getBuffer())) && (reference) == null && (s2_.cachedLen_) == (length)) {
                                    assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                    break;
                                }
                                count2_++;
                                s2_ = s2_.next_;
                            } while (s2_ != null);

                        }
                        // Adds a cached managed entry only for a null reference, when no existing
                        // entry matched.
                        if (s2_ == null && (reference) == null) {
                            int length__1 = length;
                            if ((length__1 <= 8) && count2_ < (4)) {
                                s2_ = inliningTarget.insert(new ManagedCachedData(s2_original));
                                PythonBufferAccessLibrary bufferLib__1 = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(memoryView.getBuffer()));
                                Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib__1;
                                s2_.cachedLen_ = length__1;
                                if (!this.managedCached_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100;
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s2_ != null) {
                            doManagedCached(bytes, offset, length, memoryView, reference, itemOffset, s2_.bufferLib_, s2_.cachedLen_);
                            return;
                        }
                        break;
                    }
                }
                // Per-kind generic remains possible until the uncached form has been chosen.
                if ((state_0 & 0b10000) == 0) {
                    while (true) {
                        int count3_ = 0;
                        ManagedGeneric0Data s3_ = this.managedGeneric0_cache.getVolatile(inliningTarget);
                        ManagedGeneric0Data s3_original = s3_;
                        while (s3_ != null && (!(s3_.bufferLib_.accepts(memoryView.getBuffer())) || (reference) != null)) {
                            count3_++;
                            s3_ = s3_.next_;
                        }
                        // Limited to three per-kind entries. After that the uncached library takes
                        // over.
                        if (s3_ == null && (reference) == null && count3_ < (3)) {
                            s3_ = inliningTarget.insert(new ManagedGeneric0Data(s3_original));
                            PythonBufferAccessLibrary bufferLib__2 = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(memoryView.getBuffer()));
                            Objects.requireNonNull(bufferLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.bufferLib_ = bufferLib__2;
                            if (!this.managedGeneric0_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                continue;
                            }
                            // Managed cached is retired: its list is cleared and bit 2 removed.
                            this.managedCached_cache.set(inliningTarget, null);
                            state_0 = (state_0 & 0xfffffffb);
                            state_0 = state_0 | 0b1000;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                        if (s3_ != null) {
                            doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, s3_.bufferLib_);
                            return;
                        }
                        break;
                    }
                }
                // Final managed form, using a library from getUncached.
                PythonBufferAccessLibrary bufferLib__3 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    if ((reference) == null) {
                        bufferLib__3 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached((memoryView.getBuffer()));
                        this.managedCached_cache.set(inliningTarget, null);
                        this.managedGeneric0_cache.set(inliningTarget, null);
                        // Clears bits 2 and 3 together with their lists, so only bit 4 governs
                        // managed writes from here on.
                        state_0 = (state_0 & 0xfffffff3);
                        state_0 = state_0 | 0b10000;
                        this.state_0_.set(inliningTarget, state_0);
                        doManagedGeneric(bytes, offset, length, memoryView, reference, itemOffset, bufferLib__3);
                        return;
                    }
                    throw newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, length, memoryView, reference, itemOffset);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }
    }

    /**
     * Reads one item at an offset and unpacks it by the view's format. Bit 0 marks doNative
     * (reference non-null) and bit 1 doManaged (reference null). Both may be active at once, since
     * neither replaces the other. Bits 2 to 19 belong to the inlined unpack node.
     */
    @GeneratedBy(MemoryViewNodes.ReadItemAtNode.class)
    static final class ReadItemAtNodeGen extends MemoryViewNodes.ReadItemAtNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The unpack helper takes 18 bits starting at bit 2, plus two child slots.
         */
        private static final MemoryViewNodes.UnpackValueNode INLINED_UNPACK_VALUE_NODE = UnpackValueNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.UnpackValueNode.class,
                        STATE_0_UPDATER.subUpdater(2, 18),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackValueNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackValueNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * One dispatched buffer library, shared by both forms. It is created on first use and
         * kept.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unpackValueNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unpackValueNode_field2_;

        private ReadItemAtNodeGen() {
        }

        /**
         * The frame is not passed to either form. Each form needs only the shared library and the
         * matching nullness of the reference.
         */
        @Override
        public Object execute(VirtualFrame frameValue, PMemoryView memoryViewValue, Object referenceValue, int itemOffsetValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    PythonBufferAccessLibrary bufferLibValue = bufferLib;
                    if (bufferLibValue != null && (referenceValue != null)) {
                        Node inliningTargetValue = this;
                        return MemoryViewNodes.ReadItemAtNode.doNative(memoryViewValue, referenceValue, itemOffsetValue, inliningTargetValue, bufferLibValue, INLINED_UNPACK_VALUE_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PythonBufferAccessLibrary bufferLibValue = bufferLib;
                    if (bufferLibValue != null && (referenceValue == null)) {
                        Node inliningTargetValue = this;
                        return MemoryViewNodes.ReadItemAtNode.doManaged(memoryViewValue, referenceValue, itemOffsetValue, inliningTargetValue, bufferLibValue, INLINED_UNPACK_VALUE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(memoryViewValue, referenceValue, itemOffsetValue);
        }

        /**
         * Chooses by reference nullness, reuses or creates the shared library, sets the form's bit
         * and runs it. A node that sees both native and managed views ends up with both bits set.
         */
        private Object executeAndSpecialize(PMemoryView memoryViewValue, Object referenceValue, int itemOffsetValue) {
            Node inliningTargetValue;
            int state_0 = state_0_;
            inliningTargetValue = null;
            if ((referenceValue) != null) {
                inliningTargetValue = this;
                PythonBufferAccessLibrary bufferLibValue_shared = bufferLib;
                PythonBufferAccessLibrary bufferLibValue__;
                if (bufferLibValue_shared != null) {
                    bufferLibValue__ = bufferLibValue_shared;
                } else {
                    // A dispatched library with a limit of three handles several receiver kinds
                    // with one instance. That lets one library serve every buffer this node sees.
                    bufferLibValue__ = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLibValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence orders the library's initialization before the shared field refers to
                // it.
                if (bufferLib == null) {
                    VarHandle.storeStoreFence();
                    bufferLib = bufferLibValue__;
                }
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return MemoryViewNodes.ReadItemAtNode.doNative(memoryViewValue, referenceValue, itemOffsetValue, inliningTargetValue, bufferLibValue__, INLINED_UNPACK_VALUE_NODE);
            }
            if ((referenceValue) == null) {
                inliningTargetValue = this;
                PythonBufferAccessLibrary bufferLibValue_shared1 = bufferLib;
                PythonBufferAccessLibrary bufferLibValue1_;
                if (bufferLibValue_shared1 != null) {
                    bufferLibValue1_ = bufferLibValue_shared1;
                } else {
                    // Same shared library as the native form. It is created here only if the
                    // native form has not already made it.
                    bufferLibValue1_ = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLibValue1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (bufferLib == null) {
                    VarHandle.storeStoreFence();
                    bufferLib = bufferLibValue1_;
                }
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return MemoryViewNodes.ReadItemAtNode.doManaged(memoryViewValue, referenceValue, itemOffsetValue, inliningTargetValue, bufferLibValue1_, INLINED_UNPACK_VALUE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, memoryViewValue, referenceValue, itemOffsetValue);
        }

        @NeverDefault
        public static MemoryViewNodes.ReadItemAtNode create() {
            return new ReadItemAtNodeGen();
        }
    }

    /**
     * Packs a value into one item at an offset. Bit 0 marks doNative (reference non-null) and bit
     * 1 doManaged (reference null); both can be active. Bits 2 and 3 belong to the inlined pack
     * node. Unlike reading, the frame is passed to both forms.
     */
    @GeneratedBy(MemoryViewNodes.WriteItemAtNode.class)
    static final class WriteItemAtNodeGen extends MemoryViewNodes.WriteItemAtNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The pack helper gets two state bits and one slot, which will hold its PackData node.
         */
        private static final MemoryViewNodes.PackValueNode INLINED_PACK_VALUE_NODE = PackValueNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.PackValueNode.class,
                        STATE_0_UPDATER.subUpdater(2, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packValueNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by both forms and created once as a dispatched library with a limit of three.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node packValueNode_field1_;

        private WriteItemAtNodeGen() {
        }

        /**
         * Runs doNative or doManaged when the matching bit is set, the shared library exists and
         * the reference has the right nullness. Otherwise it falls back to specialization.
         */
        @Override
        public void execute(VirtualFrame frameValue, PMemoryView memoryViewValue, Object referenceValue, int itemOffsetValue, Object objectValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    PythonBufferAccessLibrary bufferLibValue = bufferLib;
                    if (bufferLibValue != null && (referenceValue != null)) {
                        Node inliningTargetValue = this;
                        MemoryViewNodes.WriteItemAtNode.doNative(frameValue, memoryViewValue, referenceValue, itemOffsetValue, objectValue, inliningTargetValue, bufferLibValue, INLINED_PACK_VALUE_NODE);
                        return;
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PythonBufferAccessLibrary bufferLibValue = bufferLib;
                    if (bufferLibValue != null && (referenceValue == null)) {
                        Node inliningTargetValue = this;
                        MemoryViewNodes.WriteItemAtNode.doManaged(frameValue, memoryViewValue, referenceValue, itemOffsetValue, objectValue, inliningTargetValue, bufferLibValue, INLINED_PACK_VALUE_NODE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, memoryViewValue, referenceValue, itemOffsetValue, objectValue);
        }

        /**
         * Picks the form by reference nullness, shares one library between the forms, records the
         * bit and performs the write. Both bits can end up set on one node.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, PMemoryView memoryViewValue, Object referenceValue, int itemOffsetValue, Object objectValue) {
            Node inliningTargetValue;
            int state_0 = state_0_;
            inliningTargetValue = null;
            if ((referenceValue) != null) {
                inliningTargetValue = this;
                PythonBufferAccessLibrary bufferLibValue_shared = bufferLib;
                PythonBufferAccessLibrary bufferLibValue__;
                if (bufferLibValue_shared != null) {
                    bufferLibValue__ = bufferLibValue_shared;
                } else {
                    // Created only if neither form has stored a library yet.
                    bufferLibValue__ = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLibValue__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (bufferLib == null) {
                    VarHandle.storeStoreFence();
                    bufferLib = bufferLibValue__;
                }
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                MemoryViewNodes.WriteItemAtNode.doNative(frameValue, memoryViewValue, referenceValue, itemOffsetValue, objectValue, inliningTargetValue, bufferLibValue__, INLINED_PACK_VALUE_NODE);
                return;
            }
            if ((referenceValue) == null) {
                inliningTargetValue = this;
                PythonBufferAccessLibrary bufferLibValue_shared1 = bufferLib;
                PythonBufferAccessLibrary bufferLibValue1_;
                if (bufferLibValue_shared1 != null) {
                    bufferLibValue1_ = bufferLibValue_shared1;
                } else {
                    bufferLibValue1_ = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLibValue1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence publishes the initialized library before the field that refers to it.
                if (bufferLib == null) {
                    VarHandle.storeStoreFence();
                    bufferLib = bufferLibValue1_;
                }
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                MemoryViewNodes.WriteItemAtNode.doManaged(frameValue, memoryViewValue, referenceValue, itemOffsetValue, objectValue, inliningTargetValue, bufferLibValue1_, INLINED_PACK_VALUE_NODE);
                return;
            }
            throw new UnsupportedSpecializationException(this, null, memoryViewValue, referenceValue, itemOffsetValue, objectValue);
        }

        @NeverDefault
        public static MemoryViewNodes.WriteItemAtNode create() {
            return new WriteItemAtNodeGen();
        }
    }

    /**
     * Provides only an inlined form. Bit 0 runs unpack for any format other than OTHER, delegating
     * to BufferStorageNodes.UnpackValueNode; bit 1 runs notImplemented for OTHER. Of its 18 host
     * bits, 2 are its own and 16 go to the delegate.
     */
    @GeneratedBy(MemoryViewNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen {

        @GeneratedBy(MemoryViewNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.UnpackValueNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> unpack_unpackValueNode__field1_;
            private final InlineSupport.ReferenceField<Node> unpack_unpackValueNode__field2_;
            /**
             * The delegate is built per instance, because it must address this node's own slice of
             * the host's state.
             */
            private final BufferStorageNodes.UnpackValueNode unpack_unpackValueNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.UnpackValueNode.class);
                this.state_0_ = inlineTarget.getState(0, 18);
                this.unpack_unpackValueNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.unpack_unpackValueNode__field2_ = inlineTarget.getReference(2, Node.class);
                // Bits 2 to 17 of this node's range, plus both host reference slots, are handed to
                // the delegate.
                this.unpack_unpackValueNode_ = BufferStorageNodesFactory.UnpackValueNodeGen.inline(InlineSupport.InlineTarget.create(BufferStorageNodes.UnpackValueNode.class, this.state_0_.subUpdater(2, 16), this.unpack_unpackValueNode__field1_, this.unpack_unpackValueNode__field2_));
            }

            /**
             * True when unpack is already active or the format is OTHER. It is consulted only
             * after the unpack branch failed, so with unpack active the format must be OTHER. With
             * unpack inactive and a known format it returns false, which sends the call to
             * specialization to turn unpack on.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferFormat format, TruffleString formatString, Object memoryView, int itemOffset) {
                if (((state_0 & 0b1) != 0) || format == BufferFormat.OTHER) {
                    return true;
                }
                return false;
            }

            @Override
            public Object execute(Node inliningTarget, BufferFormat format, TruffleString formatString, Object memoryView, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && ((format != BufferFormat.OTHER))) {
                        // Checks, under assertions only, that the handles belong to this inlining
                        // target.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.unpack_unpackValueNode__field1_, this.unpack_unpackValueNode__field2_);
                        return MemoryViewNodes.UnpackValueNode.unpack(inliningTarget, (format), (formatString), (memoryView), itemOffset, this.unpack_unpackValueNode_);
                    }
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, inliningTarget, format, formatString, memoryView, itemOffset)) {
                        return MemoryViewNodes.UnpackValueNode.notImplemented(inliningTarget, (format), (formatString), (memoryView), itemOffset);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, format, formatString, memoryView, itemOffset);
            }

            /**
             * Sets the bit for the form the format calls for and runs it. A format of OTHER on one
             * call and a known format on another leaves both bits set.
             */
            private Object executeAndSpecialize(Node inliningTarget, BufferFormat format, TruffleString formatString, Object memoryView, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((format != BufferFormat.OTHER)) {
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.unpack_unpackValueNode__field1_, this.unpack_unpackValueNode__field2_);
                    return MemoryViewNodes.UnpackValueNode.unpack(inliningTarget, (format), (formatString), (memoryView), itemOffset, this.unpack_unpackValueNode_);
                }
                state_0 = state_0 | 0b10;
                this.state_0_.set(inliningTarget, state_0);
                return MemoryViewNodes.UnpackValueNode.notImplemented(inliningTarget, (format), (formatString), (memoryView), itemOffset);
            }
        }

        @NeverDefault
        public static MemoryViewNodes.UnpackValueNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 18) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }
    }

    /**
     * Provides only an inlined form, with two host bits and one slot. The pack form's helpers need
     * more state than the host provides, so they live in a PackData node created on first use.
     * That PackData is passed to pack as the inlining target.
     */
    @GeneratedBy(MemoryViewNodes.PackValueNode.class)
    public static final class PackValueNodeGen {

        /**
         * Holds three state words and the child slots for the inlined error profile and buffer
         * pack node; the raise node needs only a bit. The static helper handles in the outer class
         * address these fields.
         */
        @GeneratedBy(MemoryViewNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pack_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pack_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pack_state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_errorProfile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pack_packValueNode__field10_;

            PackData() {
            }

            /**
             * Gives the outer class a lookup that can reach PackData's private fields when
             * building the field handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(MemoryViewNodes.PackValueNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.PackValueNode implements UnadoptableNode {

            /**
             * State handle for the two host bits: bit 0 is pack, bit 1 is notImplemented.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PackData> pack_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.PackValueNode.class);
                this.state_0_ = inlineTarget.getState(0, 2);
                this.pack_cache = inlineTarget.getReference(1, PackData.class);
            }

            /**
             * Same rule as for unpacking: true when pack is already active or the format is OTHER,
             * and tested only after the pack branch failed.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferFormat format, TruffleString formatString, Object value, Object bufferLib, int itemOffset) {
                if (((state_0 & 0b1) != 0) || format == BufferFormat.OTHER) {
                    return true;
                }
                return false;
            }

            /**
             * Uses pack when bit 0 is set, the PackData exists and the format is known, and the
             * fallback when its bit and guard hold. Otherwise it specializes.
             */
            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, BufferFormat format, TruffleString formatString, Object value, Object bufferLib, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        PackData s0_ = this.pack_cache.get(inliningTarget);
                        if ((s0_ != null) && ((format != BufferFormat.OTHER))) {
                            // s0_, the PackData node, serves as the inlining target for the three
                            // helpers, so their state lives in its fields rather than the host's.
                            MemoryViewNodes.PackValueNode.pack(frameValue, s0_, (format), (formatString), (value), (bufferLib), itemOffset, INLINED_PACK_ERROR_PROFILE_, INLINED_PACK_PACK_VALUE_NODE_,
                                            INLINED_PACK_RAISE_NODE_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, inliningTarget, format, formatString, value, bufferLib, itemOffset)) {
                        MemoryViewNodes.PackValueNode.notImplemented(inliningTarget, (format), (formatString), (value), (bufferLib), itemOffset);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, format, formatString, value, bufferLib, itemOffset);
            }

            /**
             * Choosing pack inserts a new PackData under the inlining target. A fence makes its
             * fields visible before the slot refers to it. Choosing the fallback only sets bit 1.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, BufferFormat format, TruffleString formatString, Object value, Object bufferLib, int itemOffset) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((format != BufferFormat.OTHER)) {
                    PackData s0_ = inliningTarget.insert(new PackData());
                    VarHandle.storeStoreFence();
                    this.pack_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    MemoryViewNodes.PackValueNode.pack(frameValue, s0_, format, formatString, value, bufferLib, itemOffset, INLINED_PACK_ERROR_PROFILE_, INLINED_PACK_PACK_VALUE_NODE_, INLINED_PACK_RAISE_NODE_);
                    return;
                }
                state_0 = state_0 | 0b10;
                this.state_0_.set(inliningTarget, state_0);
                MemoryViewNodes.PackValueNode.notImplemented(inliningTarget, (format), (formatString), (value), (bufferLib), itemOffset);
            }
        }

        /**
         * pack_state_0_ gives bits 0 to 20 to the error profile and bit 21 to the raise node.
         */
        private static final InlineSupport.StateField PACK_PACK_VALUE_NODE_PACK_STATE_0_UPDATER = InlineSupport.StateField.create(PackData.lookup_(), "pack_state_0_");
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen
                        .inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        PACK_PACK_VALUE_NODE_PACK_STATE_0_UPDATER.subUpdater(0, 21),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_errorProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_errorProfile__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_errorProfile__field3_", Node.class)));
        /**
         * The buffer pack node needs 44 state bits, so it spans pack_state_1_ (27 bits) and
         * pack_state_2_ (17 bits), with nine child slots.
         */
        private static final InlineSupport.StateField PACK_PACK_VALUE_NODE_PACK_STATE_1_UPDATER = InlineSupport.StateField.create(PackData.lookup_(), "pack_state_1_");
        private static final InlineSupport.StateField PACK_PACK_VALUE_NODE_PACK_STATE_2_UPDATER = InlineSupport.StateField.create(PackData.lookup_(), "pack_state_2_");
        private static final BufferStorageNodes.PackValueNode INLINED_PACK_PACK_VALUE_NODE_ = BufferStorageNodesFactory.PackValueNodeGen.inline(
                        InlineSupport.InlineTarget.create(BufferStorageNodes.PackValueNode.class,
                                        PACK_PACK_VALUE_NODE_PACK_STATE_1_UPDATER.subUpdater(0, 27),
                                        PACK_PACK_VALUE_NODE_PACK_STATE_2_UPDATER.subUpdater(0, 17),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field10_", Node.class)));
        private static final PRaiseNode INLINED_PACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PACK_PACK_VALUE_NODE_PACK_STATE_0_UPDATER.subUpdater(21, 1)));

        @NeverDefault
        public static MemoryViewNodes.PackValueNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }
    }

    /**
     * Resolves an index to a MemoryPointer. In state_0_, bit 0 is resolveInt for a boxed Integer,
     * bit 1 resolveTupleCached keyed by dimension count, bit 2 resolveTupleGeneric which replaces
     * it, and bit 3 resolveIntObj for any non-tuple. Bits 4 to 22 hold two condition profiles, the
     * raise node, the index check and the sequence storage getter; state_1_ holds the item getter.
     */
    @GeneratedBy(MemoryViewNodes.PointerLookupNode.class)
    static final class PointerLookupNodeGen extends MemoryViewNodes.PointerLookupNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 4-5 profile whether the view has one dimension.
         */
        private static final InlinedConditionProfile INLINED_HAS_ONE_DIMENSION_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_UPDATER.subUpdater(4, 2)));
        /**
         * Bits 6-7 profile whether the view has suboffsets. This profile is shared by every form.
         */
        private static final InlinedConditionProfile INLINED_HAS_SUBOFFSETS_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_UPDATER.subUpdater(6, 2)));
        /**
         * Bit 8 is the raise node, shared by every form.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_UPDATER.subUpdater(8, 1)));
        /**
         * Bits 9 to 15 and one slot go to the index check.
         */
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                        STATE_0_UPDATER.subUpdater(9, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode_field1_", Node.class)));
        /**
         * Bits 16 to 22 and one slot go to the sequence storage getter.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,
                                        STATE_0_UPDATER.subUpdater(16, 7),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode_field1_", Node.class)));
        /**
         * The item getter needs 10 bits, and bits 23 to 32 would overflow state_0_, so it starts
         * at bit 0 of a second word.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                                        STATE_1_UPDATER.subUpdater(0, 10),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class)));
        /**
         * Gives volatile access and compare-and-set on the head of the per-dimension tuple cache.
         */
        static final InlineSupport.ReferenceField<ResolveTupleCachedData> RESOLVE_TUPLE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "resolveTupleCached_cache", ResolveTupleCachedData.class);

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSequenceStorageNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        /**
         * Head of the tuple cache, newest first. It is cleared when the generic tuple form is
         * chosen.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private ResolveTupleCachedData resolveTupleCached_cache;

        private PointerLookupNodeGen() {
        }

        /**
         * Overload for an object index. It tries the boxed Integer form first, then tuple entries
         * by dimension count, then generic tuple, then the form for any non-tuple object.
         */
        @ExplodeLoop
        @Override
        public MemoryViewNodes.MemoryPointer execute(VirtualFrame frameValue, PMemoryView memoryView, Object index) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b1) != 0 && index instanceof Integer) {
                    int intIndex = (Integer) index;
                    Node inliningTarget__ = this;
                    return resolveInt(memoryView, intIndex, inliningTarget__, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
                }
                // Entered only when a tuple form is active. The pattern binds the tuple for both
                // tuple forms.
                if ((state_0 & 0b110) != 0 && index instanceof PTuple tupleIndex) {
                    if ((state_0 & 0b10) != 0) {
                        for (ResolveTupleCachedData s1_ = resolveTupleCached_cache; s1_ != null; s1_ = s1_.next_) {
                            // An entry applies only if the view has exactly its cached number of
                            // dimensions.
                            if (s1_.cachedDimensions_ == memoryView.getDimensions()) {
                                Node inliningTarget__1 = this;
                                assert DSLSupport.assertIdempotence(s1_.cachedDimensions_ <= 8);
                                return resolveTupleCached(frameValue, memoryView, tupleIndex, inliningTarget__1, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, s1_.cachedDimensions_,
                                                INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__2 = this;
                        return resolveTupleGeneric(frameValue, memoryView, tupleIndex, inliningTarget__2, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE,
                                        INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                    }
                }
                // Any non-tuple index, including an Integer when only this form is active, is
                // handled by resolveIntObj through the index check.
                if ((state_0 & 0b1000) != 0 && !PGuards.isPTuple(index)) {
                    Node inliningTarget__3 = this;
                    return resolveIntObj(frameValue, memoryView, index, inliningTarget__3, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE,
                                    INLINED_RAISE_NODE);
                }
            }
            // Compiled code is invalidated before the compilation-final state can change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, memoryView, index);
        }

        /**
         * Overload for a primitive int. A tuple is impossible here, so only bits 0 and 3 (mask
         * 0b1001) are consulted. On a miss the int is boxed and handed to the object specializer.
         */
        @Override
        public MemoryViewNodes.MemoryPointer execute(VirtualFrame frameValue, PMemoryView memoryView, int index) {
            int state_0 = state_0_;
            if ((state_0 & 0b1001) != 0) {
                if ((state_0 & 0b1) != 0) {
                    Node inliningTarget__ = this;
                    return resolveInt(memoryView, index, inliningTarget__, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0b1000) != 0 && !PGuards.isPTuple(index)) {
                    Node inliningTarget__3 = this;
                    return resolveIntObj(frameValue, memoryView, index, inliningTarget__3, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE,
                                    INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, memoryView, index);
        }

        /**
         * Tests Integer first, then tuple, then anything else. Example: x[5] sets bit 0. x[1, 2]
         * on a 2-d view adds a tuple entry for 2; after three different counts, a fourth goes to
         * the generic tuple form. Any other non-tuple index object sets bit 3.
         */
        private MemoryViewNodes.MemoryPointer executeAndSpecialize(VirtualFrame frameValue, PMemoryView memoryView, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Integer) {
                int intIndex = (Integer) index;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return resolveInt(memoryView, intIndex, inliningTarget__, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
            }
            if (index instanceof PTuple tupleIndex) {
                Node inliningTarget__1 = null;
                // Skipped once the generic tuple form is on, because it replaced the cache.
                if ((state_0 & 0b100) == 0) {
                    while (true) {
                        int count1_ = 0;
                        ResolveTupleCachedData s1_ = RESOLVE_TUPLE_CACHED_CACHE_UPDATER.getVolatile(this);
                        ResolveTupleCachedData s1_original = s1_;
                        while (s1_ != null) {
                            // A non-matching entry is counted toward the limit of three.
                            if (s1_.cachedDimensions_ != memoryView.getDimensions()) {
                                count1_++;
                                s1_ = s1_.next_;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(s1_.cachedDimensions_ <= 8);
                            inliningTarget__1 = this;
                            break;
                        }
                        if (s1_ == null) {
                            int cachedDimensions__ = memoryView.getDimensions();
                            // Counts up to 8 are accepted here, 8 included, and at most three
                            // entries are kept.
                            if (cachedDimensions__ == memoryView.getDimensions() && cachedDimensions__ <= 8 && count1_ < 3) {
                                // Adopted under this node and placed ahead of the old head.
                                s1_ = insert(new ResolveTupleCachedData(s1_original));
                                inliningTarget__1 = this;
                                s1_.cachedDimensions_ = cachedDimensions__;
                                // If the head changed meanwhile, the loop repeats, so an entry
                                // added by another thread can be reused.
                                if (!RESOLVE_TUPLE_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                        }
                        if (s1_ != null) {
                            return resolveTupleCached(frameValue, memoryView, tupleIndex, inliningTarget__1, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, s1_.cachedDimensions_,
                                            INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                        }
                        break;
                    }
                }
                Node inliningTarget__2 = this;
                // Dropping the list and clearing bit 1 leaves the generic tuple form as the only
                // one for tuples.
                resolveTupleCached_cache = null;
                state_0 = state_0 & ~0b10;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return resolveTupleGeneric(frameValue, memoryView, tupleIndex, inliningTarget__2, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_GET_SEQUENCE_STORAGE_NODE,
                                INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
            }
            Node inliningTarget__3 = null;
            if (!PGuards.isPTuple(index)) {
                inliningTarget__3 = this;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return resolveIntObj(frameValue, memoryView, index, inliningTarget__3, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE,
                                INLINED_RAISE_NODE);
            }
            // Thrown only when the index is neither an Integer, a PTuple nor a non-tuple by
            // PGuards.
            throw new UnsupportedSpecializationException(this, null, memoryView, index);
        }

        @NeverDefault
        public static MemoryViewNodes.PointerLookupNode create() {
            return new PointerLookupNodeGen();
        }

        /**
         * One tuple cache entry: a dimension count of at most 8, fixed before the entry is
         * published, and a link to the older entry.
         */
        @GeneratedBy(MemoryViewNodes.PointerLookupNode.class)
        @DenyReplace
        private static final class ResolveTupleCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ResolveTupleCachedData next_;
            @CompilerDirectives.CompilationFinal int cachedDimensions_;

            ResolveTupleCachedData(ResolveTupleCachedData next0) {
                this.next_ = next0;
            }
        }
    }

    /**
     * Releases a memoryview. Bit 0 runs releaseSimple when the view has no native reference, and
     * bit 1 runs releaseNative when it has one. Bit 2 is the raise node and bits 3-5 the inlined
     * buffer release node. Both forms may be active on one node.
     */
    @GeneratedBy(MemoryViewNodes.ReleaseNode.class)
    public static final class ReleaseNodeGen extends MemoryViewNodes.ReleaseNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node takes bit 2, right after the two form bits.
         */
        private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_UPDATER.subUpdater(2, 1)));
        /**
         * A second handle on the same state_0_ field. Its range, bits 3 to 5, does not overlap the
         * raise node's bit 2.
         */
        private static final InlineSupport.StateField STATE_0_ReleaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final MemoryViewNodes.ReleaseBufferNode INLINED_RELEASE_NATIVE_RELEASE_NODE_ = ReleaseBufferNodeGen.inline(
                        InlineSupport.InlineTarget.create(MemoryViewNodes.ReleaseBufferNode.class,
                                        STATE_0_ReleaseNode_UPDATER.subUpdater(3, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "releaseNative_releaseNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "releaseNative_releaseNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Created for this node on the first native release, then reused. It is needed only by
         * releaseNative.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData releaseNative_indirectCallData_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node releaseNative_releaseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node releaseNative_releaseNode__field2_;

        private ReleaseNodeGen() {
        }

        /**
         * Chooses by whether the view has a native reference. The native form also needs its call
         * data to be present.
         */
        @Override
        public void execute(VirtualFrame frameValue, PMemoryView self) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && self.getReference() == null) {
                    Node inliningTarget__ = this;
                    MemoryViewNodes.ReleaseNode.releaseSimple(self, inliningTarget__, INLINED_RAISE);
                    return;
                }
                if ((state_0 & 0b10) != 0) {
                    IndirectCallData indirectCallData__ = releaseNative_indirectCallData_;
                    if (indirectCallData__ != null && self.getReference() != null) {
                        Node inliningTarget__1 = this;
                        MemoryViewNodes.ReleaseNode.releaseNative(frameValue, self, inliningTarget__1, indirectCallData__, INLINED_RELEASE_NATIVE_RELEASE_NODE_, INLINED_RAISE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, self);
        }

        /**
         * Picks the form from the reference, records its bit and releases. The native form first
         * creates and publishes the call data, with a fence so other threads never see a
         * half-built object.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, PMemoryView self) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (self.getReference() == null) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                MemoryViewNodes.ReleaseNode.releaseSimple(self, inliningTarget__, INLINED_RAISE);
                return;
            }
            Node inliningTarget__1 = null;
            if (self.getReference() != null) {
                inliningTarget__1 = this;
                // The call data is tied to this node and passed to releaseNative on every native
                // release.
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                releaseNative_indirectCallData_ = indirectCallData__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                MemoryViewNodes.ReleaseNode.releaseNative(frameValue, self, inliningTarget__1, indirectCallData__, INLINED_RELEASE_NATIVE_RELEASE_NODE_, INLINED_RAISE);
                return;
            }
            // Thrown only when the reference is neither null nor non-null across the two reads.
            throw new UnsupportedSpecializationException(this, null, self);
        }

        @NeverDefault
        public static MemoryViewNodes.ReleaseNode create() {
            return new ReleaseNodeGen();
        }
    }

    /**
     * Releases a buffer through its lifecycle manager. Bit 0 handles type-based native managers
     * with a C API call node, bit 1 slot-based native managers with a call node, and bit 2 every
     * other manager.
     */
    @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
    public static final class ReleaseBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static MemoryViewNodes.ReleaseBufferNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static MemoryViewNodes.ReleaseBufferNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 3) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.ReleaseBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Child used only for type-based managers, created when that form is first chosen.
             */
            private final InlineSupport.ReferenceField<CExtNodes.PCallCapiFunction> cApiCached_callReleaseNode_;
            /**
             * Child used only for slot-based managers, created when that form is first chosen.
             */
            private final InlineSupport.ReferenceField<CallNode> cExtBuffer_callNode_;

            /**
             * Takes three state bits and two reference slots from the host, in the order the
             * inline factory requires.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.ReleaseBufferNode.class);
                this.state_0_ = inlineTarget.getState(0, 3);
                this.cApiCached_callReleaseNode_ = inlineTarget.getReference(1, CExtNodes.PCallCapiFunction.class);
                this.cExtBuffer_callNode_ = inlineTarget.getReference(2, CallNode.class);
            }

            /**
             * Keeps doManaged from taking a manager whose own form could still be activated. It
             * returns false for a type-based manager while bit 0 is off, or a slot-based one while
             * bit 1 is off, so that call goes to specialization instead. Example: with only bit 2
             * on, a slot-based manager gets false and then sets bit 1.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferLifecycleManager manager) {
                if ((state_0 & 0b1) == 0 && manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) {
                    return false;
                }
                return true;
            }

            /**
             * Tries the type-based form, then the slot-based form, then the managed form as
             * guarded by fallbackGuard_. A miss leads to specialization.
             */
            @Override
            public void execute(Node inliningTarget, BufferLifecycleManager manager) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType fromType) {
                        CExtNodes.PCallCapiFunction callReleaseNode__ = this.cApiCached_callReleaseNode_.get(inliningTarget);
                        if (callReleaseNode__ != null) {
                            MemoryViewNodes.ReleaseBufferNode.doCApiCached(fromType, callReleaseNode__);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 && manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot fromSlot) {
                        CallNode callNode__ = this.cExtBuffer_callNode_.get(inliningTarget);
                        if (callNode__ != null) {
                            MemoryViewNodes.ReleaseBufferNode.doCExtBuffer(fromSlot, callNode__);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 && fallbackGuard_(state_0, inliningTarget, manager)) {
                        MemoryViewNodes.ReleaseBufferNode.doManaged(manager);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, manager);
            }

            /**
             * Matches the manager's class and runs the matching form. For a native kind it first
             * inserts a fresh call node under the inlining target and publishes it with a fence
             * before setting the bit.
             */
            private void executeAndSpecialize(Node inliningTarget, BufferLifecycleManager manager) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType fromType) {
                    CExtNodes.PCallCapiFunction callReleaseNode__ = inliningTarget.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(callReleaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cApiCached_callReleaseNode_.set(inliningTarget, callReleaseNode__);
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    MemoryViewNodes.ReleaseBufferNode.doCApiCached(fromType, callReleaseNode__);
                    return;
                }
                if (manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot fromSlot) {
                    CallNode callNode__ = inliningTarget.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cExtBuffer_callNode_.set(inliningTarget, callNode__);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    MemoryViewNodes.ReleaseBufferNode.doCExtBuffer(fromSlot, callNode__);
                    return;
                }
                // Any other manager type uses the managed form, which needs no child node.
                state_0 = state_0 | 0b100;
                this.state_0_.set(inliningTarget, state_0);
                MemoryViewNodes.ReleaseBufferNode.doManaged(manager);
            }
        }

        /**
         * Stateless form. It tests the manager's class on every call and uses uncached call nodes
         * for the two native kinds.
         */
        @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ReleaseBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, BufferLifecycleManager manager) {
                if (manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType fromType) {
                    MemoryViewNodes.ReleaseBufferNode.doCApiCached(fromType, CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                if (manager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot fromSlot) {
                    MemoryViewNodes.ReleaseBufferNode.doCExtBuffer(fromSlot, CallNode.getUncached());
                    return;
                }
                MemoryViewNodes.ReleaseBufferNode.doManaged(manager);
            }
        }
    }
}
