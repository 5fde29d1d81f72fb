/*
 * Decides whether a value is acceptable as an exception by sending it to one of five checks in
 * ValidExceptionNode: two cached checks for builtin class types and builtin classes, a general
 * Python type check, a foreign-object check, and a final catch-all. The int state bitset records
 * which checks are active. execute tries the active ones in a fixed order; on a miss it drops to
 * the interpreter and calls executeAndSpecialize. That method picks the first check that applies,
 * publishes its cache data with compare-and-set, and sets the matching bit. A shared uncached
 * instance makes the same decision without any caching.
 */
package com.oracle.graal.python.nodes.exception;

import static com.oracle.truffle.api.dsl.DSLSupport.lookupEnumConstants;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(ValidExceptionNode.class)
public final class ValidExceptionNodeGen extends ValidExceptionNode {

    /**
     * The inlined IsTypeNode keeps its own state in a slice of isPythonException_state_0_ that
     * starts above the two low bits. Those two bits are used here: 0b1 means the data node exists,
     * and 0b10 means the general check is active.
     */
    private static final StateField isPythonExceptionStateUpdater = StateField.create(IsPythonExceptionData.lookup_(), "isPythonException_state_0_");
    /**
     * One static IsTypeNode serves every ValidExceptionNodeGen instance. Its per-instance state
     * and child node live in whichever IsPythonExceptionData is passed as the node argument to
     * execute.
     */
    private static final IsTypeNode inlinedIsTypeNode = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, isPythonExceptionStateUpdater.subUpdater(2, 5),
                    ReferenceField.create(IsPythonExceptionData.lookup_(), "isPythonException_isTypeNode__field1_", Node.class)));
    private static final StateField isForeignStateUpdater = StateField.create(IsForeignData.lookup_(), "isForeign_state_0_");
    /**
     * Same scheme for the foreign-object test: its state sits in the bits of isForeign_state_0_
     * above the two low bits, inside each IsForeignData.
     */
    private static final IsForeignObjectNode inlinedIsForeignObjectNode = IsForeignObjectNodeGen.inline(InlineTarget.create(IsForeignObjectNode.class, isForeignStateUpdater.subUpdater(2, 8)));
    /**
     * These reference fields give volatile reads and compare-and-set on the four cache fields.
     * Threads that specialize at the same moment then retry instead of overwriting each other's
     * entries.
     */
    static final ReferenceField<IsPythonExceptionTypeCachedData> isPythonExceptionTypeCachedUpdater = ReferenceField.create(MethodHandles.lookup(), "isPythonExceptionTypeCached_cache",
                    IsPythonExceptionTypeCachedData.class);
    static final ReferenceField<IsPythonExceptionClassCachedData> isPythonExceptionClassCachedUpdater = ReferenceField.create(MethodHandles.lookup(), "isPythonExceptionClassCached_cache",
                    IsPythonExceptionClassCachedData.class);
    static final ReferenceField<IsPythonExceptionData> isPythonExceptionUpdater = ReferenceField.create(MethodHandles.lookup(), "isPythonException_cache", IsPythonExceptionData.class);
    static final ReferenceField<IsForeignData> isForeignUpdater = ReferenceField.create(MethodHandles.lookup(), "isForeign_cache", IsForeignData.class);
    /**
     * Stateless instance returned by getUncached. It is shared by all callers and cannot be
     * adopted into a tree.
     */
    private static final Uncached uncachedInstance = new Uncached();
    /**
     * Resolved once, then used both for the dispatched cached library in the foreign check and for
     * the uncached instance.
     */
    private static final LibraryFactory<InteropLibrary> interopLibraryFactory = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Active-check bits: 0b1 type cache, 0b10 general Python type check, 0b100 class cache, 0b1000
     * foreign check, 0b10000 catch-all. A value of 0 means nothing has been specialized yet.
     */
    @CompilationFinal private int state;
    /**
     * Head of a list of at most three entries, each keyed by one PythonBuiltinClassType. New
     * entries are pushed in front.
     */
    @CompilationFinal @UnsafeAccessedField private IsPythonExceptionTypeCachedData isPythonExceptionTypeCached_cache;
    @CompilationFinal @UnsafeAccessedField private IsPythonExceptionClassCachedData isPythonExceptionClassCached_cache;
    /**
     * Kept as a child because it is a Node that owns the inlined IsTypeNode's child node and the
     * IsSubtypeNode.
     */
    @Child @UnsafeAccessedField private IsPythonExceptionData isPythonException_cache;
    @Child @UnsafeAccessedField private IsForeignData isForeign_cache;

    private ValidExceptionNodeGen() {
    }

    /**
     * Returns true only when both data nodes exist (bit 0b1 set) and the value is neither a Python
     * type nor a foreign object. If either data node is absent it returns false, so the catch-all
     * in execute misses and respecialization runs instead.
     */
    private boolean fallbackGuard_(int state, Object value) {
        IsPythonExceptionData s1_ = this.isPythonException_cache;
        if ((s1_ != null && (s1_.isPythonException_state_0_ & 0b1) != 0)) {
            if (!inlinedIsTypeNode.execute(s1_, value)) {
                IsForeignData s5_ = this.isForeign_cache;
                if ((s5_ != null && (s5_.isForeign_state_0_ & 0b1) != 0)) {
                    if (!inlinedIsForeignObjectNode.execute(s5_, value)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    @ExplodeLoop
    public boolean execute(Frame frame, Object value) {
        // Read once so that every test below sees the same bit set.
        int state = this.state;
        if (state != 0 /* is-active */) {
            // Walks the type cache for an entry whose decoded enum constant is identical to the
            // value. If no entry matches, execution continues to the later checks.
            if (((state & 0b1)) != 0 /* is-active isPythonExceptionTypeCached(PythonBuiltinClassType, PythonBuiltinClassType, boolean) */ && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType child0Value_ = (PythonBuiltinClassType) value;
                IsPythonExceptionTypeCachedData s2_ = this.isPythonExceptionTypeCached_cache;
                while (s2_ != null) {
                    // Entries store ordinal + 1 so that 0 can mean unset. For example, ordinal 7
                    // is stored as 8 and decoded from 8 - 1 = 7.
                    if (decodePythonBuiltinClassType(s2_.isPythonExceptionTypeCachedState - 1) == child0Value_) {
                        return ValidExceptionNode.isPythonExceptionTypeCached(child0Value_, decodePythonBuiltinClassType(s2_.isPythonExceptionTypeCachedState - 1), s2_.isExceptionType);
                    }
                    s2_ = s2_.next;
                }
            }
            // The class cache is keyed by the class's getType() enum, not by the class object
            // itself.
            if (((state & 0b100)) != 0 /* is-active isPythonExceptionClassCached(PythonBuiltinClass, PythonBuiltinClassType, boolean) */ && value instanceof PythonBuiltinClass) {
                PythonBuiltinClass child1Value_ = (PythonBuiltinClass) value;
                IsPythonExceptionClassCachedData s3_ = this.isPythonExceptionClassCached_cache;
                while (s3_ != null) {
                    // Class entries store the encoded ordinal + 2. Ordinal 7 is stored as 9 and
                    // decoded from 9 - 2. A null type encodes to -1 and is stored as 1, which
                    // decodes back to null, so a null getType() matches it.
                    if (decodePythonBuiltinClassType(s3_.isPythonExceptionClassCachedState - 2) == (child1Value_.getType())) {
                        return ValidExceptionNode.isPythonExceptionClassCached(child1Value_, decodePythonBuiltinClassType(s3_.isPythonExceptionClassCachedState - 2), s3_.isExceptionType);
                    }
                    s3_ = s3_.next;
                }
            }
            // Mask 0b11010 combines the general, foreign and catch-all bits, so all three are
            // skipped with one test when none is active.
            if (((state & 0b11010)) != 0 /* is-active isPythonException, isForeign or isAnException */) {
                if (((state & 0b10)) != 0 /* is-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */) {
                    IsPythonExceptionData s1_ = this.isPythonException_cache;
                    if ((s1_ != null && (s1_.isPythonException_state_0_ & 0b10) != 0 /* is-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */)) {
                        // The guard is evaluated again on every call. A value that is not a Python
                        // type skips to the foreign check instead of failing.
                        if (inlinedIsTypeNode.execute(s1_, value)) {
                            return ValidExceptionNode.isPythonException(value, s1_, inlinedIsTypeNode, s1_.isSubtype);
                        }
                    }
                }
                if (((state & 0b1000)) != 0 /* is-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                    IsForeignData s5_ = this.isForeign_cache;
                    if ((s5_ != null && (s5_.isForeign_state_0_ & 0b10) != 0 /* is-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */)) {
                        if (inlinedIsForeignObjectNode.execute(s5_, value)) {
                            return ValidExceptionNode.isForeign(value, s5_, inlinedIsForeignObjectNode, s5_.interop);
                        }
                    }
                }
                // The catch-all is taken only when fallbackGuard_ confirms that neither earlier
                // guard accepts the value.
                if (((state & 0b10000)) != 0 /* is-active isAnException(Object) */ && fallbackGuard_(state, value)) {
                    return ValidExceptionNode.isAnException(value);
                }
            }
        }
        // No active check accepted the value. The state is about to change, so compiled code built
        // on the current state is invalidated before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    private boolean executeAndSpecialize(Object value) {
        int state = this.state;
        // The type cache is used only until the general check becomes active. After that,
        // PythonBuiltinClassType values go through the general path below.
        if (((state & 0b10)) == 0 /* is-not-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */ && value instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType child0Value_ = (PythonBuiltinClassType) value;
            // Retry loop: each compare-and-set failure restarts from a fresh volatile read of the
            // list head.
            while (true) {
                int count2_ = 0;
                IsPythonExceptionTypeCachedData s2_ = isPythonExceptionTypeCachedUpdater.getVolatile(this);
                IsPythonExceptionTypeCachedData s2_original = s2_;
                // Counts the entries passed, so count2_ ends as the list length when no entry
                // matches.
                while (s2_ != null) {
                    if ((decodePythonBuiltinClassType(s2_.isPythonExceptionTypeCachedState - 1) == (child0Value_))) {
                        break;
                    }
                    s2_ = s2_.next;
                    count2_++;
                }
                if (s2_ == null) {
                    // At most three entries are kept. A fourth distinct enum finds count2_ = 3, is
                    // not cached, and leaves s2_ null, so the value falls through to the general
                    // check.
                    if (count2_ < (3)) {
                        // The new entry links to the old head, so earlier entries remain reachable
                        // and unchanged.
                        s2_ = new IsPythonExceptionTypeCachedData(s2_original);
                        s2_.isPythonExceptionTypeCachedState |= child0Value_.ordinal() + 1;
                        s2_.isExceptionType = ValidExceptionNode.isPythonExceptionType(child0Value_);
                        // Fails when another thread replaced the head after the read. The loop
                        // then rescans, because that thread may have added this same key.
                        if (!isPythonExceptionTypeCachedUpdater.compareAndSet(this, s2_original, s2_)) {
                            continue;
                        }
                        state |= 0b1 /* add-active isPythonExceptionTypeCached(PythonBuiltinClassType, PythonBuiltinClassType, boolean) */;
                        this.state = state;
                    }
                }
                // Reached with either the matching entry or the one just inserted.
                if (s2_ != null) {
                    return ValidExceptionNode.isPythonExceptionTypeCached(child0Value_, decodePythonBuiltinClassType(s2_.isPythonExceptionTypeCachedState - 1), s2_.isExceptionType);
                }
                break;
            }
        }
        if (((state & 0b10)) == 0 /* is-not-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */ && value instanceof PythonBuiltinClass) {
            PythonBuiltinClass child1Value_ = (PythonBuiltinClass) value;
            while (true) {
                int count3_ = 0;
                IsPythonExceptionClassCachedData s3_ = isPythonExceptionClassCachedUpdater.getVolatile(this);
                IsPythonExceptionClassCachedData s3_original = s3_;
                while (s3_ != null) {
                    if ((decodePythonBuiltinClassType(s3_.isPythonExceptionClassCachedState - 2) == (child1Value_.getType()))) {
                        break;
                    }
                    s3_ = s3_.next;
                    count3_++;
                }
                if (s3_ == null) {
                    PythonBuiltinClassType cachedClass = child1Value_.getType();
                    // Same three-entry limit as the type cache, counted over the class list.
                    if (cachedClass == (child1Value_.getType()) && count3_ < (3)) {
                        s3_ = new IsPythonExceptionClassCachedData(s3_original);
                        // Encoded as ordinal + 2, which keeps a null type (encoded -1) distinct
                        // from the unset value 0.
                        s3_.isPythonExceptionClassCachedState |= encodePythonBuiltinClassType(cachedClass) + 2;
                        s3_.isExceptionType = ValidExceptionNode.isPythonExceptionType(cachedClass);
                        if (!isPythonExceptionClassCachedUpdater.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        state |= 0b100 /* add-active isPythonExceptionClassCached(PythonBuiltinClass, PythonBuiltinClassType, boolean) */;
                        this.state = state;
                    }
                }
                if (s3_ != null) {
                    return ValidExceptionNode.isPythonExceptionClassCached(child1Value_, decodePythonBuiltinClassType(s3_.isPythonExceptionClassCachedState - 2), s3_.isExceptionType);
                }
                break;
            }
        }
        // The node whose fields back the inlined IsTypeNode. The guard must be run against it, not
        // against an unpublished copy.
        IsPythonExceptionData s1_;
        Node isTypeNodeFieldNode_ = null;
        while (true) {
            int count0_ = 0;
            s1_ = isPythonExceptionUpdater.getVolatile(this);
            IsPythonExceptionData s1_original = s1_;
            if (s1_ != null) {
                // An existing data node counts as a match only if the general check is active and
                // its guard accepts the value. An active node whose guard fails is counted, which
                // blocks creating a second one.
                if ((s1_.isPythonException_state_0_ & 0b10) == 0 /* is-not-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */ || !inlinedIsTypeNode.execute(s1_, value)) {
                    if ((s1_.isPythonException_state_0_ & 0b10) != 0 /* is-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */) {
                        count0_++;
                    }
                    s1_ = null;
                } else {
                    isTypeNodeFieldNode_ = s1_;
                    break;
                }
            }
            // Only one instance is allowed. If an active one exists but rejects the value, s1_
            // stays null and the loop ends without changes.
            if (count0_ < (1)) {
                // Create the first state data instances if absent
                if (s1_ == null) {
                    s1_ = insert(new IsPythonExceptionData());
                    isTypeNodeFieldNode_ = s1_;
                    // Bit 0b1 marks the data node as created, which is what fallbackGuard_ needs
                    // before it can run the inlined guard.
                    s1_.isPythonException_state_0_ |= 0b1;
                    if (!isPythonExceptionUpdater.compareAndSet(this, s1_original, s1_)) {
                        continue;
                    }
                    // The published node backs the guard state, while a shallow copy receives
                    // isSubtype and the active bit. Once complete, the copy is swapped in with
                    // compare-and-set.
                    s1_original = s1_;
                    s1_ = insert(new IsPythonExceptionData(s1_));  // copy constructor: shallow copy
                }
                // If the value is not a Python type, the created data node stays published with
                // only bit 0b1 set, and the foreign check is tried next.
                if (!(inlinedIsTypeNode.execute(isTypeNodeFieldNode_, value))) {
                    s1_ = null;
                    break;
                }
                // allocate new state data instance
                IsSubtypeNode isSubtype = s1_.insert(IsSubtypeNode.create());
                // A null from IsSubtypeNode.create() throws NullPointerException here instead of
                // being stored.
                Objects.requireNonNull(isSubtype,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtype = isSubtype;
                s1_.isPythonException_state_0_ |= 0b10 /* add-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */;
                if (!isPythonExceptionUpdater.compareAndSet(this, s1_original, s1_)) {
                    continue;
                }
                // Activating the general check drops both cached lists and clears their bits. The
                // paths above require 0b10 to be clear, so those lists are never refilled.
                isPythonExceptionTypeCached_cache = null;
                isPythonExceptionClassCached_cache = null;
                state &= ~(0b1 /* remove-active isPythonExceptionTypeCached(PythonBuiltinClassType, PythonBuiltinClassType, boolean) */ | 0b100 /* remove-active isPythonExceptionClassCached(PythonBuiltinClass, PythonBuiltinClassType, boolean) */);
                state |= 0b10 /* add-active isPythonException(Object, Node, IsTypeNode, IsSubtypeNode) */;
                this.state = state;
                break;
            } else {
                break;
            }
        }
        IsForeignData s5_;
        if (s1_ != null) {
            // Uses the published node for the inlined guard state and the cached IsSubtypeNode
            // from the new copy.
            return ValidExceptionNode.isPythonException(value, isTypeNodeFieldNode_, inlinedIsTypeNode, s1_.isSubtype);
        }
        Node isForeignFieldNode__ = null;
        while (true) {
            int count5_ = 0;
            s5_ = isForeignUpdater.getVolatile(this);
            IsForeignData s5_original = s5_;
            if (s5_ != null) {
                // Same matching rule as the general check: an active node whose foreign guard
                // rejects the value blocks another instance.
                if ((s5_.isForeign_state_0_ & 0b10) == 0 /* is-not-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */ || !inlinedIsForeignObjectNode.execute(s5_, value)) {
                    if ((s5_.isForeign_state_0_ & 0b10) != 0 /* is-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                        count5_++;
                    }
                    s5_ = null;
                } else {
                    isForeignFieldNode__ = s5_;
                    break;
                }
            }
            if (count5_ < (1)) {
                // Create the first state data instances if absent
                if (s5_ == null) {
                    s5_ = insert(new IsForeignData());
                    isForeignFieldNode__ = s5_;
                    // Bit 0b1 marks the foreign data node as created so that fallbackGuard_ can
                    // evaluate the inlined foreign test.
                    s5_.isForeign_state_0_ |= 0b1;
                    if (!isForeignUpdater.compareAndSet(this, s5_original, s5_)) {
                        continue;
                    }
                    s5_original = s5_;
                    s5_ = insert(new IsForeignData(s5_));  // copy constructor: shallow copy
                }
                // Not a foreign object, so the foreign data node stays with only bit 0b1 set and
                // the catch-all is next.
                if (!(inlinedIsForeignObjectNode.execute(isForeignFieldNode__, value))) {
                    s5_ = null;
                    break;
                }
                // allocate new state data instance
                InteropLibrary interop = s5_.insert(interopLibraryFactory.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(interop,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.interop = interop;
                s5_.isForeign_state_0_ |= 0b10 /* add-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */;
                // On compare-and-set failure the while loop simply repeats, rereading the
                // published data node.
                if (isForeignUpdater.compareAndSet(this, s5_original, s5_)) {
                    state |= 0b1000 /* add-active isForeign(Object, Node, IsForeignObjectNode, InteropLibrary) */;
                    this.state = state;
                    break;
                }
            } else {
                break;
            }
        }
        if (s5_ != null) {
            return ValidExceptionNode.isForeign(value, isForeignFieldNode__, inlinedIsForeignObjectNode, s5_.interop);
        }
        // Reached only when neither the general Python type check nor the foreign check accepted
        // the value. Setting the bit lets execute take this path directly later.
        state |= 0b10000 /* add-active isAnException(Object) */;
        this.state = state;
        return ValidExceptionNode.isAnException(value);
    }

    /**
     * Creates a new node with default configuration.
     */
    @NeverDefault
    public static ValidExceptionNode create() {
        // Each call returns a fresh node with state 0, which specializes on its first execute.
        return new ValidExceptionNodeGen();
    }

    /**
     * Returns the uncached singleton instance of this node.
     */
    @NeverDefault
    public static ValidExceptionNode getUncached() {
        // The same instance is returned on every call.
        return uncachedInstance;
    }

    /*
     * Cached data classes
     */

    @DenyReplace
    @GeneratedBy(ValidExceptionNode.class)
    private static final class IsPythonExceptionTypeCachedData implements SpecializationDataNode {

        /**
         * The next older entry. Links are final, so a list, once read, never changes under a
         * reader.
         */
        @CompilationFinal final IsPythonExceptionTypeCachedData next;
        /**
         * The ordinal + 1 of the cached enum constant, with 0 meaning not yet set.
         */
        @CompilationFinal private int isPythonExceptionTypeCachedState;
        /**
         * Result of isPythonExceptionType, computed once when the entry is inserted and reused on
         * every hit.
         */
        @CompilationFinal boolean isExceptionType;

        /* Constructor */
        IsPythonExceptionTypeCachedData(IsPythonExceptionTypeCachedData next) {
            this.next = next;
        }
    }

    @DenyReplace
    @GeneratedBy(ValidExceptionNode.class)
    private static final class IsPythonExceptionClassCachedData implements SpecializationDataNode {

        @CompilationFinal final IsPythonExceptionClassCachedData next;
        /**
         * The encoded ordinal + 2 of the class's getType(), with 0 meaning not yet set.
         */
        @CompilationFinal private int isPythonExceptionClassCachedState;
        @CompilationFinal boolean isExceptionType;

        /* Constructor */
        IsPythonExceptionClassCachedData(IsPythonExceptionClassCachedData next) {
            this.next = next;
        }
    }

    @DenyReplace
    @GeneratedBy(ValidExceptionNode.class)
    private static final class IsPythonExceptionData extends Node implements SpecializationDataNode {

        /**
         * Bit 0b1 means created and bit 0b10 means the general check is active. The bits from 2 up
         * belong to the inlined IsTypeNode.
         */
        @CompilationFinal @UnsafeAccessedField private int isPythonException_state_0_;
        /**
         * Child node slot owned by the inlined IsTypeNode through the ReferenceField set up at
         * class load.
         */
        @Child @UnsafeAccessedField private Node isPythonException_isTypeNode__field1_;
        @Child IsSubtypeNode isSubtype;

        /* Constructor */
        IsPythonExceptionData() {
        }

        /* Copy constructor */
        IsPythonExceptionData(IsPythonExceptionData copyFrom) {
            // Copies the inlined node's state bits and child as well, so the swapped-in copy keeps
            // the guard state already built up on the published node.
            this.isPythonException_state_0_ = copyFrom.isPythonException_state_0_;
            this.isPythonException_isTypeNode__field1_ = copyFrom.isPythonException_isTypeNode__field1_;
            this.isSubtype = copyFrom.isSubtype;
        }

        /**
         * Gives the static StateField and ReferenceField setup access to this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @DenyReplace
    @GeneratedBy(ValidExceptionNode.class)
    private static final class IsForeignData extends Node implements SpecializationDataNode {

        /**
         * Bit 0b1 means created and bit 0b10 means the foreign check is active. The bits from 2 up
         * hold the inlined IsForeignObjectNode state.
         */
        @CompilationFinal @UnsafeAccessedField private int isForeign_state_0_;
        /**
         * Dispatched interop library handed to isForeign when a foreign value is checked.
         */
        @Child InteropLibrary interop;

        /* Constructor */
        IsForeignData() {
        }

        /* Copy constructor */
        IsForeignData(IsForeignData copyFrom) {
            this.isForeign_state_0_ = copyFrom.isForeign_state_0_;
            this.interop = copyFrom.interop;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @DenyReplace
    @GeneratedBy(ValidExceptionNode.class)
    private static final class Uncached extends ValidExceptionNode implements UnadoptableNode {

        @Override
        public boolean execute(Frame frame, Object value) {
            // Same order as the cached path: Python type, then foreign object, then catch-all.
            // Uncached helper nodes are used, so the guards run again on every call.
            if (IsTypeNodeGen.getUncached().execute(this, value)) {
                return ValidExceptionNode.isPythonException(value, this, IsTypeNodeGen.getUncached(), IsSubtypeNode.getUncached());
            } else {
                if (IsForeignObjectNodeGen.getUncached().execute(this, value)) {
                    return ValidExceptionNode.isForeign(value, this, IsForeignObjectNodeGen.getUncached(), ValidExceptionNodeGen.interopLibraryFactory.getUncached());
                } else {
                    return ValidExceptionNode.isAnException(value);
                }
            }
        }

    }

    /*
     * Auxiliary methods
     */

    /* Conversion of enums */

    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] builtinClassTypeValues = lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Maps a stored ordinal back to its constant; any negative input gives null. For example, 3
     * returns the constant with ordinal 3.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int ordinalsState) {
        if (ordinalsState >= 0) {
            return ValidExceptionNodeGen.builtinClassTypeValues[ordinalsState];
        }
        return null;
    }

    /**
     * A null constant maps to -1, which decodePythonBuiltinClassType maps back to null.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e == null) {
            return -1;
        }
        return e.ordinal();
    }

}
