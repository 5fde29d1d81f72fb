package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Specializing interop exports for PythonAbstractObject. Every message takes the same route. A
 * fast path runs while its state bit and cached nodes are present. Otherwise it drops to the
 * interpreter, builds the nodes once, publishes them and sets the bit.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached variant of the library. getBehavior and getValue are shared by all five messages.
         * Each message otherwise keeps its own data node, except getHashEntriesIterator, which
         * stores its GilNode on this node.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {
                /**
                 * This raise node keeps its state in bit 0 of asString_state_0_ inside
                 * AsStringNode_AsStringData. For that reason asString must pass its data node, not
                 * this, as the inlining target.
                 */
                private static final PRaiseNode INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                                Cached.AS_STRING_AS_STRING_NODE__AS_STRING_STATE_0_UPDATER.subUpdater(0, 1)));
                /**
                 * Shared across messages. It is created and inserted by whichever message
                 * specializes first, and later messages reuse that same instance.
                 */
                @Node.Child
                private GetInteropBehaviorNode getBehavior;
                @Node.Child
                private GetInteropBehaviorValueNode getValue;
                @Node.Child
                private AsBigIntegerNode_AsBigIntegerData asBigIntegerNode__asBigInteger_cache;
                @Node.Child
                private AsStringNode_AsStringData asStringNode__asString_cache;
                @Node.Child
                private HasHashEntriesNode_HasHashEntriesData hasHashEntriesNode__hasHashEntries_cache;
                @Node.Child
                private GetHashSizeNode_GetHashSizeData getHashSizeNode__getHashSize_cache;
                @Node.Child
                private GilNode getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
                /**
                 * Bit 30 (0x40000000) marks asBigInteger as active, and bit 31 (0x80000000) marks
                 * asString. Bit 31 is the sign bit, so it is tested with != 0 and never with > 0.
                 */
                @CompilerDirectives.CompilationFinal
                private int state_1_;
                /**
                 * Bit 0 marks hasHashEntries as active, bit 1 getHashSize, and bit 2
                 * getHashEntriesIterator.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField private int state_2_;
                /**
                 * The exact receiver class this export accepts. castExact lets compiled code treat
                 * the receiver as exactly this class. A subclass instance would break that
                 * assumption, which is why accepts is asserted first.
                 */
                private final Class<? extends PythonAbstractObject> receiverClass_;

                @Override
                public BigInteger asBigInteger(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_1 = state_1_;
                    // The bit alone is not enough. The cache and both shared nodes are also
                    // checked for null, and if any is missing the call takes the specializing path
                    // instead of failing.
                    if ((state_1 & 0x40000000) != 0 /* is-active asBigInteger */) {
                        AsBigIntegerNode_AsBigIntegerData s0_ = asBigIntegerNode__asBigInteger_cache;
                        if (s0_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s0_);
                                    return receiver.asBigInteger(inliningTarget__0, getBehavior_, getValue_, INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_, s0_.gil_);
                                }
                            }
                        }
                    }
                    // Specializing writes compilation-final fields, so any compiled code that
                    // assumed the old state must be invalidated before they change.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return asBigIntegerNode_AndSpecialize(receiver);
                }

                /**
                 * Runs only in the interpreter. It builds a fresh data node, fills it, publishes
                 * it, and then answers this first call directly.
                 */
                private BigInteger asBigIntegerNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_1 = state_1_;
                    Node inliningTarget__0_;
                    // The data node becomes the parent of every node created below it. It also
                    // serves as the inlining target that owns the inlined nodes' state fields.
                    AsBigIntegerNode_AsBigIntegerData s0_ = this.insert(new AsBigIntegerNode_AsBigIntegerData());
                    inliningTarget__0_ = (s0_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    // Reuse the shared node if another message already created it. Only create a
                    // new one when none exists yet.
                    if (getBehavior_ == null) {
                        getBehavior_ = (s0_.insert((GetInteropBehaviorNode.create())));
                        // Null means "not yet initialized" for a shared field, so a null from
                        // create() cannot be stored without being mistaken for the uninitialized
                        // state.
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Check again before storing so that the first instance published stays the
                    // one all messages share.
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s0_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s0_.insert((GilNode.create()));
                    // A null gil_ would later be read as a missing cache rather than a valid
                    // value, so it is rejected here.
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Every field of s0_ must be visible before the cache reference is. A thread
                    // that reads a non-null cache must never see gil_ unset.
                    VarHandle.storeStoreFence();
                    // The cache is published before the state bit is set. A reader that sees the
                    // bit but still reads a null cache simply re-specializes.
                    asBigIntegerNode__asBigInteger_cache = s0_;
                    state_1 = state_1 | 0x40000000 /* add-active asBigInteger */;
                    state_1_ = state_1;
                    // The result of this first call comes from here, using the local values just
                    // built rather than re-reading the fields.
                    return receiver_.asBigInteger(inliningTarget__0_, getBehavior_, getValue_, INLINED_AS_BIG_INTEGER_NODE__AS_BIG_INTEGER_TO_BIG_INTEGER_NODE_, gil__);
                }

                @Override
                public String asString(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    // Same steps as asBigInteger. In addition, the CastToJavaStringNode cached in
                    // the data node must be present.
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_1 = state_1_;
                    if ((state_1 & 0x80000000) != 0 /* is-active asString */) {
                        AsStringNode_AsStringData s1_ = asStringNode__asString_cache;
                        if (s1_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s1_);
                                    return receiver.asString(inliningTarget__0, getBehavior_, getValue_, s1_.toStringNode_, INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_, s1_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return asStringNode_AndSpecialize(receiver);
                }

                private String asStringNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_1 = state_1_;
                    Node inliningTarget__0_;
                    // s1_ must be the target handed to the raise node, because that node's one
                    // state bit is stored in s1_.asString_state_0_.
                    AsStringNode_AsStringData s1_ = this.insert(new AsStringNode_AsStringData());
                    inliningTarget__0_ = (s1_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s1_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s1_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    // Each asString data node owns its own string converter. Unlike getBehavior
                    // and getValue, this converter is not shared.
                    CastToJavaStringNode toStringNode__ = s1_.insert((CastToJavaStringNodeGen.create()));
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.toStringNode_ = toStringNode__;
                    GilNode gil__ = s1_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.gil_ = gil__;
                    // Publish toStringNode_ and gil_ before the cache reference, for the same
                    // reason as in asBigInteger.
                    VarHandle.storeStoreFence();
                    asStringNode__asString_cache = s1_;
                    // ORing in 0x80000000 sets the sign bit, so state_1_ becomes negative while
                    // asString is active.
                    state_1 = state_1 | 0x80000000 /* add-active asString */;
                    state_1_ = state_1;
                    return receiver_.asString(inliningTarget__0_, getBehavior_, getValue_, toStringNode__, INLINED_AS_STRING_NODE__AS_STRING_RAISE_NODE_, gil__);
                }

                @Override
                public boolean hasHashEntries(Object receiver_) {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // Bit 0 of state_2_. The message declares no UnsupportedMessageException, so
                    // every path ends in a boolean.
                    if ((state_2 & 0b1) != 0 /* is-active hasHashEntries */) {
                        HasHashEntriesNode_HasHashEntriesData s2_ = hasHashEntriesNode__hasHashEntries_cache;
                        if (s2_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s2_);
                                    return receiver.hasHashEntries(inliningTarget__0, getBehavior_, getValue_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_, s2_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return hasHashEntriesNode_AndSpecialize(receiver);
                }

                private boolean hasHashEntriesNode_AndSpecialize(PythonAbstractObject receiver_) {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    HasHashEntriesNode_HasHashEntriesData s2_ = this.insert(new HasHashEntriesNode_HasHashEntriesData());
                    inliningTarget__0_ = (s2_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s2_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s2_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s2_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.gil_ = gil__;
                    // The fence orders the stores to s2_ before the cache is published, so readers
                    // never see a half-built data node.
                    VarHandle.storeStoreFence();
                    hasHashEntriesNode__hasHashEntries_cache = s2_;
                    state_2 = state_2 | 0b1 /* add-active hasHashEntries */;
                    state_2_ = state_2;
                    return receiver_.hasHashEntries(inliningTarget__0_, getBehavior_, getValue_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_TO_BOOLEAN_NODE_, INLINED_HAS_HASH_ENTRIES_NODE__HAS_HASH_ENTRIES_RAISE_NODE_, gil__);
                }

                @Override
                public long getHashSize(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // Bit 1 of state_2_. The size is returned as a long, and failures surface as
                    // UnsupportedMessageException.
                    if ((state_2 & 0b10) != 0 /* is-active getHashSize */) {
                        GetHashSizeNode_GetHashSizeData s3_ = getHashSizeNode__getHashSize_cache;
                        if (s3_ != null) {
                            GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                            if (getBehavior_ != null) {
                                GetInteropBehaviorValueNode getValue_ = this.getValue;
                                if (getValue_ != null) {
                                    Node inliningTarget__0 = (s3_);
                                    return receiver.getHashSize(inliningTarget__0, getBehavior_, getValue_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_, s3_.gil_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getHashSizeNode_AndSpecialize(receiver);
                }

                private long getHashSizeNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    GetHashSizeNode_GetHashSizeData s3_ = this.insert(new GetHashSizeNode_GetHashSizeData());
                    inliningTarget__0_ = (s3_);
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (s3_.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (s3_.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        this.getValue = (getValue_);
                    }
                    GilNode gil__ = s3_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.gil_ = gil__;
                    // Same publish order as the other messages: fill the node, fence, publish the
                    // cache, then set the bit.
                    VarHandle.storeStoreFence();
                    getHashSizeNode__getHashSize_cache = s3_;
                    state_2 = state_2 | 0b10 /* add-active getHashSize */;
                    state_2_ = state_2;
                    return receiver_.getHashSize(inliningTarget__0_, getBehavior_, getValue_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_TO_LONG_NODE_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_RAISE_NODE_, gil__);
                }

                @Override
                public Object getHashEntriesIterator(Object receiver_) throws UnsupportedMessageException {
                    assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                    assert assertAdopted();
                    PythonAbstractObject receiver = CompilerDirectives.castExact(receiver_, receiverClass_);
                    int state_2 = state_2_;
                    // This message has no data node. The state bit, the shared nodes and the
                    // GilNode stored on this node must all be present for the fast path.
                    if ((state_2 & 0b100) != 0 /* is-active getHashEntriesIterator */) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                GilNode gil = this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
                                if (gil != null) {
                                    // With no data node, this node itself is the inlining target.
                                    Node inliningTarget__0 = this;
                                    return receiver.getHashEntriesIterator(inliningTarget__0, getBehavior_, getValue_, gil);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getHashEntriesIteratorNode_AndSpecialize(receiver);
                }

                private Object getHashEntriesIteratorNode_AndSpecialize(PythonAbstractObject receiver_) throws UnsupportedMessageException {
                    int state_2 = state_2_;
                    Node inliningTarget__0_;
                    // Nodes created here are inserted under this node, because no data node exists
                    // to own them.
                    inliningTarget__0_ = this;
                    GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                    if (getBehavior_ == null) {
                        getBehavior_ = (this.insert((GetInteropBehaviorNode.create())));
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getBehavior == null) {
                        // Here the shared node is published straight onto this node. The fence
                        // makes its contents visible before the reference is.
                        VarHandle.storeStoreFence();
                        this.getBehavior = (getBehavior_);
                    }
                    GetInteropBehaviorValueNode getValue_ = this.getValue;
                    if (getValue_ == null) {
                        getValue_ = (this.insert((GetInteropBehaviorValueNode.create())));
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getValue == null) {
                        VarHandle.storeStoreFence();
                        this.getValue = (getValue_);
                    }
                    // The GilNode goes directly into a field of this node, not into a data node.
                    // It is the field the fast path checks for null.
                    GilNode gil = this.insert((GilNode.create()));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the GilNode's construction before its reference is stored.
                    // The state bit is set only after that store.
                    VarHandle.storeStoreFence();
                    this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_ = gil;
                    state_2 = state_2 | 0b100 /* add-active getHashEntriesIterator */;
                    state_2_ = state_2;
                    return receiver_.getHashEntriesIterator(inliningTarget__0_, getBehavior_, getValue_, gil);
                }

                /**
                 * Holds the cached state for asBigInteger. It cannot be replaced, so the cache
                 * reference and the inlined state stay tied to this one node.
                 */
                @GeneratedBy(PythonAbstractObject.class)
                @DenyReplace
                private static final class AsBigIntegerNode_AsBigIntegerData extends Node implements DSLSupport.SpecializationDataNode {

                    /**
                     * Storage for an inlined conversion node, accessed through a field updater.
                     * Its contents are reached only through that inlined node, never read
                     * directly.
                     */
                    @InlineSupport.UnsafeAccessedField @Node.Child private Node asBigIntegerNode__asBigInteger_toBigIntegerNode__field1_;
                    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asBigInteger_state_0_;
                    @Node.Child GilNode gil_;

                    AsBigIntegerNode_AsBigIntegerData() {
                    }

                    /**
                     * Gives field updaters private access to this class's fields.
                     */
                    private static MethodHandles.Lookup lookup_() {
                        return MethodHandles.lookup();
                    }

                }

                /**
                 * Holds the state for asString. asString_state_0_ bit 0 belongs to the shared
                 * raise node declared at the top of Cached.
                 */
                @GeneratedBy(PythonAbstractObject.class)
                @DenyReplace
                private static final class AsStringNode_AsStringData extends Node implements DSLSupport.SpecializationDataNode {

                    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asString_state_0_;
                    @Node.Child CastToJavaStringNode toStringNode_;
                    @Node.Child GilNode gil_;

                    AsStringNode_AsStringData() {
                    }

                    private static MethodHandles.Lookup lookup_() {
                        return MethodHandles.lookup();
                    }

                }

                /**
                 * Holds the state for getHashSize. field1_ and getHashSize_state_0_ back an
                 * inlined conversion node and are accessed only through updaters.
                 */
                @GeneratedBy(PythonAbstractObject.class)
                @DenyReplace
                private static final class GetHashSizeNode_GetHashSizeData extends Node implements DSLSupport.SpecializationDataNode {

                    @InlineSupport.UnsafeAccessedField @Node.Child private Node getHashSizeNode__getHashSize_toLongNode__field1_;
                    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getHashSize_state_0_;
                    @Node.Child GilNode gil_;

                    GetHashSizeNode_GetHashSizeData() {
                    }

                    private static MethodHandles.Lookup lookup_() {
                        return MethodHandles.lookup();
                    }

                }
            }
        }

}
