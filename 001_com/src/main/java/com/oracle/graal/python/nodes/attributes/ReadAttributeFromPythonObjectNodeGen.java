/*
 * Reads a named attribute from a dynamic object by picking among four read strategies and
 * remembering which ones it has used. The public `execute` overloads try the cached strategies in
 * a fixed order: final non-primitive value, final primitive value, a bounded chain of per-receiver
 * object libraries, and finally an uncached library lookup. When no active strategy matches,
 * `executeAndSpecialize` builds a cache entry, publishes it with a compare-and-set on one of the
 * cache fields, and records it in the `state_` bit set. Both node forms share one uncached library
 * factory, and `Uncached` skips all caching.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObject;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.object.Location;
import com.oracle.truffle.api.object.Shape;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Specializing form of the attribute-read node. Each instance holds at most one entry in each of
 * the two final-value caches and a linked chain of library entries. `state_` bits decide which of
 * those caches the fast path consults.
 */
@GeneratedBy(ReadAttributeFromPythonObjectNode.class)
public final class ReadAttributeFromPythonObjectNodeGen extends ReadAttributeFromPythonObjectNode {

    /**
     * Head of the inline chain of per-receiver libraries, newest entry first. It is a child field
     * because each entry is a node that adopts its library.
     */
    @Child @UnsafeAccessedField private ReadDirect0Data readDirect0_cache;

    private ReadAttributeFromPythonObjectNodeGen() {
    }

