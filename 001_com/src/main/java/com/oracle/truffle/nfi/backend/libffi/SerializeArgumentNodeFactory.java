/*
 * Turns guest values into native call arguments for the libffi backend by writing them into a
 * NativeArgumentBuffer, and maps Java primitive arrays to buffer type tags. Each node keeps an int
 * state_0_ whose bits record which cases it has already seen. execute runs only the recorded
 * cases. When no recorded case accepts a value, it leaves compiled code through
 * transferToInterpreterAndInvalidate and calls executeAndSpecialize, which picks a case, sets its
 * bit and runs it. Cached InteropLibrary or SerializableLibrary children are inserted lazily and
 * published behind a store-store fence, and the array serializer reuses the pointer serializer for
 * its fallback.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.nfi.api.SerializableLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one specializing subclass per abstract node declared in SerializeArgumentNode. Each
 * subclass has a private constructor, so it can only be built through its static create method.
 */
@GeneratedBy(SerializeArgumentNode.class)
final class SerializeArgumentNodeFactory {

/**
 * Nullable serializer with a single case: once an InteropLibrary has been cached, every value goes
 * to putObject with that library.
 */
@GeneratedBy(SerializeArgumentNode.SerializeNullableNode.class)
static final class SerializeNullableNodeGen extends SerializeArgumentNode.SerializeNullableNode {

    /**
     * Bit 0b1 set means interop_ holds a cached library; a value of 0 means the node has not run
     * yet.
     */
    @CompilerDirectives.CompilationFinal
    private int state_0_;
    /**
     * Dispatched library, cached on the first execution and then used for every argument.
     */
    @Node.Child
    private InteropLibrary interop_;

    private SerializeNullableNodeGen(LibFFIType.NullableType type) {
        super(type);
    }

    /**
     * The fast path needs both the state bit and a non-null library, so a node seen halfway
     * through initialization still takes executeAndSpecialize instead of using a null child.
     */
    @Override
    void execute(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            InteropLibrary interop__ = this.interop_;
            if (interop__ != null) {
                putObject(arg1Value, arg2Value, interop__);
                return;
            }
        }
        // Invalidates any compiled code that assumed the current state, before
        // executeAndSpecialize changes that state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg1Value, arg2Value);
    }

    private void executeAndSpecialize(Object arg1Value, NativeArgumentBuffer arg2Value) {
        int state_0_ = this.state_0_;
        // Creates a dispatched InteropLibrary with a limit of 3 and adopts it, through insert, as
        // a child of this node.
        InteropLibrary interop__ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
        Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence keeps the adopted child fully written before the field store makes it visible,
        // so a concurrent reader of interop_ never sees a half-built node.
        VarHandle.storeStoreFence();
        this.interop_ = interop__;
        // The state bit is written after the field, which is the reverse of the order execute
        // reads them in.
        state_0_ = state_0_ | 0b1;
        this.state_0_ = state_0_;
        putObject(arg1Value, arg2Value, interop__);
    }

    /**
     * Passes the nullable type on to the superclass constructor; the result is never null.
     */
    @NeverDefault
    public static SerializeArgumentNode.SerializeNullableNode create(LibFFIType.NullableType type) {
        return new SerializeNullableNodeGen(type);
    }

}

/**
 * Array serializer with three cases, tried in order. The first takes a host object whose unwrapped
 * value has a type tag, the second takes any value with a type tag, and the third is a fallback
 * that delegates to a pointer serializer.
 */
@GeneratedBy(SerializeArgumentNode.SerializeArrayNode.class)
static final class SerializeArrayNodeGen extends SerializeArgumentNode.SerializeArrayNode {

    /**
     * Bits: 0b1 is the host-object case, 0b10 the tagged-array case and 0b100 the fallback. Cases
     * only accumulate; no bit is ever cleared.
     */
    @CompilerDirectives.CompilationFinal
    private int state_0_;
    /**
     * Pointer serializer for the same type, created the first time the fallback case is chosen.
     */
    @Node.Child
    private SerializeArgumentNode.SerializePointerNode fallback_serialize_;

    private SerializeArrayNodeGen(LibFFIType.ArrayType type) {
        super(type);
    }

