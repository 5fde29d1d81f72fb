/*
 * Supplies the node factories for six Python operations on foreign interop objects: hash,
 * attribute read, attribute set or delete, dir, str and repr. It also supplies the
 * self-specializing node classes behind those factories. getFactories returns one singleton
 * factory per operation, and each factory builds its node only from an empty argument list. Every
 * node keeps bits in compilation-final state ints. The fast execute path calls the bound helper
 * only when the needed bits and cached children are present; otherwise it leaves compiled code and
 * runs executeAndSpecialize. That method creates the children, publishes each one behind a
 * store-store fence, sets the bits and then runs the same helper. Helpers that are inlined store
 * their state in bit slices of the host's ints and in the host's own child fields.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the six factories as nested classes. The only shared static state is the InteropLibrary
 * factory, and only the hash node uses it.
 */
@GeneratedBy(ForeignObjectBuiltins.class)
public final class ForeignObjectBuiltinsFactory {

    /**
     * Resolved once for the class. The hash node uses it to create a receiver-specific library for
     * each cache entry, and to fetch the uncached library once its cache has stopped growing.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Builds an unmodifiable list in a fixed order: hash, getattribute, setattr, dir, str, repr.
     * Each call returns a new list object, but the factories in it are the same singleton
     * instances every time.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(HashNodeFactory.getInstance(), GetAttributeNodeFactory.getInstance(),
                SetattrNodeFactory.getInstance(), DirNodeFactory.getInstance(), StrNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the one-operand hash node. Instances are created only through the private
     * constructor, and a single one is shared through getInstance.
     */
    @GeneratedBy(ForeignObjectBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<ForeignObjectBuiltins.HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.HashNode> getNodeClass() {
            return ForeignObjectBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per execute operand; the hash node takes only the object being
            // hashed.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single, empty signature, which matches createNode accepting only an empty argument
            // array.
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.HashNode createNode(Object... arguments) {
            // Any argument is rejected. For example, createNode(x) throws IllegalArgumentException
            // rather than ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with state 0 and an empty cache, so its first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static ForeignObjectBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        /**
         * Hashes one operand through an InteropLibrary chosen for the receiver. Bit 0 of state_0_
         * means hash0_cache holds entries to try. Bit 1 means the node hashes every receiver with
         * the uncached library. Switching to that mode clears bit 0 and sets bit 1.
         */
        @GeneratedBy(ForeignObjectBuiltins.HashNode.class)
        static final class HashNodeGen extends ForeignObjectBuiltins.HashNode {

            /**
             * Head of a singly linked list of cache entries, newest first. It is a child, so the
             * entries are adopted into the tree. It is written through HASH0_CACHE_UPDATER, so a
             * new head can be swapped in with compare-and-set.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private HashNodeGen.Hash0Data hash0_cache;
            static final InlineSupport.ReferenceField<HashNodeGen.Hash0Data> HASH0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash0_cache", HashNodeGen.Hash0Data.class);

            /**
             * Compilation-final, so compiled code treats it as a constant. Each path that changes
             * it first calls transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private HashNodeGen() {
            }

            @Override
            @ExplodeLoop
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                // Read once into a local, so every bit test below sees the same value.
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // The first entry whose library accepts the receiver does the hashing.
                        // @ExplodeLoop unrolls this loop in compiled code. That is bounded because
                        // an insertion is refused once the list reaches the configured depth.
                        for (HashNodeGen.Hash0Data s0_ = this.hash0_cache; s0_ != null; s0_ = s0_.next_) {
                            if ((s0_.library_.accepts(arg0Value))) {
                                return ForeignObjectBuiltins.HashNode.hash(arg0Value, s0_.library_);
                            }
                        }
                    }
                    // In uncached mode the call goes through a boundary method, so the compiler
                    // does not inline the uncached library into this node.
                    if ((state_0 & 0b10) != 0) {
                        return hash1Boundary(state_0, arg0Value);
                    }
                }
                {
                    // Reached on the first call, or when no entry accepts the receiver and
                    // uncached mode is off. The state or the list is about to change, so the
                    // compiled code is invalidated first.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Runs behind a TruffleBoundary, so compiled callers make a real call here instead of
             * partially evaluating the generic library lookup.
             */
            @CompilerDirectives.TruffleBoundary
            private long hash1Boundary(int state_0, Object arg0Value) {
                // Makes this node the current encapsulating node for the call. Code reached
                // through the uncached library, which has no parent of its own, then sees this
                // node as its location. The finally restores the previous node even if hash
                // throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // getUncached selects a library for this receiver on every call, so no
                    // per-receiver cache entry is needed.
                    InteropLibrary library__ = ForeignObjectBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    return ForeignObjectBuiltins.HashNode.hash(arg0Value, library__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Interpreter-only slow path. It first reuses any entry that accepts the receiver. If
             * there is none, it prepends a new entry while fewer than
             * getCallSiteInlineCacheMaxDepth() entries exist; otherwise it falls through to
             * uncached mode. Example with a depth of 2: receivers of kinds A and B fill two
             * entries and set bit 0. A receiver of kind C scans both and ends with count0_ == 2,
             * so nothing is added and the node switches to bit 1. With a depth of 0, the very
             * first call goes straight to uncached mode.
             */
            private long executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                InteropLibrary library__ = null;
                // Once uncached mode is on, the cache is not searched or grown again.
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // A volatile read that pairs with the compareAndSet below, so a list
                        // published by another thread is seen with its entries fully built.
                        HashNodeGen.Hash0Data s0_ = HASH0_CACHE_UPDATER.getVolatile(this);
                        // Kept so the compareAndSet can detect whether the head changed while a
                        // new entry was being built.
                        HashNodeGen.Hash0Data s0_original = s0_;
                        while (s0_ != null) {
                            // An accepting entry is reused instead of adding a second entry for
                            // the same kind of receiver.
                            if ((s0_.library_.accepts(arg0Value))) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // After the scan, count0_ equals the list length, so this test caps
                            // the list at the configured depth.
                            if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                // The new entry links to the old head, so it becomes the new front
                                // of the list. It is inserted under this node before its library
                                // is created.
                                s0_ = this.insert(new HashNodeGen.Hash0Data(s0_original));
                                // The library is created for this particular receiver and inserted
                                // under the entry, so it handles the receivers it accepts.
                                library__ = s0_.insert(ForeignObjectBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                                // A null library would leave an entry that can never accept a
                                // receiver; failing here surfaces that at once.
                                Objects.requireNonNull(library__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.library_ = library__;
                                // If another thread changed the head in the meantime, the built
                                // entry is dropped and the scan restarts against the new list.
                                // This way an entry prepended by that thread is not overwritten.
                                if (!HASH0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set only after a successful swap has made the entry
                                // reachable from hash0_cache.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        // Non-null here means either a matching entry or the one just added. Null
                        // means the list was full.
                        if (s0_ != null) {
                            return ForeignObjectBuiltins.HashNode.hash(arg0Value, s0_.library_);
                        }
                        // A full list leaves the retry loop and continues below in uncached mode.
                        break;
                    }
                }
                // cache is full: drop the cached entries and switch to the uncached library
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        library__ = ForeignObjectBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                        // Clearing the list releases the cached libraries. From here on, bit 1
                        // sends every fast-path call to hash1Boundary.
                        this.hash0_cache = null;
                        // Example: state 0b01 becomes 0b00 after the mask and 0b10 after the OR.
                        // The fast path then skips the list test and goes straight to the uncached
                        // branch.
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return ForeignObjectBuiltins.HashNode.hash(arg0Value, library__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            @GeneratedBy(ForeignObjectBuiltins.HashNode.class)
            @DenyReplace
            private static final class Hash0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Both fields are children, so inserting the head adopts the whole chain along
                 * with its libraries.
                 */
                @Node.Child HashNodeGen.Hash0Data next_;
                @Node.Child InteropLibrary library_;

                /**
                 * Only the link is set here; executeAndSpecialize fills library_ after inserting
                 * the entry.
                 */
                Hash0Data(HashNodeGen.Hash0Data next_) {
                    this.next_ = next_;
                }

            }
        }
    }

    /**
     * Factory for the attribute-read node, which takes the object and the attribute name.
     */
    @GeneratedBy(ForeignObjectBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<ForeignObjectBuiltins.GetAttributeNode> {

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.GetAttributeNode> getNodeClass() {
            return ForeignObjectBuiltins.GetAttributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for each operand: the object and the name.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.GetAttributeNode createNode(Object... arguments) {
            // As with the other factories, only the empty argument list is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignObjectBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        /**
         * Reads an attribute of a foreign object by calling GetAttributeNode.doIt. It passes a
         * cached ObjectBuiltins getattribute node plus two inlined helpers: the
         * INLINED_IS_ATTR_ERROR_ profile and ForeignGetattrNode. The one specialization has no
         * guard, so the node is either uninitialized or has bit 0 set.
         */
        @GeneratedBy(ForeignObjectBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends ForeignObjectBuiltins.GetAttributeNode {

            /**
             * Updater over state_0_. The two inlined helpers receive separate bit slices of it
             * through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers keep their child nodes in this host's fields. These updaters let
             * one shared helper instance read and write isAttrError__field1_ to field3_ and
             * foreignGetattrNode__field1_ to field4_ on whichever host it runs for.
             */
            private static final InlineSupport.ReferenceField<Node> ISATTRERROR__FIELD1__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> ISATTRERROR__FIELD2__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> ISATTRERROR__FIELD3__FIELD3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> FOREIGN_GETATTR_NODE__FIELD1__FIELD4_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> FOREIGN_GETATTR_NODE__FIELD2__FIELD5_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> FOREIGN_GETATTR_NODE__FIELD3__FIELD6_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> FOREIGN_GETATTR_NODE__FIELD4__FIELD7_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field4_", Node.class);

            /**
             * Created on the first execute and reused afterwards. A null value means the node is
             * not yet specialized.
             */
            @Child private ObjectBuiltins.GetAttributeNode objectGetattrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field4_;
            /**
             * Bit 0 marks the specialization active. Bits 1 to 21 belong to the profile and bits
             * 22 and 23 to ForeignGetattrNode. The three slices do not overlap and use 24 of the
             * 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetAttributeNodeGen() {
            }

            /**
             * Generic entry point. It shares its fast path with executeGetAttr and differs only in
             * the static type of the name.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.objectGetattrNode_;
                    // The null check keeps the fast path from using the child before
                    // executeAndSpecialize has stored it.
                    if (objectGetattrNode__ != null) {
                        // The host is passed as inliningTarget, so the inlined helpers find their
                        // state bits and fields in this node.
                        Node inliningTarget__ = this;
                        return ForeignObjectBuiltins.GetAttributeNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, objectGetattrNode__, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.objectGetattrNode_;
                    if (objectGetattrNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignObjectBuiltins.GetAttributeNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, objectGetattrNode__, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates and inserts the object getattribute node, then runs doIt. No guard can fail,
             * so there is no case that throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.insert(ObjectBuiltins.GetAttributeNode.create());
                Objects.requireNonNull(objectGetattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the new node's initialization before the field write that publishes it,
                // so a thread that sees the field non-null also sees the node fully built.
                VarHandle.storeStoreFence();
                this.objectGetattrNode_ = objectGetattrNode__;
                // The bit is set after the field is stored, which matches the fast path's order of
                // checks: bit first, then field.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignObjectBuiltins.GetAttributeNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, objectGetattrNode__, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
            }

            /**
             * One static instance shared by every host. It gets the 21-bit slice starting at bit 1
             * and the three isAttrError reference fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 21), ISATTRERROR__FIELD1__FIELD1_UPDATER, ISATTRERROR__FIELD2__FIELD2_UPDATER, ISATTRERROR__FIELD3__FIELD3_UPDATER));
            /**
             * Gets the 2-bit slice at bits 22 and 23 that ForeignGetattrNodeGen.inline requires,
             * plus four Node fields for its cached children.
             */
            private static final ForeignObjectBuiltins.ForeignGetattrNode INLINED_FOREIGN_GETATTR_NODE_ = ForeignGetattrNodeGen.inline(InlineSupport.InlineTarget.create(ForeignObjectBuiltins.ForeignGetattrNode.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(22, 2), FOREIGN_GETATTR_NODE__FIELD1__FIELD4_UPDATER, FOREIGN_GETATTR_NODE__FIELD2__FIELD5_UPDATER, FOREIGN_GETATTR_NODE__FIELD3__FIELD6_UPDATER, FOREIGN_GETATTR_NODE__FIELD4__FIELD7_UPDATER));

        }
    }

    /**
     * Offers ForeignGetattrNode only in inlined form, so any user must supply a state slice and
     * reference fields in its own node.
     */
    @GeneratedBy(ForeignObjectBuiltins.ForeignGetattrNode.class)
    public static final class ForeignGetattrNodeGen {

        /**
         * The RequiredFields annotation lists what the target must supply, in order: a 2-bit state
         * slice, then four Node references. Target index 0 is that slice and indices 1 to 4 are
         * the references, matching the getState and getReference calls in Inlined.
         */
        @NeverDefault
        public static ForeignObjectBuiltins.ForeignGetattrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only accessors into the host's fields, so a single instance can serve every host.
         * It is unadoptable, so its cached children are inserted under the host instead of under
         * this object.
         */
        @GeneratedBy(ForeignObjectBuiltins.ForeignGetattrNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignObjectBuiltins.ForeignGetattrNode implements UnadoptableNode {

            /**
             * The host's 2-bit slice. Bit 0 marks the specialization active, and bit 1 is handed
             * to the inlined raise node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Typed views of the host's four Node fields, in target order 1 to 4. A null read
             * means the child has not been created yet.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> read_;
            private final InlineSupport.ReferenceField<CastToJavaStringNode> castToString_;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil_;
            private final InlineSupport.ReferenceField<PForeignToPTypeNode> toPyTypeNode_;
            /**
             * An inlined raise node that keeps its state in the host through this node's slice.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForeignObjectBuiltins.ForeignGetattrNode.class);
                // Takes target entry 0 as a 2-bit state. For GetAttributeNodeGen the host supplied
                // bits 22 and 23, so bit 0 here is host bit 22.
                this.state_0_ = target.getState(0, 2);
                this.read_ = target.getReference(1, InteropLibrary.class);
                this.castToString_ = target.getReference(2, CastToJavaStringNode.class);
                this.gil_ = target.getReference(3, GilNode.Interop.class);
                this.toPyTypeNode_ = target.getReference(4, PForeignToPTypeNode.class);
                // subUpdater(1, 1) of a slice that starts at host bit 22 is host bit 23, the
                // second bit reserved for this helper.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public Object execute(Node inliningTarget, Object arg0Value, Object arg1Value) {
                // State is read from the host node passed in, not from this shared object.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    InteropLibrary read__ = this.read_.get(inliningTarget);
                    // Each of the four children is checked for null in turn, so doIt runs only
                    // once all of them have been stored in the host.
                    if (read__ != null) {
                        CastToJavaStringNode castToString__ = this.castToString_.get(inliningTarget);
                        if (castToString__ != null) {
                            GilNode.Interop gil__ = this.gil_.get(inliningTarget);
                            if (gil__ != null) {
                                PForeignToPTypeNode toPyTypeNode__ = this.toPyTypeNode_.get(inliningTarget);
                                if (toPyTypeNode__ != null) {
                                    // Asserts that inliningTarget really owns the fields behind
                                    // state_0_, which catches a call made with the wrong host.
                                    assert InlineSupport.validate(inliningTarget, this.state_0_);
                                    return ForeignObjectBuiltins.ForeignGetattrNode.doIt(inliningTarget, arg0Value, arg1Value, read__, castToString__, gil__, toPyTypeNode__, this.raiseNode_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value, arg1Value);
            }

            /**
             * Creates the children in the order read, castToString, gil, toPyTypeNode, inserting
             * each into the host. Bit 0 is set only after all four are stored.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(inliningTarget);
                // The read library dispatches over up to getAttributeAccessInlineCacheMaxDepth()
                // receiver kinds before it falls back to a generic library.
                InteropLibrary read__ = inliningTarget.insert(InteropLibrary.getFactory().createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.read_.set(inliningTarget, read__);
                CastToJavaStringNode castToString__ = inliningTarget.insert(CastToJavaStringNodeGen.create());
                Objects.requireNonNull(castToString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.castToString_.set(inliningTarget, castToString__);
                GilNode.Interop gil__ = inliningTarget.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_.set(inliningTarget, gil__);
                PForeignToPTypeNode toPyTypeNode__ = inliningTarget.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(toPyTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toPyTypeNode_.set(inliningTarget, toPyTypeNode__);
                // Setting the bit last, after all four fences and stores, means the fast path's
                // checks of the bit and fields find every child present.
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_);
                return ForeignObjectBuiltins.ForeignGetattrNode.doIt(inliningTarget, arg0Value, arg1Value, read__, castToString__, gil__, toPyTypeNode__, this.raiseNode_);
            }

        }
    }

    /**
     * Factory for the node that sets or deletes an attribute, which takes the object, the name and
     * the value.
     */
    @GeneratedBy(ForeignObjectBuiltins.SetattrNode.class)
    static final class SetattrNodeFactory implements NodeFactory<ForeignObjectBuiltins.SetattrNode> {

        private SetattrNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.SetattrNode> getNodeClass() {
            return ForeignObjectBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries: the object, the name and the value.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.SetattrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignObjectBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        /**
         * Sets or deletes an attribute on a foreign object, depending on the value. A value that
         * is not the no-value marker runs doSet (bit 0). A PNone that is the no-value marker runs
         * doDelete (bit 1). Bit 2 is the inlined raise node's slice.
         */
        @GeneratedBy(ForeignObjectBuiltins.SetattrNode.class)
        static final class SetattrNodeGen extends ForeignObjectBuiltins.SetattrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node's one state bit is bit 2, just above the two specialization bits, so
             * they never collide.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));

            /**
             * Created by whichever specialization needs them first, and reused by the other.
             */
            @Child private InteropLibrary lib;
            @Child private CastToJavaStringNode castToString;
            @Child private GilNode.Interop gil;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        InteropLibrary lib__ = this.lib;
                        if (lib__ != null) {
                            CastToJavaStringNode castToString__ = this.castToString;
                            if (castToString__ != null) {
                                GilNode.Interop gil__ = this.gil;
                                if (gil__ != null) {
                                    // The guard is checked on every call, not only when
                                    // specializing. A no-value on a node specialized only for set
                                    // therefore falls through to the delete test or to the slow
                                    // path.
                                    if (!PGuards.isNoValue(arg2Value)) {
                                        Node inliningTarget__ = this;
                                        ForeignObjectBuiltins.SetattrNode.doSet(arg0Value, arg1Value, arg2Value, inliningTarget__, lib__, castToString__, gil__, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The value is narrowed to PNone before the no-value check, matching the
                        // parameter type doDelete declares.
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            InteropLibrary lib1__ = this.lib;
                            if (lib1__ != null) {
                                CastToJavaStringNode castToString1__ = this.castToString;
                                if (castToString1__ != null) {
                                    GilNode.Interop gil1__ = this.gil;
                                    if (gil1__ != null) {
                                        if (PGuards.isNoValue(arg2Value_)) {
                                            Node inliningTarget1__ = this;
                                            ForeignObjectBuiltins.SetattrNode.doDelete(arg0Value, arg1Value, arg2Value_, inliningTarget1__, lib1__, castToString1__, gil1__, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, the first delete on a node that has only set attributes reaches
                // this point with bit 1 still clear.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        InteropLibrary lib__ = this.lib;
                        if (lib__ != null) {
                            CastToJavaStringNode castToString__ = this.castToString;
                            if (castToString__ != null) {
                                GilNode.Interop gil__ = this.gil;
                                if (gil__ != null) {
                                    if (!PGuards.isNoValue(arg2Value)) {
                                        Node inliningTarget__ = this;
                                        ForeignObjectBuiltins.SetattrNode.doSet(arg0Value, arg1Value, arg2Value, inliningTarget__, lib__, castToString__, gil__, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            InteropLibrary lib1__ = this.lib;
                            if (lib1__ != null) {
                                CastToJavaStringNode castToString1__ = this.castToString;
                                if (castToString1__ != null) {
                                    GilNode.Interop gil1__ = this.gil;
                                    if (gil1__ != null) {
                                        if (PGuards.isNoValue(arg2Value_)) {
                                            Node inliningTarget1__ = this;
                                            ForeignObjectBuiltins.SetattrNode.doDelete(arg0Value, arg1Value, arg2Value_, inliningTarget1__, lib1__, castToString1__, gil1__, INLINED_RAISE_NODE);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Example: a first call with the value 5 creates lib, castToString and gil, sets the
             * state to 0b001 and runs doSet. A later call whose value is the no-value marker finds
             * all three fields non-null and reuses them. It sets the state to 0b011 and runs
             * doDelete.
             */
            private void executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                InteropLibrary lib_ = null;
                CastToJavaStringNode castToString_ = null;
                GilNode.Interop gil_ = null;
                Node inliningTarget__ = null;
                if (!PGuards.isNoValue(arg2Value)) {
                    inliningTarget__ = this;
                    // the cached nodes are shared between the set and the delete case
                    lib_ = this.lib;
                    if (lib_ == null) {
                        // A dispatched library with a cache limit of 3 receiver kinds.
                        lib_ = this.insert((InteropLibrary.getFactory().createDispatched(3)));
                        // Null marks a shared child as not yet created, so a null initializer
                        // result is rejected with IllegalStateException instead of being stored.
                        if (lib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.lib = lib_;
                    }
                    castToString_ = this.castToString;
                    if (castToString_ == null) {
                        castToString_ = this.insert((CastToJavaStringNodeGen.create()));
                        if (castToString_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.castToString = castToString_;
                    }
                    gil_ = this.gil;
                    if (gil_ == null) {
                        gil_ = this.insert((GilNode.Interop.create()));
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    // Bit 1 is left as it was, so a node that has already specialized for delete
                    // keeps both paths.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    ForeignObjectBuiltins.SetattrNode.doSet(arg0Value, arg1Value, arg2Value, inliningTarget__, lib_, castToString_, gil_, INLINED_RAISE_NODE);
                    return;
                }
                // Reset before the delete test. The set branch has already returned, so only the
                // no-value marker reaches here.
                inliningTarget__ = null;
                // Delete needs the value to be a PNone that isNoValue also accepts.
                if (arg2Value instanceof PNone) {
                    PNone arg2Value1 = (PNone) arg2Value;
                    if (PGuards.isNoValue(arg2Value1)) {
                        inliningTarget__ = this;
                        lib_ = this.lib;
                        if (lib_ == null) {
                            lib_ = this.insert((InteropLibrary.getFactory().createDispatched(3)));
                            if (lib_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.lib = lib_;
                        }
                        castToString_ = this.castToString;
                        if (castToString_ == null) {
                            castToString_ = this.insert((CastToJavaStringNodeGen.create()));
                            if (castToString_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.castToString = castToString_;
                        }
                        gil_ = this.gil;
                        if (gil_ == null) {
                            gil_ = this.insert((GilNode.Interop.create()));
                            if (gil_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.gil = gil_;
                        }
                        // Bit 0 is kept, so after a set followed by a delete the state is 0b011
                        // and both fast-path branches are live.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        ForeignObjectBuiltins.SetattrNode.doDelete(arg0Value, arg1Value, arg2Value1, inliningTarget__, lib_, castToString_, gil_, INLINED_RAISE_NODE);
                        return;
                    }
                }
                // Reached only when the value passes neither guard. The exception names this node
                // and all three operands.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the one-operand dir node.
     */
    @GeneratedBy(ForeignObjectBuiltins.DirNode.class)
    static final class DirNodeFactory implements NodeFactory<ForeignObjectBuiltins.DirNode> {

        private DirNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.DirNode> getNodeClass() {
            return ForeignObjectBuiltins.DirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the object whose names are listed.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.DirNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.DirNode> getInstance() {
            return DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignObjectBuiltins.DirNode create() {
            return new DirNodeGen();
        }

        /**
         * Builds the dir() result for a foreign object by calling doIt. It passes ten cached
         * children and two inlined helpers. The one unguarded specialization is active once bit 0
         * of state_0_ is set.
         */
        @GeneratedBy(ForeignObjectBuiltins.DirNode.class)
        static final class DirNodeGen extends ForeignObjectBuiltins.DirNode {

            private static final InlineSupport.StateField STATE_0_DirNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updaters for the two child fields that the inlined GetClassNode keeps in this host.
             */
            private static final InlineSupport.ReferenceField<Node> GETCLASS__FIELD1__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> GETCLASS__FIELD2__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class);

            /**
             * Three separate dispatched libraries, each with its own cache. A receiver seen by one
             * therefore does not take a slot in another's cache.
             */
            @Child private InteropLibrary lib_;
            @Child private InteropLibrary arrayInterop_;
            @Child private InteropLibrary stringInterop_;
            @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Child private GilNode.Interop gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child private TypeBuiltins.DirNode typeDirNode_;
            @Child private SetNodes.AddNode addNode_;
            @Child private ListBuiltins.ListSortNode sortNode_;
            @Child private SetNodes.ConstructSetNode constructSetNode_;
            @Child private ListNodes.ConstructListNode constructListNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DirNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path checks every one of the ten fields, so doIt is never handed a null
                // child.
                if ((state_0 & 0b1) != 0) {
                    InteropLibrary lib__ = this.lib_;
                    if (lib__ != null) {
                        InteropLibrary arrayInterop__ = this.arrayInterop_;
                        if (arrayInterop__ != null) {
                            InteropLibrary stringInterop__ = this.stringInterop_;
                            if (stringInterop__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                if (switchEncodingNode__ != null) {
                                    GilNode.Interop gil__ = this.gil_;
                                    if (gil__ != null) {
                                        TypeBuiltins.DirNode typeDirNode__ = this.typeDirNode_;
                                        if (typeDirNode__ != null) {
                                            SetNodes.AddNode addNode__ = this.addNode_;
                                            if (addNode__ != null) {
                                                ListBuiltins.ListSortNode sortNode__ = this.sortNode_;
                                                if (sortNode__ != null) {
                                                    SetNodes.ConstructSetNode constructSetNode__ = this.constructSetNode_;
                                                    if (constructSetNode__ != null) {
                                                        ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                                                        if (constructListNode__ != null) {
                                                            Node inliningTarget__ = this;
                                                            return doIt(frameValue, arg0Value, inliningTarget__, lib__, arrayInterop__, stringInterop__, switchEncodingNode__, gil__, INLINED_PROFILE_, INLINED_GET_CLASS_NODE_, typeDirNode__, addNode__, sortNode__, constructSetNode__, constructListNode__);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the ten children in declaration order, each published behind a fence. Bit 0
             * is set only after the last one, and doIt then runs with the fresh nodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each of the three libraries is dispatched with a limit of 3 receiver kinds.
                InteropLibrary lib__ = this.insert(InteropLibrary.getFactory().createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                InteropLibrary arrayInterop__ = this.insert(InteropLibrary.getFactory().createDispatched(3));
                Objects.requireNonNull(arrayInterop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.arrayInterop_ = arrayInterop__;
                InteropLibrary stringInterop__ = this.insert(InteropLibrary.getFactory().createDispatched(3));
                Objects.requireNonNull(stringInterop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.stringInterop_ = stringInterop__;
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_ = switchEncodingNode__;
                GilNode.Interop gil__ = this.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                TypeBuiltins.DirNode typeDirNode__ = this.insert(TypeBuiltins.DirNode.create());
                Objects.requireNonNull(typeDirNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.typeDirNode_ = typeDirNode__;
                SetNodes.AddNode addNode__ = this.insert(SetNodes.AddNode.create());
                Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addNode_ = addNode__;
                ListBuiltins.ListSortNode sortNode__ = this.insert(ListBuiltins.ListSortNode.create());
                Objects.requireNonNull(sortNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.sortNode_ = sortNode__;
                SetNodes.ConstructSetNode constructSetNode__ = this.insert(SetNodes.ConstructSetNode.create());
                Objects.requireNonNull(constructSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.constructSetNode_ = constructSetNode__;
                ListNodes.ConstructListNode constructListNode__ = this.insert(ListNodes.ConstructListNode.create());
                Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.constructListNode_ = constructListNode__;
                // Only bit 0 is set here. Bits 1 to 18 are changed by the inlined helpers
                // themselves.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, inliningTarget__, lib__, arrayInterop__, stringInterop__, switchEncodingNode__, gil__, INLINED_PROFILE_, INLINED_GET_CLASS_NODE_, typeDirNode__, addNode__, sortNode__, constructSetNode__, constructListNode__);
            }

            /**
             * Condition profile on the 2-bit slice at bits 1 and 2.
             */
            private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DirNode_UPDATER.subUpdater(1, 2)));
            /**
             * subUpdater(3, 16) spans bits 3 through 18, right after the profile's bits 1 and 2,
             * and leaves bit 0 to the specialization. The two field updaters give the class lookup
             * its child fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DirNode_UPDATER.subUpdater(3, 16), GETCLASS__FIELD1__FIELD1_UPDATER, GETCLASS__FIELD2__FIELD2_UPDATER));

        }
    }

    /**
     * Factory for the one-operand str node.
     */
    @GeneratedBy(ForeignObjectBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<ForeignObjectBuiltins.StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.StrNode> getNodeClass() {
            return ForeignObjectBuiltins.StrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the object being converted.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignObjectBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        /**
         * Computes str() for a foreign object through str(...). It uses one plain cached library
         * and five inlined helpers: slot lookup, repr, default repr and two branch profiles. Their
         * state does not fit in one int, so it is spread over state_0_, state_1_ and state_2_.
         */
        @GeneratedBy(ForeignObjectBuiltins.StrNode.class)
        static final class StrNodeGen extends ForeignObjectBuiltins.StrNode {

            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The slot lookup needs two Node fields and one Object field in this host.
             */
            private static final InlineSupport.ReferenceField<Node> GETSLOTS__FIELD1__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> GETSLOTS__FIELD2__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Object> GETSLOTS__FIELD3__FIELD3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class);
            /**
             * Nine reference fields serve the inlined repr node. Its other inputs are two state
             * slices, so the field numbering starts at 2.
             */
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD2__FIELD4_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD3__FIELD5_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Object> REPRNODE__FIELD4__FIELD6_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD5__FIELD7_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD6__FIELD8_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD7__FIELD9_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD8__FIELD10_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD9__FIELD11_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD10__FIELD12_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD1__FIELD13_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD2__FIELD14_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD3__FIELD15_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD4__FIELD16_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field4_", Node.class);
            /**
             * Two single-bit branch profiles at bits 26 and 27 of state_0_, the last bits that
             * state uses.
             */
            private static final InlinedBranchProfile INLINED_IS_ITERATOR_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_StrNode_UPDATER.subUpdater(26, 1)));
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_StrNode_UPDATER.subUpdater(27, 1)));

            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field4_;
            /**
             * state_0_: bit 0 is the specialization, bits 1 to 24 the slot lookup, bit 25 repr's
             * second slice, and bits 26 and 27 the profiles. state_1_: all 32 bits for repr.
             * state_2_: bits 0 to 17 for default repr.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * These cached values are declared Object and are not children, so the tree does not
             * adopt them. They are compilation-final, so compiled code folds them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object reprNode__field4_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only lib_ is checked here; the inlined helpers test their own bits inside str.
                if ((state_0 & 0b1) != 0) {
                    InteropLibrary lib__ = this.lib_;
                    if (lib__ != null) {
                        Node inliningTarget__ = this;
                        return str(frameValue, arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_REPR_NODE_, lib__, INLINED_DEFAULT_REPR_NODE_, INLINED_IS_ITERATOR_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates only the library. The inlined helpers keep their own state bits and fields,
             * so they are not set up here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // A dispatched library with a limit of 3 receiver kinds.
                InteropLibrary lib__ = this.insert(InteropLibrary.getFactory().createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return str(frameValue, arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_REPR_NODE_, lib__, INLINED_DEFAULT_REPR_NODE_, INLINED_IS_ITERATOR_, INLINED_DEFAULT_CASE_);
            }

            /**
             * A 24-bit slice from bit 1 plus the three getSlots fields.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 24), GETSLOTS__FIELD1__FIELD1_UPDATER, GETSLOTS__FIELD2__FIELD2_UPDATER, GETSLOTS__FIELD3__FIELD3_UPDATER));
            /**
             * Repr takes two state slices, all 32 bits of state_1_ and bit 25 of state_0_,
             * followed by nine references.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_1_StrNode_UPDATER.subUpdater(0, 32), STATE_0_StrNode_UPDATER.subUpdater(25, 1), REPRNODE__FIELD2__FIELD4_UPDATER, REPRNODE__FIELD3__FIELD5_UPDATER, REPRNODE__FIELD4__FIELD6_UPDATER, REPRNODE__FIELD5__FIELD7_UPDATER, REPRNODE__FIELD6__FIELD8_UPDATER, REPRNODE__FIELD7__FIELD9_UPDATER, REPRNODE__FIELD8__FIELD10_UPDATER, REPRNODE__FIELD9__FIELD11_UPDATER, REPRNODE__FIELD10__FIELD12_UPDATER));
            /**
             * An 18-bit slice at the bottom of state_2_ plus four fields.
             */
            private static final ObjectNodes.DefaultObjectReprNode INLINED_DEFAULT_REPR_NODE_ = ObjectNodesFactory.DefaultObjectReprNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.DefaultObjectReprNode.class, STATE_2_StrNode_UPDATER.subUpdater(0, 18), DEFAULTREPRNODE__FIELD1__FIELD13_UPDATER, DEFAULTREPRNODE__FIELD2__FIELD14_UPDATER, DEFAULTREPRNODE__FIELD3__FIELD15_UPDATER, DEFAULTREPRNODE__FIELD4__FIELD16_UPDATER));

        }
    }

    /**
     * Factory for the one-operand repr node.
     */
    @GeneratedBy(ForeignObjectBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ForeignObjectBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<ForeignObjectBuiltins.ReprNode> getNodeClass() {
            return ForeignObjectBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the object being rendered.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ForeignObjectBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<ForeignObjectBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignObjectBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Uses the same field and state layout as StrNodeGen, and calls str(...) with the same
         * arguments. Which str method runs depends on the members that ReprNode itself has.
         */
        @GeneratedBy(ForeignObjectBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ForeignObjectBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.ReferenceField<Node> GETSLOTS__FIELD1__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> GETSLOTS__FIELD2__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Object> GETSLOTS__FIELD3__FIELD3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD2__FIELD4_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD3__FIELD5_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Object> REPRNODE__FIELD4__FIELD6_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD5__FIELD7_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD6__FIELD8_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD7__FIELD9_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD8__FIELD10_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD9__FIELD11_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class);
            private static final InlineSupport.ReferenceField<Node> REPRNODE__FIELD10__FIELD12_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD1__FIELD13_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD2__FIELD14_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD3__FIELD15_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> DEFAULTREPRNODE__FIELD4__FIELD16_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "defaultReprNode__field4_", Node.class);
            private static final InlinedBranchProfile INLINED_IS_ITERATOR_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(26, 1)));
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(27, 1)));

            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node defaultReprNode__field4_;
            /**
             * Same split as StrNodeGen: state_0_ holds the specialization bit, the slot lookup,
             * repr's extra bit and the profiles; state_1_ holds repr; state_2_ holds default repr.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object reprNode__field4_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // As in StrNodeGen, only the library is checked before calling str.
                if ((state_0 & 0b1) != 0) {
                    InteropLibrary lib__ = this.lib_;
                    if (lib__ != null) {
                        Node inliningTarget__ = this;
                        return str(frameValue, arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_REPR_NODE_, lib__, INLINED_DEFAULT_REPR_NODE_, INLINED_IS_ITERATOR_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the one dispatched library, sets bit 0 and then runs str, leaving the
             * inlined helpers to their own slices.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                InteropLibrary lib__ = this.insert(InteropLibrary.getFactory().createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return str(frameValue, arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_REPR_NODE_, lib__, INLINED_DEFAULT_REPR_NODE_, INLINED_IS_ITERATOR_, INLINED_DEFAULT_CASE_);
            }

            /**
             * A 24-bit slice from bit 1, as in StrNodeGen.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 24), GETSLOTS__FIELD1__FIELD1_UPDATER, GETSLOTS__FIELD2__FIELD2_UPDATER, GETSLOTS__FIELD3__FIELD3_UPDATER));
            /**
             * All of state_1_ plus bit 25 of state_0_, and nine reference fields.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_0_ReprNode_UPDATER.subUpdater(25, 1), REPRNODE__FIELD2__FIELD4_UPDATER, REPRNODE__FIELD3__FIELD5_UPDATER, REPRNODE__FIELD4__FIELD6_UPDATER, REPRNODE__FIELD5__FIELD7_UPDATER, REPRNODE__FIELD6__FIELD8_UPDATER, REPRNODE__FIELD7__FIELD9_UPDATER, REPRNODE__FIELD8__FIELD10_UPDATER, REPRNODE__FIELD9__FIELD11_UPDATER, REPRNODE__FIELD10__FIELD12_UPDATER));
            /**
             * Bits 0 to 17 of state_2_ and four fields.
             */
            private static final ObjectNodes.DefaultObjectReprNode INLINED_DEFAULT_REPR_NODE_ = ObjectNodesFactory.DefaultObjectReprNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.DefaultObjectReprNode.class, STATE_2_ReprNode_UPDATER.subUpdater(0, 18), DEFAULTREPRNODE__FIELD1__FIELD13_UPDATER, DEFAULTREPRNODE__FIELD2__FIELD14_UPDATER, DEFAULTREPRNODE__FIELD3__FIELD15_UPDATER, DEFAULTREPRNODE__FIELD4__FIELD16_UPDATER));

        }
    }
}