    @ExplodeLoop
    @Override
    public Object execute(DynamicObject receiver, TruffleString key, Object defaultValue) {
        // Read once into a local so every bit test in this call sees the same state, even if
        // another thread specializes concurrently.
        int state_0 = state_;
        if (state_0 != 0 /* is-active */) {
            // Bit 0b1 means a final non-primitive entry is active. It is tried first because on a
            // hit it returns without consulting any library.
            if ((state_0 & 0b1) != 0 /* is-state_0 readFinalAttr */) {
                ReadFinalAttrData s0_ = readFinalAttr_cache;
                if (s0_ != null) {
                    do {
                        // Both assumptions (the shape's validity and the location's finality) were
                        // valid when the entry was built. If either is invalidated later, the
                        // entry is removed rather than skipped, and the call respecializes so
                        // compiled code stops relying on them.
                        if (!Assumption.isValidAssumption(s0_.assumption0) || !Assumption.isValidAssumption(s0_.assumption1)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeReadFinalAttr(s0_);
                            return executeAndSpecialize(receiver, key, defaultValue);
                        }
                        // The receiver is held only weakly, so a collected receiver yields null
                        // and the entry simply stops matching.
                        DynamicObject receiverCachedValue__ = s0_.weakCachedObject.get();
                        // The single-context guard is only asserted here; the assertion checks
                        // that it gives the same answer it gave when the entry was created.
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (receiverCachedValue__ == null) {
                            break;
                        }
                        // Receiver identity, not equality: the entry is valid for exactly one
                        // object instance.
                        if (!(receiver == receiverCachedValue__)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                            break;
                        }
                        if (!(key == s0_.cachedKey)) {
                            break;
                        }
                        // Shape identity ensures the property layout has not changed since the
                        // location was looked up.
                        if (!(receiver.getShape() == s0_.cachedShape)) {
                            break;
                        }
                        // Rechecked on every call because finality of a location can be revoked
                        // after caching.
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s0_.location))) {
                            break;
                        }
                        // The cached value is also weakly held. A cleared reference, or a value
                        // that has since become primitive, falls through instead of returning a
                        // stale result.
                        Object value = s0_.weakValue.get();
                        if (value == null || ReadAttributeFromPythonObjectNode.isPrimitive(value)) {
                            break;
                        }
                        return ReadAttributeFromPythonObjectNode.readFinalAttr(receiver, key, defaultValue, s0_.cachedKey, receiverCachedValue__, s0_.cachedShape, s0_.location, s0_.propertyAssumption, value);
                    } while (false);
                }
            }
            // Bit 0b1000 is the primitive variant. It applies the same receiver, key, shape and
            // location guards but keeps the value strongly in the entry.
            if ((state_0 & 0b1000) != 0 /* is-state_0 readFinalPrimitiveAttr */) {
                ReadFinalPrimitiveAttrData s1_ = readFinalPrimitiveAttr_cache;
                if (s1_ != null) {
                    do {
                        if (!Assumption.isValidAssumption(s1_.assumption0) || !Assumption.isValidAssumption(s1_.assumption1)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeReadFinalPrimitiveAttr(s1_);
                            return executeAndSpecialize(receiver, key, defaultValue);
                        }
                        DynamicObject receiverCachedValue__ = s1_.weakCachedObject.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (receiverCachedValue__ == null) {
                            break;
                        }
                        if (!(receiver == receiverCachedValue__)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                            break;
                        }
                        if (!(key == s1_.cachedKey)) {
                            break;
                        }
                        if (!(receiver.getShape() == s1_.cachedShape)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s1_.location))) {
                            break;
                        }
                        // Only asserted, because an entry of this kind is created only after the
                        // value passed the primitive check.
                        assert (DSLSupport.assertIdempotence(ReadAttributeFromPythonObjectNode.isPrimitive(s1_.value)));
                        return ReadAttributeFromPythonObjectNode.readFinalPrimitiveAttr(receiver, key, defaultValue, s1_.cachedKey, receiverCachedValue__, s1_.cachedShape, s1_.location, s1_.propertyAssumption, s1_.value);
                    } while (false);
                }
            }
            // Bit 0b10: walk the chain and use the first library that accepts the receiver. An
            // entry that accepts serves any key, since the key is passed through to `readDirect`.
            if ((state_0 & 0b10) != 0 /* is-state_0 readDirect0 */) {
                ReadDirect0Data s2_ = readDirect0_cache;
                while (s2_ != null) {
                    if (s2_.dylib.accepts(receiver)) {
                        return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, s2_.dylib);
                    }
                    s2_ = s2_.next;
                }
            }
            // Bit 0b100 is the megamorphic fallback. Once active, every receiver that no earlier
            // strategy served goes to an uncached library lookup.
            if ((state_0 & 0b100) != 0 /* is-state_0 readDirect1 */) {
                return readDirectBoundary(state_0, receiver, key, defaultValue);
            }
        }
        // Reached when no active strategy matched. Compiled code is invalidated because
        // specialization will change `state_` and the caches.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(receiver, key, defaultValue);
    }

    /**
     * Kept behind a boundary so that the uncached library resolution and the generic read are not
     * partially evaluated into compiled code. The `state_0` argument is not read.
     */
    @CompilerDirectives.TruffleBoundary
    private Object readDirectBoundary(int state_0, DynamicObject receiver, TruffleString key, Object defaultValue) {
        DynamicObjectLibrary dylib = DYNAMIC_OBJECT_LIBRARY_.getUncached(receiver);
        return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, dylib);
    }

    /**
     * Same dispatch as the `DynamicObject` overload. A `PythonObject` receiver is passed to the
     * shared `executeAndSpecialize`, which takes a `DynamicObject`.
     */
    @ExplodeLoop
    @Override
    public Object execute(PythonObject receiver, TruffleString key, Object defaultValue) {
        int state_0 = state_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 readFinalAttr */) {
                ReadFinalAttrData s0_ = readFinalAttr_cache;
                if (s0_ != null) {
                    do {
                        if (!Assumption.isValidAssumption(s0_.assumption0) || !Assumption.isValidAssumption(s0_.assumption1)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeReadFinalAttr(s0_);
                            return executeAndSpecialize(receiver, key, defaultValue);
                        }
                        DynamicObject receiverCachedValue__ = s0_.weakCachedObject.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (receiverCachedValue__ == null) {
                            break;
                        }
                        if (!(receiver == receiverCachedValue__)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                            break;
                        }
                        if (!(key == s0_.cachedKey)) {
                            break;
                        }
                        if (!(receiver.getShape() == s0_.cachedShape)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s0_.location))) {
                            break;
                        }
                        Object value = s0_.weakValue.get();
                        if (value == null || ReadAttributeFromPythonObjectNode.isPrimitive(value)) {
                            break;
                        }
                        return ReadAttributeFromPythonObjectNode.readFinalAttr(receiver, key, defaultValue, s0_.cachedKey, receiverCachedValue__, s0_.cachedShape, s0_.location, s0_.propertyAssumption, value);
                    } while (false);
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-state_0 readFinalPrimitiveAttr */) {
                ReadFinalPrimitiveAttrData s1_ = readFinalPrimitiveAttr_cache;
                if (s1_ != null) {
                    do {
                        if (!Assumption.isValidAssumption(s1_.assumption0) || !Assumption.isValidAssumption(s1_.assumption1)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeReadFinalPrimitiveAttr(s1_);
                            return executeAndSpecialize(receiver, key, defaultValue);
                        }
                        DynamicObject receiverCachedValue__ = s1_.weakCachedObject.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (receiverCachedValue__ == null) {
                            break;
                        }
                        if (!(receiver == receiverCachedValue__)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                            break;
                        }
                        if (!(key == s1_.cachedKey)) {
                            break;
                        }
                        if (!(receiver.getShape() == s1_.cachedShape)) {
                            break;
                        }
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s1_.location))) {
                            break;
                        }
                        assert (DSLSupport.assertIdempotence(ReadAttributeFromPythonObjectNode.isPrimitive(s1_.value)));
                        return ReadAttributeFromPythonObjectNode.readFinalPrimitiveAttr(receiver, key, defaultValue, s1_.cachedKey, receiverCachedValue__, s1_.cachedShape, s1_.location, s1_.propertyAssumption, s1_.value);
                    } while (false);
                }
            }
            if ((state_0 & 0b10) != 0 /* is-state_0 readDirect0 */) {
                ReadDirect0Data s2_ = readDirect0_cache;
                while (s2_ != null) {
                    if (s2_.dylib.accepts(receiver)) {
                        return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, s2_.dylib);
                    }
                    s2_ = s2_.next;
                }
            }
            if ((state_0 & 0b100) != 0 /* is-state_0 readDirect1 */) {
                return readDirectBoundary(state_0, receiver, key, defaultValue);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(receiver, key, defaultValue);
    }

    @CompilerDirectives.TruffleBoundary
    private Object readDirectBoundary(int state_0, PythonObject receiver, TruffleString key, Object defaultValue) {
        DynamicObjectLibrary dylib = DYNAMIC_OBJECT_LIBRARY_.getUncached(receiver);
        return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, dylib);
    }

    /**
     * Slow path: reuses a matching cache entry or creates one, in the same order as the fast path,
     * and always returns a value. Strategies with a lower position are never created once a
     * broader one is active, so the node only moves toward more generic reads.
     */
    private Object executeAndSpecialize(DynamicObject receiver, TruffleString key, Object defaultValue) {
        int state_0 = state_;
        Object value = null;
        DynamicObject receiverCachedValue__ = null;
        // The final-value caches are considered only while neither library strategy (bit 0b10 or
        // 0b100) is active. After the node goes generic it never reintroduces per-object caches.
        if ((state_0 & 0b110) == 0 /* only-active readFinalAttr || readFinalPrimitiveAttr */) {
            while (true) {
                int count0_ = 0;
                // Volatile read of the current entry. Its original value is kept so the later
                // compare-and-set detects a concurrent replacement.
                ReadFinalAttrData s0_ = READ_FINAL_ATTR_CACHE_UPDATER.getVolatile(this);
                ReadFinalAttrData s0_original = s0_;
                if (s0_ != null) {
                    receiverCachedValue__ = s0_.weakCachedObject.get();
                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                    // An existing entry that fails any guard ends this loop without replacement.
                    // The cache holds one entry, so a second receiver or key moves on to the next
                    // strategy.
                    if (!(receiverCachedValue__ != null && receiver == receiverCachedValue__ && ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                        break;
                    }
                    if (!(key == s0_.cachedKey)) {
                        break;
                    }
                    if (!(receiver.getShape() == s0_.cachedShape)) {
                        break;
                    }
                    if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s0_.location))) {
                        break;
                    }
                    value = s0_.weakValue.get();
                    if (value == null || ReadAttributeFromPythonObjectNode.isPrimitive(value) || !Assumption.isValidAssumption(s0_.assumption0) || !Assumption.isValidAssumption(s0_.assumption1)) {
                        break;
                    }
                }
                // A new entry is built only when the cache is empty, since `count0_` stays 0 and
                // the limit is 1.
                if (s0_ == null && (count0_) < (1)) {
                    // Per-object caching is allowed only in a single context, because a receiver
                    // identity baked into compiled code is meaningless when the code is shared
                    // across contexts.
                    if (isSingleContext()) {
                        // The weak reference is created first and read back, so the identity check
                        // runs against exactly the referent that will be stored.
                        TruffleWeakReference<DynamicObject> receiverCachedValueWeakRef__ = new TruffleWeakReference<>(receiver);
                        receiverCachedValue__ = receiverCachedValueWeakRef__.get();
                        if (!(receiverCachedValue__ != null && receiver == receiverCachedValue__ && ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__))) {
                            break;
                        }
                        Shape shape = receiver.getShape();
                        if (!(receiver.getShape() == shape)) {
                            break;
                        }
                        TruffleString key__ = key;
                        // A key absent from the shape gives a null location.
                        // `locationIsAssumedFinal` must then reject it, or the attribute is not
                        // eligible for this cache.
                        Location loc = ReadAttributeFromPythonObjectNode.getLocationOrNull(shape.getProperty(key__));
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(loc))) {
                            break;
                        }
                        // The value is read once, at specialization time, through the generic
                        // attribute read with the caller's default. It is stored weakly so the
                        // cache does not keep it alive.
                        TruffleWeakReference<Object> valueWeakRef = new TruffleWeakReference<>(ReadAttributeFromPythonObjectNode.getAttribute(receiver, key, defaultValue));
                        value = valueWeakRef.get();
                        // Primitive values are left to the next strategy, which stores them
                        // strongly.
                        if (value == null || ReadAttributeFromPythonObjectNode.isPrimitive(value)) {
                            break;
                        }
                        // Both assumptions are captured here and checked on every fast-path hit. A
                        // shape change or a write to the location invalidates them and removes the
                        // entry.
                        Assumption assumption0 = shape.getValidAssumption();
                        if (!Assumption.isValidAssumption(assumption0)) {
                            break;
                        }
                        Assumption assumption1 = loc.getFinalAssumption();
                        if (!Assumption.isValidAssumption(assumption1)) {
                            break;
                        }
                        s0_ = new ReadFinalAttrData();
                        s0_.weakValue = valueWeakRef;
                        s0_.weakCachedObject = receiverCachedValueWeakRef__;
                        s0_.cachedKey = key__;
                        s0_.cachedShape = Objects.requireNonNull(shape, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.location = loc;
                        // Captured from the current shape and handed to `readFinalAttr`. It is not
                        // part of the guards checked here.
                        s0_.propertyAssumption = receiver.getShape().getPropertyAssumption(key);
                        s0_.assumption0 = assumption0;
                        s0_.assumption1 = assumption1;
                        // another thread changed the cache in the meantime; start over
                        if (!READ_FINAL_ATTR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        // The state bit is set only after a successful compare-and-set, so the
                        // fast path never sees the bit without a published entry.
                        state_0 = state_ = state_0 | 0b1 /* add-active readFinalAttr */;
                    }
                }
                if (s0_ != null) {
                    // On a hit, or right after creation, the read is delegated with the cached
                    // key, shape, location and value.
                    return ReadAttributeFromPythonObjectNode.readFinalAttr(receiver, key, defaultValue, s0_.cachedKey, receiverCachedValue__, s0_.cachedShape, s0_.location, s0_.propertyAssumption, value);
                }
                break;
            }
        }
        DynamicObject receiverCachedValue__1 = null;
        // Mirrors the non-primitive block with the same gating bits. It is reached when that block
        // did not return, for example because the attribute value is primitive.
        if ((state_0 & 0b110) == 0 /* only-active readFinalAttr || readFinalPrimitiveAttr */) {
            while (true) {
                int count0_ = 0;
                ReadFinalPrimitiveAttrData s1_ = READ_FINAL_PRIMITIVE_ATTR_CACHE_UPDATER.getVolatile(this);
                ReadFinalPrimitiveAttrData s1_original = s1_;
                if (s1_ != null) {
                    receiverCachedValue__1 = s1_.weakCachedObject.get();
                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                    if (!(receiverCachedValue__1 != null && receiver == receiverCachedValue__1 && ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__1))) {
                        break;
                    }
                    if (!(key == s1_.cachedKey)) {
                        break;
                    }
                    if (!(receiver.getShape() == s1_.cachedShape)) {
                        break;
                    }
                    if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(s1_.location))) {
                        break;
                    }
                    assert (DSLSupport.assertIdempotence(ReadAttributeFromPythonObjectNode.isPrimitive(s1_.value)));
                    if (!Assumption.isValidAssumption(s1_.assumption0) || !Assumption.isValidAssumption(s1_.assumption1)) {
                        break;
                    }
                }
                // Single-entry limit, as for the non-primitive cache.
                if (s1_ == null && (count0_) < (1)) {
                    if (isSingleContext()) {
                        TruffleWeakReference<DynamicObject> receiverCachedValueWeakRef__ = new TruffleWeakReference<>(receiver);
                        receiverCachedValue__1 = receiverCachedValueWeakRef__.get();
                        if (!(receiverCachedValue__1 != null && receiver == receiverCachedValue__1 && ReadAttributeFromPythonObjectNode.isLongLivedObject(receiverCachedValue__1))) {
                            break;
                        }
                        Shape shape1 = receiver.getShape();
                        if (!(receiver.getShape() == shape1)) {
                            break;
                        }
                        TruffleString key__1 = key;
                        Location loc1 = ReadAttributeFromPythonObjectNode.getLocationOrNull(shape1.getProperty(key__1));
                        if (!(ReadAttributeFromPythonObjectNode.locationIsAssumedFinal(loc1))) {
                            break;
                        }
                        // Unlike the non-primitive path, the value is kept as a strong field,
                        // because it only passes when `isPrimitive` holds.
                        Object value1 = ReadAttributeFromPythonObjectNode.getAttribute(receiver, key, defaultValue);
                        if (!(ReadAttributeFromPythonObjectNode.isPrimitive(value1))) {
                            break;
                        }
                        Assumption assumption0 = shape1.getValidAssumption();
                        if (!Assumption.isValidAssumption(assumption0)) {
                            break;
                        }
                        Assumption assumption1 = loc1.getFinalAssumption();
                        if (!Assumption.isValidAssumption(assumption1)) {
                            break;
                        }
                        s1_ = new ReadFinalPrimitiveAttrData();
                        s1_.weakCachedObject = receiverCachedValueWeakRef__;
                        s1_.cachedKey = key__1;
                        s1_.cachedShape = Objects.requireNonNull(shape1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.location = loc1;
                        s1_.propertyAssumption = receiver.getShape().getPropertyAssumption(key);
                        // The value read at specialization time is returned on every later hit
                        // while the guards and assumptions hold.
                        s1_.value = value1;
                        s1_.assumption0 = assumption0;
                        s1_.assumption1 = assumption1;
                        // another thread changed the cache in the meantime; start over
                        if (!READ_FINAL_PRIMITIVE_ATTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        state_0 = state_ = state_0 | 0b1000 /* add-active readFinalPrimitiveAttr */;
                    }
                }
                if (s1_ != null) {
                    return ReadAttributeFromPythonObjectNode.readFinalPrimitiveAttr(receiver, key, defaultValue, s1_.cachedKey, receiverCachedValue__1, s1_.cachedShape, s1_.location, s1_.propertyAssumption, s1_.value);
                }
                break;
            }
        }
        // Chain entries may still be added while the uncached strategy (bit 0b100) is inactive.
        if ((state_0 & 0b100) == 0 /* only-active readFinalAttr || readFinalPrimitiveAttr || readDirect0 */) {
            while (true) {
                int count0_ = 0;
                ReadDirect0Data s2_ = READ_DIRECT0_CACHE_UPDATER.getVolatile(this);
                ReadDirect0Data s2_original = s2_;
                // Walks the chain looking for a library that accepts this receiver, counting
                // entries to enforce the depth limit.
                while (s2_ != null) {
                    if (s2_.dylib.accepts(receiver)) {
                        break;
                    }
                    s2_ = s2_.next;
                    count0_++;
                }
                // A new entry is added only while the chain is shorter than the configured depth.
                // With a limit of 3 and three non-accepting entries, `count0_` reaches 3 and
                // control falls to the uncached strategy.
                if (s2_ == null && (count0_) < (PythonOptions.getAttributeAccessInlineCacheMaxDepth())) {
                    // The new entry is prepended, with the old head as `next`, and adopted by this
                    // node. A library created for this receiver is then inserted as its child.
                    s2_ = insert(new ReadDirect0Data(s2_original));
                    s2_.dylib = Objects.requireNonNull(s2_.insert(DYNAMIC_OBJECT_LIBRARY_.create(receiver)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // another thread changed the cache in the meantime; start over
                    if (!READ_DIRECT0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        continue;
                    }
                    // Adding a library entry retires both final-value caches. The state update
                    // below clears their bits so the fast path no longer consults them.
                    readFinalAttr_cache = null;
                    readFinalPrimitiveAttr_cache = null;
                    // `0xfffffff6` clears bits 0b1 and 0b1000, then 0b10 is set. Java's precedence
                    // applies the AND before the OR.
                    state_0 = state_ = state_0 & 0xfffffff6 /* remove-active readFinalAttr || readFinalPrimitiveAttr */ | 0b10 /* add-active readDirect0 */;
                }
                if (s2_ != null) {
                    return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, s2_.dylib);
                }
                break;
            }
        }
        {
            // Last resort, also used when the chain is full. It resolves a fresh uncached library
            // for this receiver on every call.
            DynamicObjectLibrary dylib;
            dylib = null;
            dylib = DYNAMIC_OBJECT_LIBRARY_.getUncached(receiver);
            readFinalAttr_cache = null;
            readFinalPrimitiveAttr_cache = null;
            readDirect0_cache = null;
            // `0xfffffff4` clears bits 0b1, 0b10 and 0b1000, then 0b100 is set, so only the
            // uncached strategy stays active. The caches are nulled above so they hold nothing
            // reachable.
            state_0 = state_ = (state_0 & 0xfffffff4 /* remove-active readFinalAttr || readFinalPrimitiveAttr || readDirect0 */ | 0b100 /* add-active readDirect1 */);
            return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, dylib);
        }
    }

    /**
     * Called from the fast path when an entry's assumptions fail. The bit and the field are
     * cleared together, so `executeAndSpecialize` may build a fresh entry for the same receiver.
     */
    void removeReadFinalAttr(ReadFinalAttrData s0_) {
        state_ = state_ & 0xfffffffe /* remove-active readFinalAttr */;
        readFinalAttr_cache = null;
    }

    /**
     * Counterpart for the primitive cache, clearing bit 0b1000.
     */
    void removeReadFinalPrimitiveAttr(ReadFinalPrimitiveAttrData s1_) {
        state_ = state_ & 0xfffffff7 /* remove-active readFinalPrimitiveAttr */;
        readFinalPrimitiveAttr_cache = null;
    }

    /**
     * Returns a new node with `state_` 0, so its first `execute` always goes through
     * `executeAndSpecialize`.
     */
    @NeverDefault
    public static ReadAttributeFromPythonObjectNode create() {
        return new ReadAttributeFromPythonObjectNodeGen();
    }

    /**
     * Returns the shared stateless instance, which performs every read through uncached libraries.
     */
    @NeverDefault
    public static ReadAttributeFromPythonObjectNode getUncached() {
        return UNCACHED;
    }

    /**
     * Entry for a final non-primitive attribute of one receiver. Its fields are compilation-final,
     * so compiled code treats them as constants until invalidated.
     */
    @DenyReplace
    @GeneratedBy(ReadAttributeFromPythonObjectNode.class)
    private static final class ReadFinalAttrData implements DSLSupport.SpecializationDataNode {

        /**
         * Weak so that a cached attribute value does not outlive its last other reference.
         */
        @CompilationFinal TruffleWeakReference<Object> weakValue;
        @CompilationFinal TruffleWeakReference<DynamicObject> weakCachedObject;
        @CompilationFinal TruffleString cachedKey;
        @CompilationFinal Shape cachedShape;
        @CompilationFinal Location location;
        @CompilationFinal Assumption propertyAssumption;
        @CompilationFinal Assumption assumption0;
        @CompilationFinal Assumption assumption1;

        ReadFinalAttrData() {
        }
    }

    /**
     * Entry for a final primitive attribute. It matches the non-primitive entry except for the
     * strong `value` field.
     */
    @DenyReplace
    @GeneratedBy(ReadAttributeFromPythonObjectNode.class)
    private static final class ReadFinalPrimitiveAttrData implements DSLSupport.SpecializationDataNode {

        @CompilationFinal TruffleWeakReference<DynamicObject> weakCachedObject;
        @CompilationFinal TruffleString cachedKey;
        @CompilationFinal Shape cachedShape;
        @CompilationFinal Location location;
        @CompilationFinal Assumption propertyAssumption;
        /**
         * Held strongly, because the primitive check made at creation is what admits the value
         * here.
         */
        @CompilationFinal Object value;
        @CompilationFinal Assumption assumption0;
        @CompilationFinal Assumption assumption1;

        ReadFinalPrimitiveAttrData() {
        }
    }

    /**
     * One link in the inline library chain. It is a node so that its library is adopted as a child
     * and can specialize itself.
     */
    @DenyReplace
    @GeneratedBy(ReadAttributeFromPythonObjectNode.class)
    private static final class ReadDirect0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Older entries follow through `next`, so the newest entry is tried first.
         */
        @Child ReadDirect0Data next;
        @Child DynamicObjectLibrary dylib;

        ReadDirect0Data(ReadDirect0Data next) {
            this.next = next;
        }
    }

    /**
     * Stateless variant for contexts without a node tree. Every read resolves an uncached library
     * behind a boundary, and implementing `UnadoptableNode` keeps it out of any parent.
     */
    @DenyReplace
    @GeneratedBy(ReadAttributeFromPythonObjectNode.class)
    private static final class Uncached extends ReadAttributeFromPythonObjectNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        public Object execute(DynamicObject receiver, TruffleString key, Object defaultValue) {
            return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, ReadAttributeFromPythonObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.getUncached(receiver));
        }

        @TruffleBoundary
        @Override
        public Object execute(PythonObject receiver, TruffleString key, Object defaultValue) {
            return ReadAttributeFromPythonObjectNode.readDirect(receiver, key, defaultValue, ReadAttributeFromPythonObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.getUncached(receiver));
        }
    }

    /**
     * Field handle used for the volatile read and compare-and-set on `readFinalAttr_cache`, so
     * concurrent specializations do not lose an entry.
     */
    static final InlineSupport.ReferenceField<ReadFinalAttrData> READ_FINAL_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFinalAttr_cache", ReadFinalAttrData.class);

    /**
     * Current non-primitive final entry, or null. It is meaningful to the fast path only while bit
     * 0b1 is set.
     */
    @CompilationFinal @UnsafeAccessedField private ReadFinalAttrData readFinalAttr_cache;

    /**
     * Field handle for atomic updates of `readFinalPrimitiveAttr_cache`.
     */
    static final InlineSupport.ReferenceField<ReadFinalPrimitiveAttrData> READ_FINAL_PRIMITIVE_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFinalPrimitiveAttr_cache", ReadFinalPrimitiveAttrData.class);

    /**
     * Current primitive final entry, or null. It is consulted only while bit 0b1000 is set.
     */
    @CompilationFinal @UnsafeAccessedField private ReadFinalPrimitiveAttrData readFinalPrimitiveAttr_cache;

    /**
     * Field handle for the chain head `readDirect0_cache`. The compare-and-set on it keeps
     * concurrent prepends from dropping entries.
     */
    static final InlineSupport.ReferenceField<ReadDirect0Data> READ_DIRECT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readDirect0_cache", ReadDirect0Data.class);

    private static final Uncached UNCACHED = new Uncached();

    /**
     * One factory, resolved once, serves both cached library creation and uncached lookups.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_ = LibraryFactory.resolve(DynamicObjectLibrary.class);

    /**
     * Bit set of active strategies: 0b1 non-primitive final, 0b10 library chain, 0b100 uncached
     * library, 0b1000 primitive final. Zero means nothing is specialized yet.
     */
    @CompilationFinal private int state_;
}