    /**
     * Lets the fallback run only when no still-inactive case would accept the value; otherwise
     * execute must re-specialize so that case gets enabled. For example, with only 0b100 set, a
     * host object whose unwrapped value has a tag makes this return false, so execute goes on to
     * executeAndSpecialize, which then sets 0b1.
     */
    private boolean fallbackGuard_(int state_0_, Object value, NativeArgumentBuffer buffer) {
        if ((state_0_ & 0b1) == 0 /* is-not value.isHostObject() */ && (isHostObject(value))
                        && ((getTypeTag.execute(asHostObject(value))) != null)) {
            return false;
        }
        if ((state_0_ & 0b10) == 0 /* is-not getTypeTag.execute(value) != null */ && ((getTypeTag.execute(value)) != null)) {
            return false;
        }
        return true;
    }

    @Override
    void execute(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            // The host check and the tag lookup on the unwrapped object run again on every call. A
            // host object whose unwrapped value has no tag falls through to the plain tag lookup
            // on the value itself.
            if ((state_0_ & 0b1) != 0 /* is-active value.isHostObject() */ && (isHostObject(arg1Value))) {
                Object hostObject__ = asHostObject(arg1Value);
                NativeArgumentBuffer.TypeTag tag__ = getTypeTag.execute(hostObject__);
                if (tag__ != null) {
                    doHostObject(arg1Value, arg2Value, hostObject__, tag__);
                    return;
                }
            }
            // getTypeTag returns null for a value it has no tag for, and null means this case does
            // not apply.
            if ((state_0_ & 0b10) != 0 /* is-active getTypeTag.execute(value) != null */) {
                NativeArgumentBuffer.TypeTag tag__1 = getTypeTag.execute(arg1Value);
                if (tag__1 != null) {
                    doArray(arg1Value, arg2Value, tag__1);
                    return;
                }
            }
            // The fallback reuses the cached pointer serializer, so a value without a tag is
            // written through the pointer path.
            if ((state_0_ & 0b100) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                SerializeArgumentNode.SerializePointerNode serialize__ = this.fallback_serialize_;
                if (serialize__ != null) {
                    if (fallbackGuard_(state_0_, arg1Value, arg2Value)) {
                        doInteropObject(arg1Value, arg2Value, serialize__);
                        return;
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg1Value, arg2Value);
    }

    /**
     * Tries the cases in the same order as execute and enables the first one that matches. The
     * last block has no condition, so every value is handled and no unsupported-specialization
     * error can arise here.
     */
    private void executeAndSpecialize(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        NativeArgumentBuffer.TypeTag tag__ = null;
        Object hostObject__ = null;
        // The host-object case comes first, so a host object with a taggable unwrapped value is
        // handled here before the plain tag lookup is tried.
        if (isHostObject(arg1Value)) {
            hostObject__ = asHostObject(arg1Value);
            tag__ = getTypeTag.execute(hostObject__);
            if (tag__ != null) {
                state_0_ = state_0_ | 0b1;
                this.state_0_ = state_0_;
                doHostObject(arg1Value, arg2Value, hostObject__, tag__);
                return;
            }
        }
        NativeArgumentBuffer.TypeTag tag__1 = null;
        {
            tag__1 = getTypeTag.execute(arg1Value);
            if (tag__1 != null) {
                state_0_ = state_0_ | 0b10;
                this.state_0_ = state_0_;
                doArray(arg1Value, arg2Value, tag__1);
                return;
            }
        }
        {
            // The pointer serializer is inserted as a child so it joins this node's tree; its own
            // state then specializes independently of this node's bits.
            SerializeArgumentNode.SerializePointerNode serialize__ = this.insert(SerializePointerNodeGen.create(type));
            Objects.requireNonNull(serialize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_serialize_ = serialize__;
            // Turning on the fallback leaves 0b1 and 0b10 as they are, so the earlier cases keep
            // priority for values they match.
            state_0_ = state_0_ | 0b100;
            this.state_0_ = state_0_;
            doInteropObject(arg1Value, arg2Value, serialize__);
            return;
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.SerializeArrayNode create(LibFFIType.ArrayType type) {
        return new SerializeArrayNodeGen(type);
    }

}

/**
 * Serializer for values that SerializableLibrary handles. It has one case, guarded by
 * isSerializable, and no fallback.
 */
@GeneratedBy(SerializeArgumentNode.SerializeSerializableNode.class)
static final class SerializeSerializableNodeGen extends SerializeArgumentNode.SerializeSerializableNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;
    /**
     * Dispatched SerializableLibrary with a limit of 4. It is stored only when the value that
     * triggered its creation passes isSerializable.
     */
    @Node.Child
    private SerializableLibrary serialize_;

    private SerializeSerializableNodeGen(LibFFIType.CachedTypeInfo type) {
        super(type);
    }

    @Override
    void execute(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            SerializableLibrary serialize__ = this.serialize_;
            if (serialize__ != null) {
                // The guard is checked on every call, so a value the cached library reports as not
                // serializable leaves the fast path.
                if ((serialize__.isSerializable(arg1Value) /* cached-shared serialize__.isSerializable(value) */)) {
                    doSerializable(arg1Value, arg2Value, serialize__);
                    return;
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg1Value, arg2Value);
    }

    /**
     * Builds a fresh dispatched library and stores it in serialize_ only if this value is
     * serializable; otherwise the call fails.
     */
    private void executeAndSpecialize(Object arg1Value, NativeArgumentBuffer arg2Value) {
        int state_0_ = this.state_0_;
        SerializableLibrary serialize__ = this.insert(SERIALIZABLE_LIBRARY_.createDispatched(4));
        if ((serialize__.isSerializable(arg1Value) /* cached-shared serialize__.isSerializable(value) */)) {
            Objects.requireNonNull(this.insert(serialize__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.serialize_ = serialize__;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            doSerializable(arg1Value, arg2Value, serialize__);
            return;
        }
        // With no fallback, a value that is not serializable ends in an
        // UnsupportedSpecializationException that carries both arguments.
        throw new UnsupportedSpecializationException(this, null, arg1Value, arg2Value);
    }

    @NeverDefault
    public static SerializeArgumentNode.SerializeSerializableNode create(LibFFIType.CachedTypeInfo type) {
        return new SerializeSerializableNodeGen(type);
    }

}

/**
 * String serializer with cases for pointers, strings, null and a generic fallback, all sharing one
 * InteropLibrary child. The guards are made exclusive by negation: the string case requires the
 * value not to be a pointer, and the null case requires it to be neither a pointer nor a string.
 */
@GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
static final class SerializeStringNodeGen extends SerializeArgumentNode.SerializeStringNode {

    /**
     * Gives the inlined branch profile access to state_0_, so the profile's bit lives in the same
     * int as the specialization bits.
     */
    private static final InlineSupport.StateField STATE_0_SerializeStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(6, 1) hands bit 6 (0b1000000) to the profile that putGeneric uses for its
     * exception branch. Bits 0 to 5 are taken by the cases and their exclusion flags.
     */
    private static final InlinedBranchProfile INLINED_PUT_GENERIC_EXCEPTION_ = InlinedBranchProfile.inline( //
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_SerializeStringNode_UPDATER.subUpdater(6, 1)));

    /**
     * Bits: 0b1 pointer, 0b10 pointer excluded, 0b100 fallback, 0b1000 string, 0b10000 string
     * excluded, 0b100000 null, 0b1000000 profile. The field is written both directly and through
     * the StateField.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    /**
     * One library shared by all four cases. It is created by whichever case is chosen first and is
     * never replaced afterwards.
     */
    @Node.Child
    private InteropLibrary interop;

    private SerializeStringNodeGen(LibFFIType.StringType type) {
        super(type);
    }

    /**
     * Checks the cases in the fixed order pointer, string, null, fallback; the first case whose
     * bit is set and whose guard holds writes the value.
     */
    @Override
    void execute(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        // The mask 0b101101 covers only the four case bits, so a state holding just exclusion or
        // profile bits goes straight to executeAndSpecialize.
        if ((state_0_ & 0b101101) != 0 /* is-active */) {
            if ((state_0_ & 0b1) != 0 /* is-active is-pointer(value) */) {
                InteropLibrary interop_ = this.interop;
                if (interop_ != null) {
                    if ((interop_.isPointer(arg1Value))) {
                        try {
                            putPointer(arg1Value, arg2Value, interop_);
                            return;
                        } catch (UnsupportedMessageException ex) {
                            // When putPointer fails with UnsupportedMessageException, bit 0b1 is
                            // swapped for 0b10, which removes the pointer case for good, and the
                            // value is dispatched again. For example, a value whose isPointer is
                            // true but whose pointer read fails skips the pointer block next time.
                            // It then fails the string and null guards, since both need
                            // !isPointer, and ends in putGeneric.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0_ = this.state_0_ & ~0b1 | 0b10;
                            this.state_0_ = state_0_;
                            executeAndSpecialize(arg1Value, arg2Value);
                            return;
                        }
                    }
                }
            }
            if ((state_0_ & 0b1000) != 0 /* is-active value.isString() */) {
                InteropLibrary interop_1 = this.interop;
                if (interop_1 != null) {
                    // The !isPointer test keeps this case apart from the pointer case, even after
                    // the pointer case has been excluded.
                    if ((!interop_1.isPointer(arg1Value) && interop_1.isString(arg1Value))) {
                        try {
                            putString(arg1Value, arg2Value, interop_1);
                            return;
                        } catch (UnsupportedMessageException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // The same exclusion applies to the string case: 0b1000 becomes
                            // 0b10000, so strings that cannot be read go on to later cases.
                            state_0_ = this.state_0_ & ~0b1000 | 0b10000;
                            this.state_0_ = state_0_;
                            executeAndSpecialize(arg1Value, arg2Value);
                            return;
                        }
                    }
                }
            }
            // A null value is only written here when it is neither a pointer nor a string.
            if ((state_0_ & 0b100000) != 0 /* is-active value.isNull() */) {
                InteropLibrary interop_2 = this.interop;
                if (interop_2 != null) {
                    if ((!interop_2.isPointer(arg1Value) && !interop_2.isString(arg1Value) && interop_2.isNull(arg1Value))) {
                        putNull(arg1Value, arg2Value, interop_2);
                        return;
                    }
                }
            }
            // No guard is checked here: before setting the fallback, executeAndSpecialize clears
            // the pointer, string and null bits, so every value that reaches this branch belongs
            // to the fallback. putGeneric receives this node and type.size along with the inlined
            // profile.
            if ((state_0_ & 0b100) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                InteropLibrary interop_3 = this.interop;
                if (interop_3 != null) {
                    {
                        Node node__ = (this);
                        int size__ = type.size;
                        SerializeArgumentNode.SerializeStringNode.putGeneric(arg1Value, arg2Value, interop_3, node__, size__, INLINED_PUT_GENERIC_EXCEPTION_);
                        return;
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg1Value, arg2Value);
    }

    /**
     * Tries pointer, string, null and then the fallback, in that order. The first three are all
     * skipped once the fallback is on, and pointer or string is also skipped once it has been
     * excluded.
     */
    private void executeAndSpecialize(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        if ((state_0_ & 0b100) == 0 /* is-not fallback() */
                        && (state_0_ & 0b10) == 0 /* is-not is-pointer(value) */) {
            InteropLibrary interop__shared = this.interop;
            InteropLibrary interop_;
            // Reuses the shared library if any case has already created it; a new one is inserted
            // only while the field is still null.
            if (interop__shared != null) {
                interop_ = interop__shared;
            } else {
                interop_ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if ((interop_.isPointer(arg1Value))) {
                // Only the first case to match publishes the library; later cases find the field
                // already set.
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = interop_;
                }
                // The pointer bit is set before putPointer runs, so the handler below finds it set
                // and can replace it with the exclusion bit.
                state_0_ = state_0_ | 0b1;
                this.state_0_ = state_0_;
                try {
                    putPointer(arg1Value, arg2Value, interop_);
                    return;
                } catch (UnsupportedMessageException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0_ = this.state_0_ & ~0b1 | 0b10;
                    this.state_0_ = state_0_;
                    // Each failure excludes one more case, so these recursive calls are bounded by
                    // the number of cases that can throw.
                    executeAndSpecialize(arg1Value, arg2Value);
                    return;
                }
            }
        }
        // Skipped once the fallback is on, or after putString has failed once.
        if ((state_0_ & 0b100) == 0 /* is-not fallback() */
                        && (state_0_ & 0b10000) == 0 /* is-not value.isString() */) {
            InteropLibrary interop_1_shared = this.interop;
            InteropLibrary interop_1;
            if (interop_1_shared != null) {
                interop_1 = interop_1_shared;
            } else {
                interop_1 = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // A value that is both a pointer and a string fails this guard even when the pointer
            // case is excluded, so it moves on to later cases.
            if ((!interop_1.isPointer(arg1Value) && interop_1.isString(arg1Value))) {
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = interop_1;
                }
                state_0_ = state_0_ | 0b1000;
                this.state_0_ = state_0_;
                try {
                    putString(arg1Value, arg2Value, interop_1);
                    return;
                } catch (UnsupportedMessageException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0_ = this.state_0_ & ~0b1000 | 0b10000;
                    this.state_0_ = state_0_;
                    executeAndSpecialize(arg1Value, arg2Value);
                    return;
                }
            }
        }
        // The null case has no exclusion bit, because its call sits in no catch block.
        if ((state_0_ & 0b100) == 0 /* is-not fallback() */) {
            InteropLibrary interop_2_shared = this.interop;
            InteropLibrary interop_2;
            if (interop_2_shared != null) {
                interop_2 = interop_2_shared;
            } else {
                interop_2 = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if ((!interop_2.isPointer(arg1Value) && !interop_2.isString(arg1Value) && interop_2.isNull(arg1Value))) {
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = interop_2;
                }
                state_0_ = state_0_ | 0b100000;
                this.state_0_ = state_0_;
                putNull(arg1Value, arg2Value, interop_2);
                return;
            }
        }
        {
            // The fallback accepts any value. The node and size are filled in only after the
            // library is ready.
            Node node__ = null;
            int size__ = 0;
            InteropLibrary interop_3_shared = this.interop;
            InteropLibrary interop_3;
            if (interop_3_shared != null) {
                interop_3 = interop_3_shared;
            } else {
                interop_3 = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_3 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (interop == null) {
                VarHandle.storeStoreFence();
                interop = interop_3;
            }
            node__ = (this);
            size__ = type.size;
            // The mask ~0b101001 clears the pointer, string and null bits while keeping the
            // exclusion and profile bits, and 0b100 then turns on the fallback. From then on every
            // call uses putGeneric. For example, a state of 0b1001 (pointer and string seen)
            // becomes 0b100.
            state_0_ = state_0_ & ~0b101001 | 0b100;
            this.state_0_ = state_0_;
            SerializeArgumentNode.SerializeStringNode.putGeneric(arg1Value, arg2Value, interop_3, node__, size__, INLINED_PUT_GENERIC_EXCEPTION_);
            return;
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.SerializeStringNode create(LibFFIType.StringType type) {
        return new SerializeStringNodeGen(type);
    }

}

/**
 * Pointer serializer: the same scheme as the string serializer without the string case. It covers
 * pointers, null and a generic fallback with one shared InteropLibrary, and it also serves as the
 * array serializer's fallback child.
 */
@GeneratedBy(SerializeArgumentNode.SerializePointerNode.class)
static final class SerializePointerNodeGen extends SerializeArgumentNode.SerializePointerNode {

    private static final InlineSupport.StateField STATE_0_SerializePointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(4, 1) gives bit 4 (0b10000) to the putGeneric exception profile, just above the
     * four bits the cases use.
     */
    private static final InlinedBranchProfile INLINED_PUT_GENERIC_EXCEPTION_ = InlinedBranchProfile.inline( //
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_SerializePointerNode_UPDATER.subUpdater(4, 1)));

    /**
     * Bits: 0b1 pointer, 0b10 pointer excluded, 0b100 fallback, 0b1000 null, 0b10000 profile.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    @Node.Child
    private InteropLibrary interop;

    private SerializePointerNodeGen(LibFFIType.CachedTypeInfo type) {
        super(type);
    }

    @Override
    void execute(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        // The mask 0b1101 tests only the pointer, fallback and null bits.
        if ((state_0_ & 0b1101) != 0 /* is-active */) {
            if ((state_0_ & 0b1) != 0 /* is-active is-pointer(value) */) {
                InteropLibrary interop_ = this.interop;
                if (interop_ != null) {
                    if ((interop_.isPointer(arg1Value))) {
                        try {
                            putPointer(arg1Value, arg2Value, interop_);
                            return;
                        } catch (UnsupportedMessageException ex) {
                            // A failed pointer read replaces 0b1 with 0b10. A later pointer value
                            // then fails the null guard, which requires !isPointer, and reaches
                            // putGeneric.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0_ = this.state_0_ & ~0b1 | 0b10;
                            this.state_0_ = state_0_;
                            executeAndSpecialize(arg1Value, arg2Value);
                            return;
                        }
                    }
                }
            }
            // A value that is null and also a pointer is never written here, because the pointer
            // case or, after its exclusion, the fallback takes it.
            if ((state_0_ & 0b1000) != 0 /* is-active value.isNull() */) {
                InteropLibrary interop_1 = this.interop;
                if (interop_1 != null) {
                    if ((!interop_1.isPointer(arg1Value) && interop_1.isNull(arg1Value))) {
                        putNull(arg1Value, arg2Value, interop_1);
                        return;
                    }
                }
            }
            // This bit is set only after the pointer and null bits have been cleared, so reaching
            // this branch means the fallback handles every value.
            if ((state_0_ & 0b100) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                InteropLibrary interop_2 = this.interop;
                if (interop_2 != null) {
                    {
                        Node node__ = (this);
                        int size__ = type.size;
                        SerializeArgumentNode.SerializePointerNode.putGeneric(arg1Value, arg2Value, interop_2, node__, size__, INLINED_PUT_GENERIC_EXCEPTION_);
                        return;
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg1Value, arg2Value);
    }

    /**
     * Tries the pointer case first unless it is excluded or the fallback is on, then the null case
     * unless the fallback is on, then the unconditional fallback.
     */
    private void executeAndSpecialize(Object arg1Value, NativeArgumentBuffer arg2Value) throws UnsupportedTypeException {
        int state_0_ = this.state_0_;
        if ((state_0_ & 0b100) == 0 /* is-not fallback() */
                        && (state_0_ & 0b10) == 0 /* is-not is-pointer(value) */) {
            InteropLibrary interop__shared = this.interop;
            InteropLibrary interop_;
            if (interop__shared != null) {
                interop_ = interop__shared;
            } else {
                interop_ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if ((interop_.isPointer(arg1Value))) {
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = interop_;
                }
                state_0_ = state_0_ | 0b1;
                this.state_0_ = state_0_;
                try {
                    putPointer(arg1Value, arg2Value, interop_);
                    return;
                } catch (UnsupportedMessageException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0_ = this.state_0_ & ~0b1 | 0b10;
                    this.state_0_ = state_0_;
                    executeAndSpecialize(arg1Value, arg2Value);
                    return;
                }
            }
        }
        if ((state_0_ & 0b100) == 0 /* is-not fallback() */) {
            InteropLibrary interop_1_shared = this.interop;
            InteropLibrary interop_1;
            if (interop_1_shared != null) {
                interop_1 = interop_1_shared;
            } else {
                interop_1 = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Requiring !isPointer keeps null pointers on the pointer path.
            if ((!interop_1.isPointer(arg1Value) && interop_1.isNull(arg1Value))) {
                if (interop == null) {
                    VarHandle.storeStoreFence();
                    interop = interop_1;
                }
                state_0_ = state_0_ | 0b1000;
                this.state_0_ = state_0_;
                putNull(arg1Value, arg2Value, interop_1);
                return;
            }
        }
        {
            Node node__ = null;
            int size__ = 0;
            InteropLibrary interop_2_shared = this.interop;
            InteropLibrary interop_2;
            if (interop_2_shared != null) {
                interop_2 = interop_2_shared;
            } else {
                interop_2 = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (interop_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (interop == null) {
                VarHandle.storeStoreFence();
                interop = interop_2;
            }
            node__ = (this);
            size__ = type.size;
            // The mask ~0b1001 clears the pointer and null bits and keeps the exclusion and
            // profile bits. For example, 0b1010 (null seen, pointer excluded) becomes 0b10 and
            // then 0b110 once 0b100 is added.
            state_0_ = state_0_ & ~0b1001 | 0b100;
            this.state_0_ = state_0_;
            SerializeArgumentNode.SerializePointerNode.putGeneric(arg1Value, arg2Value, interop_2, node__, size__, INLINED_PUT_GENERIC_EXCEPTION_);
            return;
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.SerializePointerNode create(LibFFIType.CachedTypeInfo type) {
        return new SerializePointerNodeGen(type);
    }

}

/**
 * Maps boolean[] through doBooleanArray, byte[] through doByteArray and any other value through
 * doOther to a type tag. The three cases accumulate, and none is ever removed.
 */
@GeneratedBy(SerializeArgumentNode.GetByteArrayTagNode.class)
static final class GetByteArrayTagNodeGen extends SerializeArgumentNode.GetByteArrayTagNode {

    /**
     * Bits: 0b1 boolean[], 0b10 byte[], 0b100 any other value.
     */
    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetByteArrayTagNodeGen() {
    }

    /**
     * Rejects a value whose array case is not yet enabled, which forces re-specialization so that
     * case gets its bit. For example, after a first call with a String only 0b100 is set; a later
     * byte[] fails here, and executeAndSpecialize adds 0b10, giving a state of 0b110.
     */
    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof boolean[] */ && (value instanceof boolean[])) {
            return false;
        }
        if ((state_0_ & 0b10) == 0 /* is-not value instanceof byte[] */ && (value instanceof byte[])) {
            return false;
        }
        return true;
    }

    /**
     * Returns the tag from the first enabled case that matches the value.
     */
    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof boolean[] */) {
                if (arg1Value instanceof boolean[]) {
                    boolean[] booleanArray__ = (boolean[]) arg1Value;
                    return doBooleanArray(booleanArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active value instanceof byte[] */) {
                if (arg1Value instanceof byte[]) {
                    byte[] byteArray__ = (byte[]) arg1Value;
                    return doByteArray(byteArray__);
                }
            }
            // A value whose array case is enabled has already returned above, so the guard only
            // has to catch types whose case is still off.
            if ((state_0_ & 0b100) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    /**
     * instanceof picks exactly one case. The else branch takes every remaining value, including
     * null, because instanceof is false for null.
     */
    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof boolean[]) {
            boolean[] booleanArray__ = (boolean[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doBooleanArray(booleanArray__);
        } else if (arg1Value instanceof byte[]) {
            byte[] byteArray__ = (byte[]) arg1Value;
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doByteArray(byteArray__);
        } else {
            state_0_ = state_0_ | 0b100;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetByteArrayTagNode create() {
        return new GetByteArrayTagNodeGen();
    }

}

/**
 * Same scheme for short[] and char[]: bit 0b1 is short[], 0b10 is char[] and 0b100 is any other
 * value.
 */
@GeneratedBy(SerializeArgumentNode.GetShortArrayTagNode.class)
static final class GetShortArrayTagNodeGen extends SerializeArgumentNode.GetShortArrayTagNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetShortArrayTagNodeGen() {
    }

    /**
     * Keeps short[] and char[] values out of doOther until their own case has been enabled.
     */
    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof short[] */ && (value instanceof short[])) {
            return false;
        }
        if ((state_0_ & 0b10) == 0 /* is-not value instanceof char[] */ && (value instanceof char[])) {
            return false;
        }
        return true;
    }

    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof short[] */) {
                if (arg1Value instanceof short[]) {
                    short[] shortArray__ = (short[]) arg1Value;
                    return doShortArray(shortArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active value instanceof char[] */) {
                if (arg1Value instanceof char[]) {
                    char[] charArray__ = (char[]) arg1Value;
                    return doCharArray(charArray__);
                }
            }
            if ((state_0_ & 0b100) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    /**
     * A short[] is tested before a char[]; the two types never overlap, so the order only fixes
     * which bit is tested first.
     */
    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof short[]) {
            short[] shortArray__ = (short[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doShortArray(shortArray__);
        } else if (arg1Value instanceof char[]) {
            char[] charArray__ = (char[]) arg1Value;
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doCharArray(charArray__);
        } else {
            state_0_ = state_0_ | 0b100;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetShortArrayTagNode create() {
        return new GetShortArrayTagNodeGen();
    }

}

/**
 * int[] variant with two cases: bit 0b1 is int[], and 0b10 sends any other value through doOther.
 */
@GeneratedBy(SerializeArgumentNode.GetIntArrayTagNode.class)
static final class GetIntArrayTagNodeGen extends SerializeArgumentNode.GetIntArrayTagNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetIntArrayTagNodeGen() {
    }

    /**
     * An int[] value stays out of doOther until its own case is enabled; for example, with state
     * 0b10 an int[] is sent back to executeAndSpecialize, giving 0b11.
     */
    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof int[] */ && (value instanceof int[])) {
            return false;
        }
        return true;
    }

    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof int[] */) {
                if (arg1Value instanceof int[]) {
                    int[] intArray__ = (int[]) arg1Value;
                    return doIntArray(intArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    /**
     * Every value is accepted here; null and non-int[] values go to doOther.
     */
    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof int[]) {
            int[] intArray__ = (int[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doIntArray(intArray__);
        } else {
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetIntArrayTagNode create() {
        return new GetIntArrayTagNodeGen();
    }

}

/**
 * long[] variant, using the same two bits as the int[] node.
 */
@GeneratedBy(SerializeArgumentNode.GetLongArrayTagNode.class)
static final class GetLongArrayTagNodeGen extends SerializeArgumentNode.GetLongArrayTagNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetLongArrayTagNodeGen() {
    }

    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof long[] */ && (value instanceof long[])) {
            return false;
        }
        return true;
    }

    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof long[] */) {
                if (arg1Value instanceof long[]) {
                    long[] longArray__ = (long[]) arg1Value;
                    return doLongArray(longArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof long[]) {
            long[] longArray__ = (long[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doLongArray(longArray__);
        } else {
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetLongArrayTagNode create() {
        return new GetLongArrayTagNodeGen();
    }

}

/**
 * float[] variant, using the same two bits as the int[] node.
 */
@GeneratedBy(SerializeArgumentNode.GetFloatArrayTagNode.class)
static final class GetFloatArrayTagNodeGen extends SerializeArgumentNode.GetFloatArrayTagNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetFloatArrayTagNodeGen() {
    }

    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof float[] */ && (value instanceof float[])) {
            return false;
        }
        return true;
    }

    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof float[] */) {
                if (arg1Value instanceof float[]) {
                    float[] floatArray__ = (float[]) arg1Value;
                    return doFloatArray(floatArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof float[]) {
            float[] floatArray__ = (float[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doFloatArray(floatArray__);
        } else {
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetFloatArrayTagNode create() {
        return new GetFloatArrayTagNodeGen();
    }

}

/**
 * double[] variant, using the same two bits as the int[] node.
 */
@GeneratedBy(SerializeArgumentNode.GetDoubleArrayTagNode.class)
static final class GetDoubleArrayTagNodeGen extends SerializeArgumentNode.GetDoubleArrayTagNode {

    @CompilerDirectives.CompilationFinal
    private int state_0_;

    private GetDoubleArrayTagNodeGen() {
    }

    private boolean fallbackGuard_(int state_0_, Object value) {
        if ((state_0_ & 0b1) == 0 /* is-not value instanceof double[] */ && (value instanceof double[])) {
            return false;
        }
        return true;
    }

    @Override
    NativeArgumentBuffer.TypeTag execute(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (state_0_ != 0) {
            if ((state_0_ & 0b1) != 0 /* is-active value instanceof double[] */) {
                if (arg1Value instanceof double[]) {
                    double[] doubleArray__ = (double[]) arg1Value;
                    return doDoubleArray(doubleArray__);
                }
            }
            if ((state_0_ & 0b10) != 0 /* is-active fallback(); compilation-constant fallbackGuard_() */) {
                if (fallbackGuard_(state_0_, arg1Value)) {
                    return doOther(arg1Value);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg1Value);
    }

    private NativeArgumentBuffer.TypeTag executeAndSpecialize(Object arg1Value) {
        int state_0_ = this.state_0_;
        if (arg1Value instanceof double[]) {
            double[] doubleArray__ = (double[]) arg1Value;
            state_0_ = state_0_ | 0b1;
            this.state_0_ = state_0_;
            return doDoubleArray(doubleArray__);
        } else {
            state_0_ = state_0_ | 0b10;
            this.state_0_ = state_0_;
            return doOther(arg1Value);
        }
    }

    @NeverDefault
    public static SerializeArgumentNode.GetDoubleArrayTagNode create() {
        return new GetDoubleArrayTagNodeGen();
    }

}

/**
 * Resolved once when the class is initialized; the serializable node creates its dispatched
 * library from this factory.
 */
private static final LibraryFactory<SerializableLibrary> SERIALIZABLE_LIBRARY_ = LibraryFactory.resolve(SerializableLibrary.class);

/**
 * Shared by the nullable, string and pointer nodes, which create their dispatched InteropLibrary
 * children from it.
 */
private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
}
