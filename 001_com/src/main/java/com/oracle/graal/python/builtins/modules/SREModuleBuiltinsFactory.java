/*
 * Truffle nodes and factories behind the `_sre` builtins that compile a pattern, check the input,
 * run the compiled regex and build a match object. `TRegexSearch` owns single shared instances of
 * `TRegexCompile`, `RECheckInputTypeNode`, an interop library and `TRegexCallExec`, and passes
 * them with its inlined helper nodes into whichever specialization matches. Each node records its
 * active specializations as bits in an int state field. Its `execute` method walks the cache
 * entries that match the current bits. On a miss it drops to `executeAndSpecialize`, which builds
 * a new entry, publishes it with `compareAndSet` and updates the bits. When a more general
 * specialization is installed, the narrower caches and their bits are cleared, so later calls
 * cannot pick them again.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.SREModuleBuiltins.CreateMatchFromTRegexResultNode;
import com.oracle.graal.python.builtins.modules.SREModuleBuiltins.CreateMatchFromTRegexResultNode.GetMatchConstructorNode;
import com.oracle.graal.python.builtins.modules.SREModuleBuiltins.TRegexCache;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromNativePointerNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SREModuleBuiltins.class)
public final class SREModuleBuiltinsFactory {

    /**
     * Library factories are resolved once and shared by every node in this class. Later code uses
     * three forms: `createDispatched(n)` gives a library that handles up to n receiver kinds,
     * `create(receiver)` gives one specialized for the given receiver, and `getUncached` gives the
     * generic slow-path version.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Enum constants held as a compilation-final array, so compiled code treats the element read
     * in `decodePythonMethod` as a constant. The method codes stored in the cache entries are
     * indexes into this array, offset by one.
     */
    @CompilationFinal(dimensions = 1) private static final SREModuleBuiltins.PythonMethod[] PYTHON_METHOD_VALUES = DSLSupport.lookupEnumConstants(SREModuleBuiltins.PythonMethod.class);

    /**
     * Decodes a method code that was stored as ordinal plus one, so that a zero field means
     * "nothing recorded". Every caller subtracts one before calling. A stored 4 becomes index 3
     * and returns `PYTHON_METHOD_VALUES[3]`. An unset field of 0 becomes -1, and -1 returns null
     * instead of indexing the array.
     */
    private static SREModuleBuiltins.PythonMethod decodePythonMethod(int encoded) {
        return encoded >= 0 ? PYTHON_METHOD_VALUES[encoded] : null;
    }

    /**
     * Exposes only the four builtin node factories. The other node classes further down are
     * obtained through their own `create` or `inline` methods, for example from the search node's
     * specialization code.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TRegexInitCacheFactory.getInstance(),
                TRegexCompileFactory.getInstance(),
                TRegexSearchFactory.getInstance(),
                TRegexCallExecFactory.getInstance());
    }

    /**
     * Stateless singleton factory for the `TRegexInitCache` builtin node. It only reports the
     * node's signatures and creates nodes that take no constructor arguments.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexInitCache.class)
    static final class TRegexInitCacheFactory implements NodeFactory<SREModuleBuiltins.TRegexInitCache> {

        private static final TRegexInitCacheFactory TREGEX_INIT_CACHE_FACTORY_INSTANCE = new TRegexInitCacheFactory();

        private TRegexInitCacheFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexInitCache> getNodeClass() {
            return SREModuleBuiltins.TRegexInitCache.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One `Node` entry per `Object` argument of the node's three-argument `execute`
            // method.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature states that the node has no constructor parameters, which
            // matches the empty-array check in `createNode`.
            return List.of(
                    List.of());
        }

        @Override
        public SREModuleBuiltins.TRegexInitCache createNode(Object... arguments) {
            // Any non-empty argument array is rejected with `IllegalArgumentException`, because no
            // other constructor shape exists.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexInitCache> getInstance() {
            return TREGEX_INIT_CACHE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with zeroed state, so no specialization is active until
         * its first execution.
         */
        @NeverDefault
        public static SREModuleBuiltins.TRegexInitCache create() {
            return new TRegexInitCacheNodeGen();
        }

        /**
         * Node with a single specialization that applies when the first argument is a
         * `PythonObject`. Bit 0 of `state_0_` marks it as active. The inlined `PyLongAsIntNode`
         * keeps its state in bits 1 to 9 (offset 1, length 9), and the inlined hidden-attribute
         * write node uses bits 10 to 12 (offset 10, length 3).
         */
        @GeneratedBy(SREModuleBuiltins.TRegexInitCache.class)
        static final class TRegexInitCacheNodeGen extends SREModuleBuiltins.TRegexInitCache {

            /**
             * A `StateField` view over `state_0_`. The inlined helper nodes below carve their bit
             * ranges out of it with `subUpdater`, so their state does not overlap the
             * specialization bit.
             */
            private static final InlineSupport.StateField STATE_0_TRegexInitCache_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined integer-conversion node. It owns no instance of its own; its state and child
             * reference live in this node's `state_0_` bits and in `flagsToIntNode__field1_`.
             */
            private static final PyLongAsIntNode INLINED_FLAGS_TO_INT_NODE_ = PyLongAsIntNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                            STATE_0_TRegexInitCache_UPDATER.subUpdater(1, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "flagsToIntNode__field1_", Node.class)));
            /**
             * Inlined hidden-attribute write node, stored in bits 10 to 12 and in
             * `writeCacheNode__field1_`, so it never collides with the conversion node's range
             * that ends at bit 9.
             */
            private static final HiddenAttr.WriteNode INLINED_WRITE_CACHE_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(
                            InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class,
                                            STATE_0_TRegexInitCache_UPDATER.subUpdater(10, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeCacheNode__field1_", Node.class)));

            /**
             * Specialization bit plus packed helper-node state. It is compilation final, so
             * compiled code folds the bit test in `execute` to a constant.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots that the inlined helper nodes fill through their reference fields. They
             * are declared here so that the nodes they hold are adopted by this node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node flagsToIntNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeCacheNode__field1_;

            private TRegexInitCacheNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Fast path. The state is read once into a local, and the specialization runs only
                // if bit 0 is already set and the argument type still matches. Any other
                // combination deoptimizes and respecializes.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    // The inlining target is this node itself, because the inlined helpers read
                    // and write this node's fields.
                    Node inliningTarget__ = this;
                    return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_FLAGS_TO_INT_NODE_, INLINED_WRITE_CACHE_NODE_);
                }
                // Leaves compiled code and invalidates it before the state changes, so no compiled
                // code keeps assuming the old bit pattern.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. A `PythonObject` first argument activates bit 0 and runs the
             * specialization immediately. Any other first argument has no matching specialization
             * and raises `UnsupportedSpecializationException`, which carries all three argument
             * values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The bit is written to the field before the call, so the next execution takes
                    // the fast path even if this call throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_FLAGS_TO_INT_NODE_, INLINED_WRITE_CACHE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Stateless singleton factory for the `TRegexCompile` node. `TRegexSearch` also calls its
     * static `create` method directly when it builds its shared compile child.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
    static final class TRegexCompileFactory implements NodeFactory<SREModuleBuiltins.TRegexCompile> {

        private static final TRegexCompileFactory TREGEX_COMPILE_FACTORY_INSTANCE = new TRegexCompileFactory();

        private TRegexCompileFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexCompile> getNodeClass() {
            return SREModuleBuiltins.TRegexCompile.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execute arguments: the pattern object, the `PythonMethod` value and the
            // boolean.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SREModuleBuiltins.TRegexCompile createNode(Object... arguments) {
            // Only the empty argument array is accepted; anything else throws
            // `IllegalArgumentException`.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexCompile> getInstance() {
            return TREGEX_COMPILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SREModuleBuiltins.TRegexCompile create() {
            return new TRegexCompileNodeGen();
        }

        /**
         * Compile node with three specializations selected by state bits. Bit 0 (`cached`) keeps
         * up to two entries, each keyed on the identity of a `TRegexCache`, the method and the
         * boolean, and each holding the compiled regex. Bit 1 (`localeNonSensitive`) and bit 2
         * (`localeSensitive`) key only on the method and the boolean, up to `SPECIALIZATION_LIMIT`
         * entries each, and compute the result on every call. Installing either of the later two
         * removes all `cached` entries.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
        static final class TRegexCompileNodeGen extends SREModuleBuiltins.TRegexCompile {

            /**
             * The state field is created through the lookup of `LocaleSensitiveData`, so each
             * locale-sensitive entry holds its own inlined cast-node state. The low three bits of
             * that per-entry int store the method code, and the cast node uses bits 3 to 10.
             */
            private static final InlineSupport.StateField LOCALE_SENSITIVE_TREGEX_COMPILE_LOCALE_SENSITIVE_STATE_0_UPDATER = InlineSupport.StateField.create(LocaleSensitiveData.lookup_(),
                            "localeSensitive_state_0_");
            /**
             * Cast node shared as a single static descriptor. Its actual state and children live
             * in whichever `LocaleSensitiveData` entry is passed as the inlining target.
             */
            private static final CastToTruffleStringNode INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            LOCALE_SENSITIVE_TREGEX_COMPILE_LOCALE_SENSITIVE_STATE_0_UPDATER.subUpdater(3, 8),
                                            InlineSupport.ReferenceField.create(LocaleSensitiveData.lookup_(), "localeSensitive_castToTruffleStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(LocaleSensitiveData.lookup_(), "localeSensitive_castToTruffleStringNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(LocaleSensitiveData.lookup_(), "localeSensitive_castToTruffleStringNode__field3_", Node.class)));

            /**
             * Reference-field updaters over the three list heads. Their `getVolatile` and
             * `compareAndSet` operations let concurrent specializing threads publish new entries
             * without losing each other's work.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<LocaleNonSensitiveData> LOCALE_NON_SENSITIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "localeNonSensitive_cache", LocaleNonSensitiveData.class);
            static final InlineSupport.ReferenceField<LocaleSensitiveData> LOCALE_SENSITIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "localeSensitive_cache",
                            LocaleSensitiveData.class);

            /**
             * Bit 0 is `cached`, bit 1 is `localeNonSensitive` and bit 2 is `localeSensitive`.
             * Bits 1 and 2 can both be set at once. Bit 0 is cleared whenever either of them is
             * installed.
             */
            @CompilationFinal private int state_0_;
            /**
             * Head of a singly linked list of `cached` entries. New entries are prepended, and
             * `next_` is final, so a published list never changes underneath a reader.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private LocaleNonSensitiveData localeNonSensitive_cache;
            /**
             * Declared as a child, unlike the other two heads, because locale-sensitive entries
             * are nodes that own a `CallNode` and the cast node's children.
             */
            @Child @InlineSupport.UnsafeAccessedField private LocaleSensitiveData localeSensitive_cache;

            private TRegexCompileNodeGen() {
            }

            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A state of zero means nothing is specialized yet. The argument type checks must
                // also hold, or none of the entries can apply.
                if (state_0 != 0 &&
                                arg0Value instanceof PythonObject &&
                                arg1Value instanceof SREModuleBuiltins.PythonMethod &&
                                arg2Value instanceof Boolean) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    SREModuleBuiltins.PythonMethod arg1Value_ = (SREModuleBuiltins.PythonMethod) arg1Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    if ((state_0 & 0b1) != 0) {
                        CachedData s0_ = cached_cache;
                        while (s0_ != null) {
                            // The weak reference may already be cleared if its `TRegexCache` was
                            // collected. Such an entry is skipped but stays in the list.
                            TRegexCache cachedTRegexCache__ = s0_.weakCachedTRegexCacheGen__.get();
                            if (cachedTRegexCache__ != null) {
                                // Identity comparison with the pattern's current `TRegexCache`. An
                                // entry serves only the exact cache object it was built for, plus
                                // the same method code and boolean.
                                if ((getTRegexCache(arg0Value_) == cachedTRegexCache__)
                                                && arg1Value_ == decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1)
                                                && arg2Value_ == s0_.cachedMustAdvance_) {
                                    // Locale sensitivity is part of the guard and is re-evaluated
                                    // on each call, so an entry applies only while its cache still
                                    // reports that it is not locale sensitive.
                                    if (!cachedTRegexCache__.isLocaleSensitive()) {
                                        // The stored compiled regex is passed in, so this path
                                        // does no compilation.
                                        return cached(arg0Value_, arg1Value_, arg2Value_, cachedTRegexCache__, decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1), s0_.cachedMustAdvance_,
                                                        s0_.compiledRegex_);
                                    }
                                }
                            }
                            // Non-matching entries are passed over. An entry is never unlinked
                            // from the list.
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        LocaleNonSensitiveData s1_ = localeNonSensitive_cache;
                        while (s1_ != null) {
                            if ((arg1Value_ == decodePythonMethod((s1_.localeNonSensitive_state_0_ >>> 0) - 1))
                                            && arg2Value_ == s1_.cachedMustAdvance_) {
                                // These entries keep nothing tied to a particular pattern, so the
                                // pattern's `TRegexCache` is fetched again on each call to test
                                // its locale flag.
                                if (!getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                    return localeNonSensitive(arg0Value_, arg1Value_, arg2Value_, decodePythonMethod((s1_.localeNonSensitive_state_0_ >>> 0) - 1), s1_.cachedMustAdvance_);
                                }
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        LocaleSensitiveData s2_ = localeSensitive_cache;
                        while (s2_ != null) {
                            // Masks the low three bits to get the method code, because bits 3 to
                            // 10 of the same int hold the cast node's state. If the cast node's
                            // state were not masked out, the decoded index would be wrong.
                            if ((arg1Value_ == decodePythonMethod(((s2_.localeSensitive_state_0_ & 0b111) >>> 0) - 1)) &&
                                            arg2Value_ == s2_.cachedMustAdvance_) {
                                if (getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                    // The entry itself is the inlining target, because the cast
                                    // node's fields are declared on `LocaleSensitiveData`.
                                    Node inliningTarget__ = s2_;
                                    return localeSensitive(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, decodePythonMethod(((s2_.localeSensitive_state_0_ & 0b111) >>> 0) - 1),
                                                    s2_.cachedMustAdvance_, s2_.getLocale_, s2_.callGetLocale_, INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_);
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path that finds or creates an entry in specialization order. Each list is read
             * with `getVolatile`, scanned, and extended by at most one entry per attempt. A lost
             * `compareAndSet` race restarts the scan of that list.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonObject && arg1Value instanceof SREModuleBuiltins.PythonMethod && arg2Value instanceof Boolean) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    SREModuleBuiltins.PythonMethod arg1Value_ = (SREModuleBuiltins.PythonMethod) arg1Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    TRegexCache cachedTRegexCache__ = null;
                    // `cached` is considered only while neither of the more general
                    // specializations is active. Once either has been installed, `cached` entries
                    // are never built again.
                    if ((state_0 & 0b110) == 0) {
                        // Retry loop. A `continue` after a failed `compareAndSet` re-reads the
                        // head and rescans, so an entry just added by another thread is found and
                        // not duplicated.
                        while (true) {
                            int count0_ = 0;
                            CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                            // The head seen before the scan, used both as the new entry's
                            // successor and as the expected value for the `compareAndSet`.
                            CachedData s0_original = s0_;
                            while (s0_ != null) {
                                cachedTRegexCache__ = s0_.weakCachedTRegexCacheGen__.get();
                                if (cachedTRegexCache__ != null) {
                                    if ((getTRegexCache(arg0Value_) == cachedTRegexCache__) && arg1Value_ == decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1) && arg2Value_ == s0_.cachedMustAdvance_) {
                                        if (!cachedTRegexCache__.isLocaleSensitive()) {
                                            break;
                                        }
                                    }
                                }
                                // Counts the entries that were scanned without matching. The count
                                // doubles as the entry limit when deciding whether to create a new
                                // entry.
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                // The pattern's `TRegexCache` is wrapped in a weak reference, so
                                // this node does not keep the cache alive.
                                TruffleWeakReference<TRegexCache> weakCachedTRegexCacheGen___ = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                cachedTRegexCache__ = weakCachedTRegexCacheGen___.get();
                                if (cachedTRegexCache__ != null) {
                                    // Creation requires the cache to be non-locale-sensitive and
                                    // fewer than two existing entries. With two entries already
                                    // present, `count0_` is 2, nothing is built, and control moves
                                    // on to `localeNonSensitive`.
                                    if ((getTRegexCache(arg0Value_) == cachedTRegexCache__) && !cachedTRegexCache__.isLocaleSensitive() && count0_ < (2)) {
                                        s0_ = new CachedData(s0_original);
                                        s0_.weakCachedTRegexCacheGen__ = weakCachedTRegexCacheGen___;
                                        // Stores ordinal plus one, so ordinal 0 is stored as 1 and
                                        // a zero field still means "unset".
                                        s0_.cached_state_0_ = s0_.cached_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                        s0_.cachedMustAdvance_ = arg2Value_;
                                        // Compilation runs before the entry is published. If the
                                        // `compareAndSet` then fails, this result is discarded and
                                        // the retry compiles again.
                                        s0_.compiledRegex_ = getCompiledRegex(arg0Value_, arg1Value_, arg2Value_);
                                        // Publishes the entry only if the head is still the one
                                        // read before the scan. Otherwise the loop starts over.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        // The bit is set only after a successful publish, so the
                                        // fast path never tests the bit against an unpublished
                                        // list.
                                        state_0 = state_0 | 0b1;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                            // Non-null here means either a match was found or a new entry was
                            // installed. Null (limit reached or locale-sensitive cache) falls
                            // through to the next specialization.
                            if (s0_ != null) {
                                return cached(arg0Value_, arg1Value_, arg2Value_, cachedTRegexCache__, decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1), s0_.cachedMustAdvance_, s0_.compiledRegex_);
                            }
                            break;
                        }
                    }
                    LocaleNonSensitiveData s1_;
                    while (true) {
                        int count1_ = 0;
                        s1_ = LOCALE_NON_SENSITIVE_CACHE_UPDATER.getVolatile(this);
                        LocaleNonSensitiveData s1_original = s1_;
                        while (s1_ != null) {
                            if ((arg1Value_ == decodePythonMethod((s1_.localeNonSensitive_state_0_ >>> 0) - 1)) && arg2Value_ == s1_.cachedMustAdvance_) {
                                if (!getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                    break;
                                }
                            }
                            count1_++;
                            s1_ = s1_.next_;
                        }
                        if (s1_ == null) {
                            if (!getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                // The limit is counted from the entries already in the list. For
                                // example, with `SPECIALIZATION_LIMIT` entries present nothing is
                                // added and the locale-sensitive list is tried next.
                                if (count1_ < (SREModuleBuiltins.TRegexCompile.SPECIALIZATION_LIMIT)) {
                                    s1_ = new LocaleNonSensitiveData(s1_original);
                                    s1_.localeNonSensitive_state_0_ = s1_.localeNonSensitive_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                    s1_.cachedMustAdvance_ = arg2Value_;
                                    if (!LOCALE_NON_SENSITIVE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Installing this more general specialization drops every
                                    // `cached` entry. Example: state `0b001` becomes `0b000` after
                                    // masking with `0xfffffffe`, then `0b010` after setting bit 1.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b10;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        break;
                    }
                    // A null entry here means the pattern is locale sensitive or this list is
                    // full. Only the locale-sensitive specialization remains to try.
                    if (s1_ != null) {
                        return localeNonSensitive(arg0Value_, arg1Value_, arg2Value_, decodePythonMethod((s1_.localeNonSensitive_state_0_ >>> 0) - 1), s1_.cachedMustAdvance_);
                    }
                    Node inliningTarget__ = null;
                    while (true) {
                        int count2_ = 0;
                        LocaleSensitiveData s2_ = LOCALE_SENSITIVE_CACHE_UPDATER.getVolatile(this);
                        LocaleSensitiveData s2_original = s2_;
                        while (s2_ != null) {
                            if ((arg1Value_ == decodePythonMethod(((s2_.localeSensitive_state_0_ & 0b111) >>> 0) - 1)) && arg2Value_ == s2_.cachedMustAdvance_) {
                                if (getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                    inliningTarget__ = s2_;
                                    break;
                                }
                            }
                            count2_++;
                            s2_ = s2_.next_;
                        }
                        if (s2_ == null) {
                            if (getTRegexCache(arg0Value_).isLocaleSensitive()) {
                                if (count2_ < (SREModuleBuiltins.TRegexCompile.SPECIALIZATION_LIMIT)) {
                                    // `insert` adopts the new entry into the tree, so the
                                    // `CallNode` and cast-node children stored under it are
                                    // adopted as well.
                                    s2_ = insert(new LocaleSensitiveData(s2_original));
                                    inliningTarget__ = s2_;
                                    // Writes the method code into the low bits of a fresh entry,
                                    // whose cast-node bits 3 to 10 are still zero.
                                    s2_.localeSensitive_state_0_ = s2_.localeSensitive_state_0_ | ((arg1Value_.ordinal() + 1) << 0);
                                    s2_.cachedMustAdvance_ = arg2Value_;
                                    // The locale getter is looked up once per entry and must not
                                    // be null. A null result fails immediately with
                                    // `NullPointerException` instead of being cached as if it were
                                    // uninitialized.
                                    Object getLocale__ = lookupGetLocaleFunction();
                                    Objects.requireNonNull(getLocale__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.getLocale_ = getLocale__;
                                    // A `CallNode` is created under the entry and used by the
                                    // specialization to call the stored locale getter.
                                    CallNode callGetLocale__ = s2_.insert(CallNode.create());
                                    Objects.requireNonNull(callGetLocale__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.callGetLocale_ = callGetLocale__;
                                    if (!LOCALE_SENSITIVE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    // Clears only `cached` and bit 0. Locale-non-sensitive entries
                                    // stay, so bits 1 and 2 can be set together, for example
                                    // `0b011` becomes `0b110`.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s2_ != null) {
                            return localeSensitive(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, decodePythonMethod(((s2_.localeSensitive_state_0_ & 0b111) >>> 0) - 1),
                                            s2_.cachedMustAdvance_, s2_.getLocale_, s2_.callGetLocale_, INLINED_LOCALE_SENSITIVE_CAST_TO_TRUFFLE_STRING_NODE_);
                        }
                        break;
                    }
                }
                // Reached when the argument types don't match or when every list that could serve
                // the pattern is full.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Immutable `cached` entry. It is not a `Node`, because it owns no children: only a
             * weak cache reference, the method code, the boolean and the compiled regex.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class CachedData implements DSLSupport.SpecializationDataNode {

                @CompilationFinal final CachedData next_;
                @CompilationFinal private int cached_state_0_;
                /**
                 * Weak reference to the `TRegexCache` the entry was built for. Once it is cleared,
                 * the entry can never match again.
                 */
                @CompilationFinal TruffleWeakReference<TRegexCache> weakCachedTRegexCacheGen__;
                @CompilationFinal boolean cachedMustAdvance_;
                /**
                 * Result of `getCompiledRegex` captured when the entry was created, and handed to
                 * `cached` on every hit.
                 */
                @CompilationFinal Object compiledRegex_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }

            /**
             * Entry for the locale-non-sensitive specialization. It holds only the method code and
             * the boolean, because the regex is obtained on each call.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class LocaleNonSensitiveData implements DSLSupport.SpecializationDataNode {

                @CompilationFinal final LocaleNonSensitiveData next_;
                @CompilationFinal private int localeNonSensitive_state_0_;
                @CompilationFinal boolean cachedMustAdvance_;

                LocaleNonSensitiveData(LocaleNonSensitiveData next_) {
                    this.next_ = next_;
                }
            }

            /**
             * Entry for the locale-sensitive specialization. It is a `Node` because it owns a
             * `CallNode` and the cast node's child slots, and it hosts that cast node's state
             * bits.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCompile.class)
            @DenyReplace
            private static final class LocaleSensitiveData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Declared as a child, so chained entries are adopted down the list.
                 */
                @Child LocaleSensitiveData next_;
                /**
                 * Packed int: the method code in bits 0 to 2 and the inlined cast node's state in
                 * bits 3 to 10.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int localeSensitive_state_0_;
                @CompilationFinal boolean cachedMustAdvance_;
                /**
                 * Locale getter function captured when the entry was created, and called through
                 * `callGetLocale_`.
                 */
                @CompilationFinal Object getLocale_;
                @Child CallNode callGetLocale_;
                /**
                 * Child slots owned by the inlined cast node. They live on the entry, so each
                 * entry profiles its conversions separately.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node localeSensitive_castToTruffleStringNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node localeSensitive_castToTruffleStringNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node localeSensitive_castToTruffleStringNode__field3_;

                LocaleSensitiveData(LocaleSensitiveData next_) {
                    this.next_ = next_;
                }

                /**
                 * Supplies a lookup with private access to this class, which `StateField` and
                 * `ReferenceField` need to reach the private fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Input-type check node with no specialization bits of its own: `execute` always forwards to
     * `check` with five inlined helpers. Their state packs into `state_0_` as follows: bits 0 to 2
     * for the unicode check, 3 to 21 for the bytes-like check, and bits 22, 23 and 24 for the
     * three raise nodes.
     */
    @GeneratedBy(SREModuleBuiltins.RECheckInputTypeNode.class)
    static final class RECheckInputTypeNodeGen extends SREModuleBuiltins.RECheckInputTypeNode {

        private static final InlineSupport.StateField STATE_0_RECheckInputTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined unicode check using bits 0 to 2 (offset 0, length 3) and one child slot.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(0, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * Inlined bytes-like check using 19 bits from bit 3, ending at bit 21, and three child
         * slots.
         */
        private static final BytesNodes.BytesLikeCheck INLINED_BYTES_LIKE_CHECK_ = BytesNodesFactory.BytesLikeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(BytesNodes.BytesLikeCheck.class,
                                        STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(3, 19),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field3_", Node.class)));
        /**
         * Three separate raise nodes, one bit each at 22, 23 and 24. Each error kind therefore
         * keeps its own profiling state.
         */
        private static final PRaiseNode INLINED_UNEXPECTED_STR_RAISE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class,
                                        STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(22, 1)));
        private static final PRaiseNode INLINED_UNEXPECTED_BYTES_RAISE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class,
                                        STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(23, 1)));
        private static final PRaiseNode INLINED_UNEXPECTED_TYPE_RAISE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class,
                                        STATE_0_RECheckInputTypeNode_UPDATER.subUpdater(24, 1)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesLikeCheck__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesLikeCheck__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node bytesLikeCheck__field3_;

        private RECheckInputTypeNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, Object arg0Value, boolean arg1Value) {
            Node inliningTarget__ = this;
            check(arg0Value, arg1Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_BYTES_LIKE_CHECK_, INLINED_UNEXPECTED_STR_RAISE_, INLINED_UNEXPECTED_BYTES_RAISE_,
                            INLINED_UNEXPECTED_TYPE_RAISE_);
        }

        @NeverDefault
        public static SREModuleBuiltins.RECheckInputTypeNode create() {
            return new RECheckInputTypeNodeGen();
        }
    }

    /**
     * Inline-only holder. The create-match node has no fields of its own and keeps its state and
     * children in fields of the host node named by the `InlineTarget`, here `TRegexSearch`.
     */
    @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class)
    static final class CreateMatchFromTRegexResultNodeGen {

        @NeverDefault
        public static CreateMatchFromTRegexResultNode inline(@RequiredFields({
                        @RequiredField(bits = 10, value = StateField.class),

                        @RequiredField(type = Object.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),

                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),

                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)
        }) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.class)
        @DenyReplace
        private static final class Inlined extends CreateMatchFromTRegexResultNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Object> getConstructor__field1_;
            private final ReferenceField<Node> getConstructor__field2_;
            private final ReferenceField<InteropLibrary> libResult_;
            private final ReferenceField<Node> lookupIndexGroupNode__field1_;
            private final ReferenceField<Node> lookupIndexGroupNode__field2_;
            private final ReferenceField<Node> lookupIndexGroupNode__field3_;
            private final ReferenceField<Node> lookupIndexGroupNode__field4_;
            private final ReferenceField<Node> lookupIndexGroupNode__field5_;
            private final ReferenceField<Node> lookupIndexGroupNode__field6_;
            private final ReferenceField<Node> lookupIndexGroupNode__field7_;
            private final ReferenceField<Node> lookupIndexGroupNode__field8_;
            private final ReferenceField<CallNode> constructResultNode_;

            private final GetMatchConstructorNode getConstructor_;
            private final InlinedConditionProfile matchProfile_;
            private final PyObjectLookupAttr lookupIndexGroupNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateMatchFromTRegexResultNode.class);
                // Bit 0 is the `createMatch` specialization. Sub-slices go to the
                // constructor-lookup node (bits 1 and 2), the match profile (bits 3 and 4) and the
                // attribute lookup node (bits 5 to 9), for 10 bits in total.
                this.state_0_ = target.getState(0, 10);
                // Host reference 1 holds the match constructor object cached by the inlined
                // constructor-lookup node's single-context specialization.
                this.getConstructor__field1_ = target.getReference(1, Object.class);
                this.getConstructor__field2_ = target.getReference(2, Node.class);
                this.libResult_ = target.getReference(3, InteropLibrary.class);
                this.lookupIndexGroupNode__field1_ = target.getReference(4, Node.class);
                this.lookupIndexGroupNode__field2_ = target.getReference(5, Node.class);
                this.lookupIndexGroupNode__field3_ = target.getReference(6, Node.class);
                this.lookupIndexGroupNode__field4_ = target.getReference(7, Node.class);
                this.lookupIndexGroupNode__field5_ = target.getReference(8, Node.class);
                this.lookupIndexGroupNode__field6_ = target.getReference(9, Node.class);
                this.lookupIndexGroupNode__field7_ = target.getReference(10, Node.class);
                this.lookupIndexGroupNode__field8_ = target.getReference(11, Node.class);
                this.constructResultNode_ = target.getReference(12, CallNode.class);
                // The nested inlined nodes are wired to sub-slices of this node's state and to its
                // own reference fields, so all of their state lives in the host.
                this.getConstructor_ = GetMatchConstructorNodeGen.inline(
                                InlineTarget.create(GetMatchConstructorNode.class,
                                                state_0_.subUpdater(1, 2),
                                                getConstructor__field1_,
                                                getConstructor__field2_));
                this.matchProfile_ = InlinedConditionProfile.inline(
                                InlineTarget.create(InlinedConditionProfile.class,
                                                state_0_.subUpdater(3, 2)));
                this.lookupIndexGroupNode_ = PyObjectLookupAttrNodeGen.inline(
                                InlineTarget.create(PyObjectLookupAttr.class,
                                                state_0_.subUpdater(5, 5),
                                                lookupIndexGroupNode__field1_,
                                                lookupIndexGroupNode__field2_,
                                                lookupIndexGroupNode__field3_,
                                                lookupIndexGroupNode__field4_,
                                                lookupIndexGroupNode__field5_,
                                                lookupIndexGroupNode__field6_,
                                                lookupIndexGroupNode__field7_,
                                                lookupIndexGroupNode__field8_));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, Object arg4Value, Object arg5Value) {
                {
                    int state_0 = state_0_.get(arg0Value);
                    if ((state_0 & 0b1) != 0) {
                        // The interop library and call node are read from host fields. Null means
                        // another path has not finished initializing them, so the slow path runs
                        // instead.
                        InteropLibrary libResult__ = (InteropLibrary) libResult_.get(arg0Value);
                        if (libResult__ != null) {
                            CallNode constructResultNode__ = (CallNode) constructResultNode_.get(arg0Value);
                            if (constructResultNode__ != null) {
                                // An assertion that the given host actually carries the fields
                                // this inlined node was created for.
                                assert InlineSupport.validate(arg0Value,
                                                state_0_,
                                                getConstructor__field1_,
                                                getConstructor__field2_,
                                                state_0_,
                                                state_0_,
                                                lookupIndexGroupNode__field1_,
                                                lookupIndexGroupNode__field2_,
                                                lookupIndexGroupNode__field3_,
                                                lookupIndexGroupNode__field4_,
                                                lookupIndexGroupNode__field5_,
                                                lookupIndexGroupNode__field6_,
                                                lookupIndexGroupNode__field7_,
                                                lookupIndexGroupNode__field8_);
                                return createMatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, getConstructor_, matchProfile_, libResult__, lookupIndexGroupNode_,
                                                constructResultNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                while (true) {
                    // Runs only once in effect: the loop body always returns. The interop library
                    // (one receiver kind) and the call node are inserted under the host, because
                    // this inlined node cannot adopt children.
                    InteropLibrary libResult__ = (InteropLibrary) arg0Value.insert((INTEROP_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(libResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Store-store fences make the construction of each child visible before its
                    // reference is published to other threads.
                    VarHandle.storeStoreFence();
                    libResult_.set(arg0Value, libResult__);
                    CallNode constructResultNode__ = (CallNode) arg0Value.insert((CallNode.create()));
                    Objects.requireNonNull(constructResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    constructResultNode_.set(arg0Value, constructResultNode__);
                    // Bit 0 is set only after both children are stored, so the fast path never
                    // sees the bit without them.
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value,
                                    state_0_,
                                    getConstructor__field1_,
                                    getConstructor__field2_,
                                    state_0_,
                                    state_0_,
                                    lookupIndexGroupNode__field1_,
                                    lookupIndexGroupNode__field2_,
                                    lookupIndexGroupNode__field3_,
                                    lookupIndexGroupNode__field4_,
                                    lookupIndexGroupNode__field5_,
                                    lookupIndexGroupNode__field6_,
                                    lookupIndexGroupNode__field7_,
                                    lookupIndexGroupNode__field8_);
                    return createMatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, getConstructor_, matchProfile_, libResult__, lookupIndexGroupNode_,
                                    constructResultNode__);
                }
            }
        }

        /**
         * Inline-only holder for the match-constructor lookup. It has two specializations: bit 0
         * keeps a constructor object looked up once in a single context, and bit 1 reads it on
         * each call through `ReadAttributeFromObjectNode` with the current `PythonContext`.
         */
        @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.GetMatchConstructorNode.class)
        static final class GetMatchConstructorNodeGen {

            @NeverDefault
            public static GetMatchConstructorNode inline(@RequiredFields({
                            @RequiredField(bits = 2, value = StateField.class),
                            @RequiredField(type = Object.class, value = ReferenceField.class),
                            @RequiredField(type = Node.class, value = ReferenceField.class)
            }) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(SREModuleBuiltins.CreateMatchFromTRegexResultNode.GetMatchConstructorNode.class)
            @DenyReplace
            private static final class Inlined extends GetMatchConstructorNode implements UnadoptableNode {

                private final StateField state_0_;
                private final ReferenceField<Object> singleContext_constructor_;
                private final ReferenceField<ReadAttributeFromObjectNode> read_read_;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(GetMatchConstructorNode.class);
                    // Two state bits, one per specialization, and two host reference fields: the
                    // cached constructor and the read node.
                    this.state_0_ = target.getState(0, 2);
                    this.singleContext_constructor_ = target.getReference(1, Object.class);
                    this.read_read_ = target.getReference(2, ReadAttributeFromObjectNode.class);
                }

                @Override
                public Object execute(Node arg0Value) {
                    {
                        int state_0 = state_0_.get(arg0Value);
                        // Zero means nothing specialized yet. Otherwise the single-context cache
                        // is tried first, then the per-call read.
                        if (state_0 != 0) {
                            if ((state_0 & 0b1) != 0) {
                                Object constructor__ = (Object) singleContext_constructor_.get(arg0Value);
                                if (constructor__ != null) {
                                    // `isSingleContext` is checked only at specialization time, so
                                    // this assertion checks that its answer has not changed since.
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    return doSingleContext(constructor__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ReadAttributeFromObjectNode read__ = (ReadAttributeFromObjectNode) read_read_.get(arg0Value);
                                if (read__ != null) {
                                    // The context is fetched from the host for each call, so the
                                    // read path works with whichever context is running.
                                    PythonContext context__ = (PythonContext) PythonContext.get(arg0Value);
                                    return doRead(context__, read__);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }

                private Object executeAndSpecialize(Node arg0Value) {
                    int state_0 = state_0_.get(arg0Value);
                    // The single-context cache is chosen only while the read specialization is
                    // inactive and the code runs in a single context. After bit 1 is set, bit 0 is
                    // never set again.
                    if ((state_0 & 0b10) == 0 && (isSingleContext())) {
                        // The constructor is looked up once and must not be null. It is published
                        // after a store fence, then marked active with bit 0.
                        Object constructor__ = lookupMatchConstructor();
                        Objects.requireNonNull(constructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        singleContext_constructor_.set(arg0Value, constructor__);
                        state_0 = state_0 | 0b1;
                        state_0_.set(arg0Value, state_0);
                        return doSingleContext(constructor__);
                    } else {
                        // The generic path stores a read node, clears the cached constructor
                        // reference, and replaces bit 0 with bit 1. Example: `0b01` becomes `0b00`
                        // after masking, then `0b10`.
                        PythonContext context__ = (PythonContext) null;
                        context__ = PythonContext.get(arg0Value);
                        ReadAttributeFromObjectNode read__ = (ReadAttributeFromObjectNode) arg0Value.insert((ReadAttributeFromObjectNode.create()));
                        Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        read_read_.set(arg0Value, read__);
                        singleContext_constructor_.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_.set(arg0Value, state_0);
                        return doRead(context__, read__);
                    }
                }
            }
        }
    }

    /**
     * Stateless singleton factory for the `TRegexSearch` builtin node, which takes six execute
     * arguments and no constructor arguments.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
    static final class TRegexSearchFactory implements NodeFactory<SREModuleBuiltins.TRegexSearch> {

        private static final TRegexSearchFactory TREGEX_SEARCH_FACTORY_INSTANCE = new TRegexSearchFactory();

        private TRegexSearchFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexSearch> getNodeClass() {
            return SREModuleBuiltins.TRegexSearch.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six `Node` entries, one per execute argument: the pattern, three `Object` values,
            // the `PythonMethod` and the boolean.
            return List.of(Node.class, Node.class, Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SREModuleBuiltins.TRegexSearch createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexSearch> getInstance() {
            return TREGEX_SEARCH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SREModuleBuiltins.TRegexSearch create() {
            return new TRegexSearchNodeGen();
        }

        /**
         * Search node with three specializations. Bit 0 (`doCached`) is one entry keyed on the
         * pattern's identity, the method and the boolean. Bit 1 (`doCachedRegex`) is one entry
         * keyed on the compiled regex's identity. Bit 2 (`doDynamic`) has one entry per method.
         * The compile, input-check, interop and exec children are shared: whichever specialization
         * first needs one creates it, and all three reuse it.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
        static final class TRegexSearchNodeGen extends SREModuleBuiltins.TRegexSearch {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * `state_0_` layout: bits 0 to 2 are specializations, 3 and 4 the fallback profile, 5
             * and 6 the truncating-input profile, 7 to 10 the index node, 11 to 15 the as-size
             * node, and 16 to 28 the length node.
             */
            private static final InlinedConditionProfile INLINED_FALLBACK_PROFILE = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_UPDATER.subUpdater(3, 2)));
            private static final InlinedConditionProfile INLINED_TRUNCATING_INPUT_PROFILE = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_UPDATER.subUpdater(5, 2)));
            private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                                            STATE_0_UPDATER.subUpdater(7, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                            STATE_0_UPDATER.subUpdater(11, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class)));
            private static final PyObjectSizeNode INLINED_LENGTH_NODE = PyObjectSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                            STATE_0_UPDATER.subUpdater(16, 13),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lengthNode_field5_", Node.class)));
            /**
             * A second state int is needed. `state_0_` already uses bits 0 to 28, which leaves
             * only 3 of 32 bits, but the inlined create-match node requires 10 bits.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The create-match node takes `state_1_` bits 0 to 9 and the
             * `createMatchFromTRegexResultNode_field` slots as its host fields.
             */
            private static final CreateMatchFromTRegexResultNode INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE = CreateMatchFromTRegexResultNodeGen.inline(
                            InlineSupport.InlineTarget.create(CreateMatchFromTRegexResultNode.class,
                                            STATE_1_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field1_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createMatchFromTRegexResultNode_field12_", Node.class)));

            /**
             * Updaters for the three cache fields. New entries are published with `compareAndSet`
             * against the value read before scanning.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<CachedRegexData> CACHED_REGEX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedRegex_cache",
                            CachedRegexData.class);
            static final InlineSupport.ReferenceField<DynamicData> DYNAMIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dynamic_cache", DynamicData.class);

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Shared children. Each is set at most once, by the first specialization that needs
             * it, and its later `null` checks only confirm that it exists.
             */
            @Child private SREModuleBuiltins.TRegexCompile tRegexCompileNode;
            @Child private SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode;
            @Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lengthNode_field5_;
            @Child private InteropLibrary libCompiledRegex;
            @Child private SREModuleBuiltins.TRegexCallExec tRegexCallExec;
            /**
             * Compilation-final, not a child: this slot receives the match constructor object
             * cached by the inlined constructor-lookup node.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private Object createMatchFromTRegexResultNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node createMatchFromTRegexResultNode_field12_;
            /**
             * `cached_cache` and `cachedRegex_cache` each hold at most one entry. `dynamic_cache`
             * is the head of a linked list.
             */
            @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            @Child @InlineSupport.UnsafeAccessedField private CachedRegexData cachedRegex_cache;
            @Child @InlineSupport.UnsafeAccessedField private DynamicData dynamic_cache;

            private TRegexSearchNodeGen() {
            }

            /**
             * Fast path that tries `doCached`, then `doCachedRegex`, then each `doDynamic` entry.
             * The loop over dynamic entries is unrolled, since its length is bounded by
             * `PYTHON_METHOD_COUNT`.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_;
                // At least one specialization bit must be set, and the pattern, method and boolean
                // arguments must have the expected types. The three other arguments are passed
                // along unchecked.
                if ((state_0 & 0b111) != 0 &&
                                arg0Value instanceof PythonObject &&
                                arg4Value instanceof SREModuleBuiltins.PythonMethod &&
                                arg5Value instanceof Boolean) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    SREModuleBuiltins.PythonMethod arg4Value_ = (SREModuleBuiltins.PythonMethod) arg4Value;
                    boolean arg5Value_ = (boolean) arg5Value;
                    if ((state_0 & 0b1) != 0) {
                        CachedData s0_ = cached_cache;
                        if (s0_ != null) {
                            // Each shared child is re-read and tested for `null`, because the
                            // specialization data and the shared fields are separate fields.
                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_ = this.tRegexCompileNode;
                            if (tRegexCompileNode_ != null) {
                                SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_ = this.reCheckInputTypeNode;
                                if (reCheckInputTypeNode_ != null) {
                                    InteropLibrary libCompiledRegex_ = this.libCompiledRegex;
                                    if (libCompiledRegex_ != null) {
                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_ = this.tRegexCallExec;
                                        if (tRegexCallExec_ != null) {
                                            PythonObject cachedPattern__ = s0_.weakCachedPatternGen__.get();
                                            // `doCached` entries are created only in a single
                                            // context, and this assertion checks that this is
                                            // still the case.
                                            assert DSLSupport.assertIdempotence(isSingleContext());
                                            if (cachedPattern__ != null) {
                                                // Identity check on the pattern object plus method
                                                // code and boolean. A second pattern with the same
                                                // source never matches this entry.
                                                if ((arg0Value_ == cachedPattern__) && arg4Value_ == decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1) && arg5Value_ == s0_.cachedMustAdvance_) {
                                                    TRegexCache tRegexCache__ = s0_.weakTRegexCacheGen__.get();
                                                    if (tRegexCache__ != null) {
                                                        // The `TRegexCache` must still be alive and not
                                                        // locale sensitive. If it was collected or became
                                                        // locale sensitive, the call falls through to the
                                                        // next specialization.
                                                        if (!tRegexCache__.isLocaleSensitive()) {
                                                            Node inliningTarget__ = this;
                                                            return doCached(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__, cachedPattern__,
                                                                            decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1), s0_.cachedMustAdvance_, tRegexCompileNode_, tRegexCache__, s0_.compiledRegex_, INLINED_FALLBACK_PROFILE,
                                                                            INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode_, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex_, s0_.getFallbackMethodNode_,
                                                                            tRegexCallExec_, INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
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
                    if ((state_0 & 0b10) != 0) {
                        CachedRegexData s1_ = cachedRegex_cache;
                        if (s1_ != null) {
                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_1 = this.tRegexCompileNode;
                            if (tRegexCompileNode_1 != null) {
                                SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1 = this.reCheckInputTypeNode;
                                if (reCheckInputTypeNode_1 != null) {
                                    InteropLibrary libCompiledRegex_1 = this.libCompiledRegex;
                                    if (libCompiledRegex_1 != null) {
                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_1 = this.tRegexCallExec;
                                        if (tRegexCallExec_1 != null) {
                                            // The guard runs the shared compile node on each call
                                            // and compares the result by identity with the stored
                                            // compiled regex. Any pattern whose compilation yields
                                            // that same object therefore shares this entry.
                                            if (tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == s1_.compiledRegex_ &&
                                                            arg4Value_ == decodePythonMethod((s1_.cachedRegex_state_0_ >>> 0) - 1) && arg5Value_ == s1_.cachedMustAdvance_) {
                                                TRegexCache tRegexCache__1 = s1_.weakTRegexCacheGen__.get();
                                                if (tRegexCache__1 != null) {
                                                    if (!tRegexCache__1.isLocaleSensitive()) {
                                                        Node inliningTarget__1 = this;
                                                        return doCachedRegex(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__1,
                                                                        decodePythonMethod((s1_.cachedRegex_state_0_ >>> 0) - 1), s1_.cachedMustAdvance_, tRegexCompileNode_1, tRegexCache__1,
                                                                        s1_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode_1,
                                                                        INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex_1, s1_.getFallbackMethodNode_,
                                                                        tRegexCallExec_1, INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        DynamicData s2_ = dynamic_cache;
                        while (s2_ != null) {
                            SREModuleBuiltins.TRegexCompile tRegexCompileNode_2 = this.tRegexCompileNode;
                            if (tRegexCompileNode_2 != null) {
                                SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2 = this.reCheckInputTypeNode;
                                if (reCheckInputTypeNode_2 != null) {
                                    InteropLibrary libCompiledRegex_2 = this.libCompiledRegex;
                                    if (libCompiledRegex_2 != null) {
                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_2 = this.tRegexCallExec;
                                        if (tRegexCallExec_2 != null) {
                                            // Dynamic entries match on the method alone. The
                                            // pattern, the boolean and locale sensitivity are not
                                            // part of the guard, so every pattern can use them.
                                            if (arg4Value_ == decodePythonMethod((s2_.dynamic_state_0_ >>> 0) - 1)) {
                                                Node inliningTarget__2 = this;
                                                return doDynamic(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__2, decodePythonMethod((s2_.dynamic_state_0_ >>> 0) - 1),
                                                                tRegexCompileNode_2, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, reCheckInputTypeNode_2, INLINED_LENGTH_NODE, INLINED_FALLBACK_PROFILE,
                                                                INLINED_TRUNCATING_INPUT_PROFILE, libCompiledRegex_2, s2_.getFallbackMethodNode_, tRegexCallExec_2,
                                                                INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
                                            }
                                        }
                                    }
                                }
                            }
                            // Entries for other methods are skipped. The list holds at most one
                            // entry per method, which is enforced at creation.
                            s2_ = s2_.next_;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Slow path. `oldState_0` captures the specialization bits before any change, so the
             * `finally` block can detect a switch to the generic form.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_;
                int oldState_0 = state_0 & 0b111;
                try {
                    if (arg0Value instanceof PythonObject && arg4Value instanceof SREModuleBuiltins.PythonMethod && arg5Value instanceof Boolean) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        SREModuleBuiltins.PythonMethod arg4Value_ = (SREModuleBuiltins.PythonMethod) arg4Value;
                        boolean arg5Value_ = (boolean) arg5Value;
                        TRegexCache tRegexCache__ = null;
                        PythonObject cachedPattern__ = null;
                        Node inliningTarget__ = null;
                        // `doCached` is considered only while `doCachedRegex` and `doDynamic` are
                        // both inactive. Once either is installed, no pattern-keyed entry is built
                        // again.
                        if ((state_0 & 0b110) == 0) {
                            while (true) {
                                int count0_ = 0;
                                CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s0_original = s0_;
                                // The single existing entry is tested against the full guard.
                                // Every failing branch counts it and nulls `s0_`, so the limit
                                // check below decides whether a replacement may be built.
                                if (s0_ != null) {
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_ = this.tRegexCompileNode;
                                    if (tRegexCompileNode_ != null) {
                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_ = this.reCheckInputTypeNode;
                                        if (reCheckInputTypeNode_ != null) {
                                            InteropLibrary libCompiledRegex_ = this.libCompiledRegex;
                                            if (libCompiledRegex_ != null) {
                                                SREModuleBuiltins.TRegexCallExec tRegexCallExec_ = this.tRegexCallExec;
                                                if (tRegexCallExec_ != null) {
                                                    cachedPattern__ = s0_.weakCachedPatternGen__.get();
                                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                                    if (cachedPattern__ != null) {
                                                        if ((arg0Value_ == cachedPattern__) && arg4Value_ == decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1) && arg5Value_ == s0_.cachedMustAdvance_) {
                                                            tRegexCache__ = s0_.weakTRegexCacheGen__.get();
                                                            if (tRegexCache__ != null) {
                                                                if (!tRegexCache__.isLocaleSensitive()) {
                                                                    inliningTarget__ = this;
                                                                } else {
                                                                    count0_++;
                                                                    s0_ = null;
                                                                }
                                                            } else {
                                                                count0_++;
                                                                s0_ = null;
                                                            }
                                                        } else {
                                                            count0_++;
                                                            s0_ = null;
                                                        }
                                                    } else {
                                                        count0_++;
                                                        s0_ = null;
                                                    }
                                                } else {
                                                    count0_++;
                                                    s0_ = null;
                                                }
                                            } else {
                                                count0_++;
                                                s0_ = null;
                                            }
                                        } else {
                                            count0_++;
                                            s0_ = null;
                                        }
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                }
                                if (s0_ == null) {
                                    // The limit is 1, so an existing entry for another pattern
                                    // blocks creation. Example: an entry for pattern A exists and
                                    // pattern B arrives; `count0_` is 1, creation is skipped, and
                                    // `doCachedRegex` is tried.
                                    if (count0_ < (1)) {
                                        // In a multi-context setup the pattern-keyed entry is
                                        // never built, and control goes straight to
                                        // `doCachedRegex`.
                                        if (!isSingleContext()) {
                                            break;
                                        }
                                        // Both the pattern and its `TRegexCache` are held weakly,
                                        // so the entry keeps neither alive.
                                        TruffleWeakReference<PythonObject> weakCachedPatternGen___ = new TruffleWeakReference<>(arg0Value_);
                                        cachedPattern__ = weakCachedPatternGen___.get();
                                        if (cachedPattern__ != null) {
                                            if ((arg0Value_ == cachedPattern__)) {
                                                TruffleWeakReference<TRegexCache> weakTRegexCacheGen___ = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                                tRegexCache__ = weakTRegexCacheGen___.get();
                                                if (tRegexCache__ != null) {
                                                    if (!tRegexCache__.isLocaleSensitive()) {
                                                        // The entry is adopted first, so children created
                                                        // for it can be inserted under it.
                                                        s0_ = insert(new CachedData());
                                                        s0_.weakTRegexCacheGen__ = weakTRegexCacheGen___;
                                                        s0_.weakCachedPatternGen__ = weakCachedPatternGen___;
                                                        inliningTarget__ = this;
                                                        s0_.cached_state_0_ = s0_.cached_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                                        s0_.cachedMustAdvance_ = arg5Value_;
                                                        // Shared-child pattern: reuse the node if it is
                                                        // already set; otherwise create it under the entry
                                                        // and store it in the shared field only if that
                                                        // field is still null.
                                                        SREModuleBuiltins.TRegexCompile tRegexCompileNode__shared = tRegexCompileNode;
                                                        SREModuleBuiltins.TRegexCompile tRegexCompileNode_;
                                                        if (tRegexCompileNode__shared != null) {
                                                            tRegexCompileNode_ = tRegexCompileNode__shared;
                                                        } else {
                                                            tRegexCompileNode_ = (s0_.insert((TRegexCompileFactory.create())));
                                                            if (tRegexCompileNode_ == null) {
                                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                            }
                                                        }
                                                        if (tRegexCompileNode == null) {
                                                            tRegexCompileNode = tRegexCompileNode_;
                                                        }
                                                        // The pattern is compiled once while the entry is
                                                        // created, and the result is stored. Later
                                                        // `doCached` hits reuse it without compiling.
                                                        s0_.compiledRegex_ = tRegexCompileNode_.execute(frameValue, arg0Value_, arg4Value_, arg5Value_);
                                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode__shared = reCheckInputTypeNode;
                                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_;
                                                        if (reCheckInputTypeNode__shared != null) {
                                                            reCheckInputTypeNode_ = reCheckInputTypeNode__shared;
                                                        } else {
                                                            reCheckInputTypeNode_ = (s0_.insert((RECheckInputTypeNodeGen.create())));
                                                            if (reCheckInputTypeNode_ == null) {
                                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                            }
                                                        }
                                                        if (reCheckInputTypeNode == null) {
                                                            reCheckInputTypeNode = reCheckInputTypeNode_;
                                                        }
                                                        InteropLibrary libCompiledRegex__shared = libCompiledRegex;
                                                        InteropLibrary libCompiledRegex_;
                                                        if (libCompiledRegex__shared != null) {
                                                            libCompiledRegex_ = libCompiledRegex__shared;
                                                        } else {
                                                            libCompiledRegex_ = (s0_.insert((INTEROP_LIBRARY_.createDispatched(1))));
                                                            if (libCompiledRegex_ == null) {
                                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                            }
                                                        }
                                                        if (libCompiledRegex == null) {
                                                            libCompiledRegex = libCompiledRegex_;
                                                        }
                                                        // A per-entry attribute getter for the method's own
                                                        // name. It is not shared, because the name depends
                                                        // on the method the entry was built for.
                                                        GetAttributeNode getFallbackMethodNode__ = (s0_.insert((GetAttributeNode.create(arg4Value_.getMethodName()))));
                                                        Objects.requireNonNull(getFallbackMethodNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                        s0_.getFallbackMethodNode_ = getFallbackMethodNode__;
                                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec__shared = tRegexCallExec;
                                                        SREModuleBuiltins.TRegexCallExec tRegexCallExec_;
                                                        if (tRegexCallExec__shared != null) {
                                                            tRegexCallExec_ = tRegexCallExec__shared;
                                                        } else {
                                                            tRegexCallExec_ = (s0_.insert((TRegexCallExecFactory.create())));
                                                            if (tRegexCallExec_ == null) {
                                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                            }
                                                        }
                                                        if (tRegexCallExec == null) {
                                                            tRegexCallExec = tRegexCallExec_;
                                                        }
                                                        // Publishes against the value read before the scan.
                                                        // A concurrent change restarts the loop, and the
                                                        // restart finds the other thread's entry and
                                                        // respects the limit.
                                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                            continue;
                                                        }
                                                        state_0 = state_0 | 0b1;
                                                        state_0_ = state_0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Returns through either an existing match or the new entry. The
                                // shared fields are passed directly, since they are set by this
                                // point.
                                if (s0_ != null) {
                                    return doCached(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__, cachedPattern__,
                                                    decodePythonMethod((s0_.cached_state_0_ >>> 0) - 1), s0_.cachedMustAdvance_, tRegexCompileNode, tRegexCache__, s0_.compiledRegex_, INLINED_FALLBACK_PROFILE,
                                                    INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex, s0_.getFallbackMethodNode_,
                                                    tRegexCallExec, INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
                                }
                                break;
                            }
                        }
                        TRegexCache tRegexCache__1 = null;
                        Node inliningTarget__1 = null;
                        // `doCachedRegex` is tried only while `doDynamic` is inactive.
                        if ((state_0 & 0b100) == 0) {
                            while (true) {
                                int count1_ = 0;
                                CachedRegexData s1_ = CACHED_REGEX_CACHE_UPDATER.getVolatile(this);
                                CachedRegexData s1_original = s1_;
                                if (s1_ != null) {
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_1 = this.tRegexCompileNode;
                                    if (tRegexCompileNode_1 != null) {
                                        SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1 = this.reCheckInputTypeNode;
                                        if (reCheckInputTypeNode_1 != null) {
                                            InteropLibrary libCompiledRegex_1 = this.libCompiledRegex;
                                            SREModuleBuiltins.TRegexCallExec tRegexCallExec_1;
                                            // One combined guard: all shared children present,
                                            // compiled regex identical, method and boolean equal,
                                            // and the `TRegexCache` alive and not locale
                                            // sensitive. Any failure counts the entry and nulls
                                            // it.
                                            if (libCompiledRegex_1 != null
                                                            && (tRegexCallExec_1 = this.tRegexCallExec) != null
                                                            && tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == s1_.compiledRegex_
                                                            && arg4Value_ == decodePythonMethod((s1_.cachedRegex_state_0_ >>> 0) - 1) && arg5Value_ == s1_.cachedMustAdvance_
                                                            && (tRegexCache__1 = s1_.weakTRegexCacheGen__.get()) != null
                                                            && !tRegexCache__1.isLocaleSensitive()) {
                                                inliningTarget__1 = this;
                                            } else {
                                                count1_++;
                                                s1_ = null;
                                            }
                                        } else {
                                            count1_++;
                                            s1_ = null;
                                        }
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                }
                                if (s1_ == null) {
                                    // The limit is 1 here as well. With an entry for a different
                                    // compiled regex already in place, control moves to
                                    // `doDynamic`.
                                    if (count1_ < (1)) {
                                        SREModuleBuiltins.TRegexCompile tRegexCompileNode_1_shared = tRegexCompileNode;
                                        SREModuleBuiltins.TRegexCompile tRegexCompileNode_1;
                                        if (tRegexCompileNode_1_shared != null) {
                                            tRegexCompileNode_1 = tRegexCompileNode_1_shared;
                                        } else {
                                            tRegexCompileNode_1 = (insert((TRegexCompileFactory.create())));
                                            if (tRegexCompileNode_1 == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        // The regex is compiled once for the entry. The same guard
                                        // expression used on the fast path is then evaluated
                                        // against it before the entry is built.
                                        Object compiledRegex__ = tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_);
                                        if (tRegexCompileNode_1.execute(frameValue, arg0Value_, arg4Value_, arg5Value_) == compiledRegex__) {
                                            TruffleWeakReference<TRegexCache> weakTRegexCacheGen___1 = new TruffleWeakReference<>(getTRegexCache(arg0Value_));
                                            tRegexCache__1 = weakTRegexCacheGen___1.get();
                                            if (tRegexCache__1 != null) {
                                                if (!tRegexCache__1.isLocaleSensitive()) {
                                                    // The new entry stores the `TRegexCache` weakly and
                                                    // keeps the compiled regex, which later calls
                                                    // compare against.
                                                    s1_ = insert(new CachedRegexData());
                                                    s1_.weakTRegexCacheGen__ = weakTRegexCacheGen___1;
                                                    inliningTarget__1 = this;
                                                    s1_.cachedRegex_state_0_ = s1_.cachedRegex_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                                    s1_.cachedMustAdvance_ = arg5Value_;
                                                    if (tRegexCompileNode == null) {
                                                        tRegexCompileNode = tRegexCompileNode_1;
                                                    }
                                                    s1_.compiledRegex_ = compiledRegex__;
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1_shared = reCheckInputTypeNode;
                                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_1;
                                                    if (reCheckInputTypeNode_1_shared != null) {
                                                        reCheckInputTypeNode_1 = reCheckInputTypeNode_1_shared;
                                                    } else {
                                                        reCheckInputTypeNode_1 = (s1_.insert((RECheckInputTypeNodeGen.create())));
                                                        if (reCheckInputTypeNode_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (reCheckInputTypeNode == null) {
                                                        reCheckInputTypeNode = reCheckInputTypeNode_1;
                                                    }
                                                    InteropLibrary libCompiledRegex_1_shared = libCompiledRegex;
                                                    InteropLibrary libCompiledRegex_1;
                                                    if (libCompiledRegex_1_shared != null) {
                                                        libCompiledRegex_1 = libCompiledRegex_1_shared;
                                                    } else {
                                                        libCompiledRegex_1 = (s1_.insert((INTEROP_LIBRARY_.createDispatched(1))));
                                                        if (libCompiledRegex_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (libCompiledRegex == null) {
                                                        libCompiledRegex = libCompiledRegex_1;
                                                    }
                                                    GetAttributeNode getFallbackMethodNode__1 = (s1_.insert((GetAttributeNode.create(arg4Value_.getMethodName()))));
                                                    Objects.requireNonNull(getFallbackMethodNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s1_.getFallbackMethodNode_ = getFallbackMethodNode__1;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_1_shared = tRegexCallExec;
                                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_1;
                                                    if (tRegexCallExec_1_shared != null) {
                                                        tRegexCallExec_1 = tRegexCallExec_1_shared;
                                                    } else {
                                                        tRegexCallExec_1 = (s1_.insert((TRegexCallExecFactory.create())));
                                                        if (tRegexCallExec_1 == null) {
                                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                        }
                                                    }
                                                    if (tRegexCallExec == null) {
                                                        tRegexCallExec = tRegexCallExec_1;
                                                    }
                                                    if (!CACHED_REGEX_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                        continue;
                                                    }
                                                    // Installing `doCachedRegex` drops the pattern-keyed
                                                    // entry. Example: state `0b001` becomes `0b000`,
                                                    // then `0b010`.
                                                    cached_cache = null;
                                                    state_0 = state_0 & 0xfffffffe;
                                                    state_0 = state_0 | 0b10;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (s1_ != null) {
                                    return doCachedRegex(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__1, decodePythonMethod((s1_.cachedRegex_state_0_ >>> 0) - 1),
                                                    s1_.cachedMustAdvance_, tRegexCompileNode, tRegexCache__1, s1_.compiledRegex_, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE, reCheckInputTypeNode,
                                                    INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, INLINED_LENGTH_NODE, libCompiledRegex, s1_.getFallbackMethodNode_, tRegexCallExec, INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
                                }
                                break;
                            }
                        }
                        Node inliningTarget__2 = null;
                        while (true) {
                            int count2_ = 0;
                            DynamicData s2_ = DYNAMIC_CACHE_UPDATER.getVolatile(this);
                            DynamicData s2_original = s2_;
                            while (s2_ != null) {
                                SREModuleBuiltins.TRegexCompile tRegexCompileNode_2 = this.tRegexCompileNode;
                                if (tRegexCompileNode_2 != null) {
                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2 = this.reCheckInputTypeNode;
                                    if (reCheckInputTypeNode_2 != null) {
                                        InteropLibrary libCompiledRegex_2 = this.libCompiledRegex;
                                        if (libCompiledRegex_2 != null) {
                                            SREModuleBuiltins.TRegexCallExec tRegexCallExec_2 = this.tRegexCallExec;
                                            if (tRegexCallExec_2 != null) {
                                                // An existing entry for the same method is reused
                                                // whatever pattern or boolean came in.
                                                if (arg4Value_ == decodePythonMethod((s2_.dynamic_state_0_ >>> 0) - 1)) {
                                                    inliningTarget__2 = this;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                count2_++;
                                s2_ = s2_.next_;
                            }
                            if (s2_ == null) {
                                // At most one entry per method, so the list can grow to
                                // `PYTHON_METHOD_COUNT` entries and no further.
                                if (count2_ < (SREModuleBuiltins.PythonMethod.PYTHON_METHOD_COUNT)) {
                                    // Prepended onto the head read before the scan. Like the
                                    // others, the entry is adopted so its children are owned by
                                    // it.
                                    s2_ = insert(new DynamicData(s2_original));
                                    inliningTarget__2 = this;
                                    s2_.dynamic_state_0_ = s2_.dynamic_state_0_ | ((arg4Value_.ordinal() + 1) << 0);
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_2_shared = tRegexCompileNode;
                                    SREModuleBuiltins.TRegexCompile tRegexCompileNode_2;
                                    if (tRegexCompileNode_2_shared != null) {
                                        tRegexCompileNode_2 = tRegexCompileNode_2_shared;
                                    } else {
                                        tRegexCompileNode_2 = (s2_.insert((TRegexCompileFactory.create())));
                                        if (tRegexCompileNode_2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (tRegexCompileNode == null) {
                                        tRegexCompileNode = tRegexCompileNode_2;
                                    }
                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2_shared = reCheckInputTypeNode;
                                    SREModuleBuiltins.RECheckInputTypeNode reCheckInputTypeNode_2;
                                    if (reCheckInputTypeNode_2_shared != null) {
                                        reCheckInputTypeNode_2 = reCheckInputTypeNode_2_shared;
                                    } else {
                                        reCheckInputTypeNode_2 = (s2_.insert((RECheckInputTypeNodeGen.create())));
                                        if (reCheckInputTypeNode_2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (reCheckInputTypeNode == null) {
                                        reCheckInputTypeNode = reCheckInputTypeNode_2;
                                    }
                                    InteropLibrary libCompiledRegex_2_shared = libCompiledRegex;
                                    InteropLibrary libCompiledRegex_2;
                                    if (libCompiledRegex_2_shared != null) {
                                        libCompiledRegex_2 = libCompiledRegex_2_shared;
                                    } else {
                                        libCompiledRegex_2 = (s2_.insert((INTEROP_LIBRARY_.createDispatched(1))));
                                        if (libCompiledRegex_2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (libCompiledRegex == null) {
                                        libCompiledRegex = libCompiledRegex_2;
                                    }
                                    GetAttributeNode getFallbackMethodNode__2 = (s2_.insert((GetAttributeNode.create(arg4Value_.getMethodName()))));
                                    Objects.requireNonNull(getFallbackMethodNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.getFallbackMethodNode_ = getFallbackMethodNode__2;
                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_2_shared = tRegexCallExec;
                                    SREModuleBuiltins.TRegexCallExec tRegexCallExec_2;
                                    if (tRegexCallExec_2_shared != null) {
                                        tRegexCallExec_2 = tRegexCallExec_2_shared;
                                    } else {
                                        tRegexCallExec_2 = (s2_.insert((TRegexCallExecFactory.create())));
                                        if (tRegexCallExec_2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (tRegexCallExec == null) {
                                        tRegexCallExec = tRegexCallExec_2;
                                    }
                                    if (!DYNAMIC_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    // The generic specialization clears both narrower caches.
                                    // Example: `0b011` masked with `0xfffffffd` and `0xfffffffe`
                                    // gives `0b000`, and setting bit 2 gives `0b100`.
                                    cached_cache = null;
                                    cachedRegex_cache = null;
                                    state_0 = (state_0 & 0xfffffffd & 0xfffffffe);
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                            }
                            if (s2_ != null) {
                                return doDynamic(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value_, arg5Value_, inliningTarget__2, decodePythonMethod((s2_.dynamic_state_0_ >>> 0) - 1),
                                                tRegexCompileNode, INLINED_INDEX_NODE, INLINED_AS_SIZE_NODE, reCheckInputTypeNode, INLINED_LENGTH_NODE, INLINED_FALLBACK_PROFILE, INLINED_TRUNCATING_INPUT_PROFILE,
                                                libCompiledRegex, s2_.getFallbackMethodNode_, tRegexCallExec, INLINED_CREATE_MATCH_FROM_TREGEX_RESULT_NODE);
                            }
                            break;
                        }
                    }
                    // Reached when the arguments have the wrong types or no specialization could
                    // supply an entry.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
                } finally {
                    // Runs on every exit from the slow path, including exceptions, but only if
                    // some specialization was already active beforehand.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0);
                    }
                }
            }

            /**
             * Reports polymorphism when the dynamic specialization was newly added. Example: old
             * state `0b001` and new state `0b100` trigger the report; old state `0b100` does not.
             */
            private void checkForPolymorphicSpecialize(int oldState_0) {
                if ((oldState_0 & 0b100) == 0 && (state_0_ & 0b100) != 0) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * Node-based entry, so children created for it (shared ones on first use, plus its own
             * attribute getter) are adopted under it.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal private int cached_state_0_;
                @CompilationFinal TruffleWeakReference<TRegexCache> weakTRegexCacheGen__;
                /**
                 * Weak reference to the exact pattern object the entry is keyed on.
                 */
                @CompilationFinal TruffleWeakReference<PythonObject> weakCachedPatternGen__;
                @CompilationFinal boolean cachedMustAdvance_;
                @CompilationFinal Object compiledRegex_;
                /**
                 * Attribute getter bound to the entry's method name, passed to `doCached` as the
                 * fallback-method node.
                 */
                @Child GetAttributeNode getFallbackMethodNode_;

                CachedData() {
                }
            }

            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class CachedRegexData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The method code for the `doCachedRegex` entry, stored as ordinal plus one.
                 */
                @CompilationFinal private int cachedRegex_state_0_;
                @CompilationFinal TruffleWeakReference<TRegexCache> weakTRegexCacheGen__;
                @CompilationFinal boolean cachedMustAdvance_;
                @CompilationFinal Object compiledRegex_;
                @Child GetAttributeNode getFallbackMethodNode_;

                CachedRegexData() {
                }
            }

            @GeneratedBy(SREModuleBuiltins.TRegexSearch.class)
            @DenyReplace
            private static final class DynamicData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Child link, so that every dynamic entry in the list is adopted by the one before
                 * it.
                 */
                @Child DynamicData next_;
                @CompilationFinal private int dynamic_state_0_;
                @Child GetAttributeNode getFallbackMethodNode_;

                DynamicData(DynamicData next_) {
                    this.next_ = next_;
                }
            }
        }
    }

    /**
     * Stateless singleton factory for the `TRegexCallExec` node. `TRegexSearch` also calls its
     * static `create` method directly for its shared exec child.
     */
    @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
    static final class TRegexCallExecFactory implements NodeFactory<SREModuleBuiltins.TRegexCallExec> {

        private static final TRegexCallExecFactory TREGEX_CALL_EXEC_FACTORY_INSTANCE = new TRegexCallExecFactory();

        private TRegexCallExecFactory() {
        }

        @Override
        public Class<SREModuleBuiltins.TRegexCallExec> getNodeClass() {
            return SREModuleBuiltins.TRegexCallExec.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SREModuleBuiltins.TRegexCallExec createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SREModuleBuiltins.TRegexCallExec> getInstance() {
            return TREGEX_CALL_EXEC_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SREModuleBuiltins.TRegexCallExec create() {
            return new TRegexCallExecNodeGen();
        }

        /**
         * Exec node with three specializations. Bit 0 (`doCached`) keeps up to two entries, each
         * keyed on the identity of the callable and holding an interop library created for it. Bit
         * 1 is a single entry whose interop library serves any receiver it accepts. Bit 2 uses the
         * uncached interop library behind a boundary. All three share the indirect-call data and
         * both buffer libraries.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
        static final class TRegexCallExecNodeGen extends SREModuleBuiltins.TRegexCallExec {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined cast node using bits 3 to 10 of `state_0_` and three child slots. Bit 11
             * holds the branch profile passed on as the binary profile.
             */
            private static final CastToTruffleStringNode INLINED_CAST = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            STATE_0_UPDATER.subUpdater(3, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast_field3_", Node.class)));
            private static final InlinedBranchProfile INLINED_BINARY_PROFILE = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_UPDATER.subUpdater(11, 1)));

            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            static final InlineSupport.ReferenceField<Uncached0Data> UNCACHED0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncached0_cache",
                            Uncached0Data.class);

            /**
             * Shared call data created once for this node with `IndirectCallData.createFor`, then
             * passed to every specialization.
             */
            @CompilationFinal private IndirectCallData indirectCallData;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast_field3_;
            /**
             * Shared buffer libraries, dispatched with limits of 3 for acquire and 1 for access.
             * They are created by whichever specialization runs first.
             */
            @Child private PythonBufferAcquireLibrary bufferAcquireLib;
            @Child private PythonBufferAccessLibrary bufferLib;
            @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;
            @Child @InlineSupport.UnsafeAccessedField private Uncached0Data uncached0_cache;

            private TRegexCallExecNodeGen() {
            }

            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The third argument must be a `Number` for any specialization. Any other type
                // fails in the slow path with `UnsupportedSpecializationException`.
                if ((state_0 & 0b111) != 0 &&
                                arg2Value instanceof Number) {
                    Number arg2Value_ = (Number) arg2Value;
                    if ((state_0 & 0b1) != 0) {
                        CachedData s0_ = cached_cache;
                        while (s0_ != null) {
                            IndirectCallData indirectCallData_ = this.indirectCallData;
                            if (indirectCallData_ != null) {
                                PythonBufferAcquireLibrary bufferAcquireLib_ = this.bufferAcquireLib;
                                if (bufferAcquireLib_ != null) {
                                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                                    if (bufferLib_ != null) {
                                        // The entry's interop library must accept the receiver
                                        // before the identity comparison with the cached callable
                                        // is made.
                                        if (s0_.interop_.accepts(arg0Value)) {
                                            Object cachedCallable__ = s0_.weakCachedCallableGen__.get();
                                            if (cachedCallable__ != null) {
                                                if ((arg0Value == cachedCallable__)) {
                                                    Node inliningTarget__ = this;
                                                    return doCached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData_, cachedCallable__, INLINED_CAST, bufferAcquireLib_, bufferLib_,
                                                                    s0_.interop_, INLINED_BINARY_PROFILE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Uncached0Data s1_ = uncached0_cache;
                        if (s1_ != null) {
                            IndirectCallData indirectCallData_1 = this.indirectCallData;
                            if (indirectCallData_1 != null) {
                                PythonBufferAcquireLibrary bufferAcquireLib_1 = this.bufferAcquireLib;
                                if (bufferAcquireLib_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                    if (bufferLib_1 != null) {
                                        // The single-entry interop library must accept the
                                        // receiver. If it does not, the call goes to the slow
                                        // path, which moves on to the generic specialization.
                                        if (s1_.interop_.accepts(arg0Value)) {
                                            Node inliningTarget__1 = this;
                                            return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1,
                                                            s1_.interop_, INLINED_BINARY_PROFILE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        IndirectCallData indirectCallData_1 = this.indirectCallData;
                        if (indirectCallData_1 != null) {
                            PythonBufferAcquireLibrary bufferAcquireLib_1 = this.bufferAcquireLib;
                            if (bufferAcquireLib_1 != null) {
                                PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                if (bufferLib_1 != null) {
                                    // The frame is materialized because it is passed across the
                                    // `@TruffleBoundary` into the uncached call.
                                    return uncached1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value, arg2Value_, indirectCallData_1, bufferAcquireLib_1, bufferLib_1);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Generic path kept out of compiled code. This node is set as the encapsulating node
             * while the uncached interop library runs, and the previous one is restored in
             * `finally` even if the call throws.
             */
            @TruffleBoundary
            private Object uncached1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, Object arg1Value, Number arg2Value_, IndirectCallData indirectCallData_1,
                            PythonBufferAcquireLibrary bufferAcquireLib_1, PythonBufferAccessLibrary bufferLib_1) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__1 = this;
                    InteropLibrary interop__ = (INTEROP_LIBRARY_.getUncached());
                    return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1, interop__, INLINED_BINARY_PROFILE);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path. The `Number` check comes first, then the specializations are tried in
             * order, each guarded by the bits of the more general ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                int oldState_0 = state_0 & 0b111;
                try {
                    if (!(arg2Value instanceof Number)) {
                        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                    }
                    Number arg2Value_ = (Number) arg2Value;
                    Object cachedCallable__ = null;
                    Node inliningTarget__ = null;
                    // `doCached` is built only while neither the single-entry nor the generic
                    // specialization is active.
                    if ((state_0 & 0b110) == 0) {
                        while (true) {
                            int count0_ = 0;
                            CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                            CachedData s0_original = s0_;
                            while (s0_ != null) {
                                IndirectCallData indirectCallData_ = this.indirectCallData;
                                if (indirectCallData_ != null) {
                                    PythonBufferAcquireLibrary bufferAcquireLib_ = this.bufferAcquireLib;
                                    if (bufferAcquireLib_ != null) {
                                        PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                                        if (bufferLib_ != null) {
                                            if (s0_.interop_.accepts(arg0Value)) {
                                                cachedCallable__ = s0_.weakCachedCallableGen__.get();
                                                if (cachedCallable__ != null) {
                                                    if (arg0Value == cachedCallable__) {
                                                        inliningTarget__ = this;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                // Up to two callables get their own entries. A third distinct
                                // callable yields `count0_` of 2 and moves on to the single-entry
                                // specialization.
                                if (count0_ < (2)) {
                                    TruffleWeakReference<Object> weakCachedCallableGen___ = new TruffleWeakReference<>(arg0Value);
                                    cachedCallable__ = weakCachedCallableGen___.get();
                                    if (cachedCallable__ != null) {
                                        if ((arg0Value == cachedCallable__)) {
                                            s0_ = insert(new CachedData(s0_original));
                                            s0_.weakCachedCallableGen__ = weakCachedCallableGen___;
                                            inliningTarget__ = this;
                                            IndirectCallData indirectCallData__shared = this.indirectCallData;
                                            IndirectCallData indirectCallData_;
                                            if (indirectCallData__shared != null) {
                                                indirectCallData_ = indirectCallData__shared;
                                            } else {
                                                // Shared call data is created on first need and kept
                                                // in the field only if no other path has already set
                                                // it.
                                                indirectCallData_ = (IndirectCallData.createFor(this));
                                                if (indirectCallData_ == null) {
                                                    throw new IllegalStateException(
                                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (indirectCallData == null) {
                                                this.indirectCallData = indirectCallData_;
                                            }
                                            PythonBufferAcquireLibrary bufferAcquireLib__shared = this.bufferAcquireLib;
                                            PythonBufferAcquireLibrary bufferAcquireLib_;
                                            if (bufferAcquireLib__shared != null) {
                                                bufferAcquireLib_ = bufferAcquireLib__shared;
                                            } else {
                                                bufferAcquireLib_ = (s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
                                                if (bufferAcquireLib_ == null) {
                                                    throw new IllegalStateException(
                                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (bufferAcquireLib == null) {
                                                this.bufferAcquireLib = bufferAcquireLib_;
                                            }
                                            PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                                            PythonBufferAccessLibrary bufferLib_;
                                            if (bufferLib__shared != null) {
                                                bufferLib_ = bufferLib__shared;
                                            } else {
                                                bufferLib_ = (s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))));
                                                if (bufferLib_ == null) {
                                                    throw new IllegalStateException(
                                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (bufferLib == null) {
                                                this.bufferLib = bufferLib_;
                                            }
                                            // An interop library specialized to this receiver,
                                            // owned by the entry and checked with `accepts` on the
                                            // fast path.
                                            InteropLibrary interop__1 = (s0_.insert((INTEROP_LIBRARY_.create(arg0Value))));
                                            Objects.requireNonNull(interop__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.interop_ = interop__1;
                                            // Published against the head seen before the scan. On
                                            // failure the loop restarts and rescans the new list.
                                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s0_ != null) {
                                return doCached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData, cachedCallable__, INLINED_CAST, bufferAcquireLib, bufferLib, s0_.interop_,
                                                INLINED_BINARY_PROFILE);
                            }
                            break;
                        }
                    }
                    Node inliningTarget__1 = null;
                    // The single-entry specialization is considered only while the generic one is
                    // inactive.
                    if ((state_0 & 0b100) == 0) {
                        while (true) {
                            int count1_ = 0;
                            Uncached0Data s1_ = UNCACHED0_CACHE_UPDATER.getVolatile(this);
                            Uncached0Data s1_original = s1_;
                            if (s1_ != null) {
                                IndirectCallData indirectCallData_1 = this.indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAcquireLibrary bufferAcquireLib_1 = this.bufferAcquireLib;
                                    if (bufferAcquireLib_1 != null) {
                                        PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                        if (bufferLib_1 != null) {
                                            if (s1_.interop_.accepts(arg0Value)) {
                                                inliningTarget__1 = this;
                                            } else {
                                                count1_++;
                                                s1_ = null;
                                            }
                                        } else {
                                            count1_++;
                                            s1_ = null;
                                        }
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ == null) {
                                // Limit of one entry. If the stored library rejects the receiver,
                                // `count1_` is 1, nothing is created, and the generic path
                                // follows.
                                if (count1_ < (1)) {
                                    s1_ = insert(new Uncached0Data());
                                    inliningTarget__1 = this;
                                    IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                    IndirectCallData indirectCallData_1;
                                    if (indirectCallData_1_shared != null) {
                                        indirectCallData_1 = indirectCallData_1_shared;
                                    } else {
                                        indirectCallData_1 = (IndirectCallData.createFor(this));
                                        if (indirectCallData_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (indirectCallData == null) {
                                        this.indirectCallData = indirectCallData_1;
                                    }
                                    PythonBufferAcquireLibrary bufferAcquireLib_1_shared = this.bufferAcquireLib;
                                    PythonBufferAcquireLibrary bufferAcquireLib_1;
                                    if (bufferAcquireLib_1_shared != null) {
                                        bufferAcquireLib_1 = bufferAcquireLib_1_shared;
                                    } else {
                                        bufferAcquireLib_1 = (s1_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
                                        if (bufferAcquireLib_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (bufferAcquireLib == null) {
                                        this.bufferAcquireLib = bufferAcquireLib_1;
                                    }
                                    PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                    PythonBufferAccessLibrary bufferLib_1;
                                    if (bufferLib_1_shared != null) {
                                        bufferLib_1 = bufferLib_1_shared;
                                    } else {
                                        bufferLib_1 = (s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))));
                                        if (bufferLib_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (bufferLib == null) {
                                        this.bufferLib = bufferLib_1;
                                    }
                                    InteropLibrary interop__ = (s1_.insert((INTEROP_LIBRARY_.create(arg0Value))));
                                    Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.interop_ = interop__;
                                    if (!UNCACHED0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Installing the single-entry form clears the callable-keyed
                                    // list. Example: `0b001` becomes `0b010`.
                                    cached_cache = null;
                                    state_0 = state_0 & 0xfffffffe;
                                    state_0 = state_0 | 0b10;
                                    state_0_ = state_0;
                                }
                            }
                            if (s1_ != null) {
                                return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__1, indirectCallData, INLINED_CAST, bufferAcquireLib, bufferLib, s1_.interop_,
                                                INLINED_BINARY_PROFILE);
                            }
                            break;
                        }
                    }
                    InteropLibrary interop__ = null;
                    Node inliningTarget__11 = null;
                    // The generic path always succeeds for `Number` arguments. The encapsulating
                    // node is set here as in the boundary method, and restored in `finally`.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__11 = this;
                        IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                        IndirectCallData indirectCallData_1;
                        if (indirectCallData_1_shared != null) {
                            indirectCallData_1 = indirectCallData_1_shared;
                        } else {
                            indirectCallData_1 = (IndirectCallData.createFor(this));
                            if (indirectCallData_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (indirectCallData == null) {
                            // No `compareAndSet` follows on this path, so a store fence orders
                            // each child's construction before its reference is published.
                            VarHandle.storeStoreFence();
                            this.indirectCallData = indirectCallData_1;
                        }
                        PythonBufferAcquireLibrary bufferAcquireLib_1_shared = this.bufferAcquireLib;
                        PythonBufferAcquireLibrary bufferAcquireLib_1;
                        if (bufferAcquireLib_1_shared != null) {
                            bufferAcquireLib_1 = bufferAcquireLib_1_shared;
                        } else {
                            bufferAcquireLib_1 = (insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
                            if (bufferAcquireLib_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bufferAcquireLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferAcquireLib = bufferAcquireLib_1;
                        }
                        PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                        PythonBufferAccessLibrary bufferLib_1;
                        if (bufferLib_1_shared != null) {
                            bufferLib_1 = bufferLib_1_shared;
                        } else {
                            bufferLib_1 = (insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))));
                            if (bufferLib_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = bufferLib_1;
                        }
                        interop__ = (INTEROP_LIBRARY_.getUncached());
                        // Both narrower caches are dropped and only bit 2 remains. Example:
                        // `0b011` becomes `0b100`.
                        cached_cache = null;
                        uncached0_cache = null;
                        state_0 = (state_0 & 0xfffffffe & 0xfffffffd);
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doUncached(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__11, indirectCallData_1, INLINED_CAST, bufferAcquireLib_1, bufferLib_1, interop__, INLINED_BINARY_PROFILE);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0);
                    }
                }
            }

            /**
             * Reports when a call that used only `doCached` moved to either broader
             * specialization. Example: old state `0b001` and new state `0b010` trigger the report.
             */
            private void checkForPolymorphicSpecialize(int oldState_0) {
                if ((oldState_0 & 0b110) == 0 &&
                                (state_0_ & 0b110) != 0) {
                    reportPolymorphicSpecialize();
                }
            }

            /**
             * Callable-keyed entry. The weak reference lets the callable be collected, and the
             * interop library is adopted through the child field.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next_;
                @CompilationFinal TruffleWeakReference<Object> weakCachedCallableGen__;
                @Child InteropLibrary interop_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }

            /**
             * Single-entry data holding the interop library created for the first receiver that
             * reached this specialization.
             */
            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.class)
            @DenyReplace
            private static final class Uncached0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child InteropLibrary interop_;

                Uncached0Data() {
                }
            }
        }

        /**
         * Buffer-to-string node with two specializations. Bit 0 keeps up to four entries, each
         * with its own buffer library, string-creation nodes and three profiles stored in the
         * entry's state. Bit 1 uses the uncached buffer library behind a boundary, with nodes on
         * this node and profiles in bits 2 to 4 of `state_0_`. Bit 1 replaces bit 0.
         */
        @GeneratedBy(SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.class)
        static final class BufferToTruffleStringNodeGen extends SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode {

            /**
             * The per-entry profiles use bits 0, 1 and 2 of each entry's `convert0_state_0_`, so
             * each cached receiver kind profiles its own branches.
             */
            private static final InlineSupport.StateField CONVERT0_BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER = InlineSupport.StateField.create(Convert0Data.lookup_(),
                            "convert0_state_0_");
            private static final InlinedBranchProfile INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CONVERT0_BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT0_NATIVE_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CONVERT0_BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT0_FALLBACK_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CONVERT0_BUFFER_TO_TRUFFLE_STRING_NODE_CONVERT0_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * The generic profiles sit in bits 2, 3 and 4, just above the two specialization bits
             * of this node's own state.
             */
            private static final InlineSupport.StateField STATE_0_BufferToTruffleStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(2, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT1_NATIVE_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(3, 1)));
            private static final InlinedBranchProfile INLINED_CONVERT1_FALLBACK_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_BufferToTruffleStringNode_UPDATER.subUpdater(4, 1)));

            static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of the per-receiver-kind entry list. It is a child field, so entries and their
             * nodes are adopted.
             */
            @Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;
            @Child private FromByteArrayNode convert1_fromByteArrayNode_;
            @Child private FromNativePointerNode convert1_fromNativePointerNode_;

            private BufferToTruffleStringNodeGen() {
            }

            @ExplodeLoop
            @Override
            public TruffleString execute(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        Convert0Data s0_ = convert0_cache;
                        while (s0_ != null) {
                            // The first entry whose buffer library accepts the value is used, and
                            // that entry is the inlining target for its profiles.
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                Node inliningTarget__ = s0_;
                                return convert(arg0Value, inliningTarget__, s0_.bufferLib_, s0_.fromByteArrayNode_, s0_.fromNativePointerNode_, INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT0_NATIVE_PROFILE_,
                                                INLINED_CONVERT0_FALLBACK_PROFILE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        FromByteArrayNode fromByteArrayNode__ = this.convert1_fromByteArrayNode_;
                        if (fromByteArrayNode__ != null) {
                            FromNativePointerNode fromNativePointerNode__ = this.convert1_fromNativePointerNode_;
                            if (fromNativePointerNode__ != null) {
                                // Both generic string-creation nodes must be set before the
                                // boundary call, which supplies the uncached buffer library
                                // itself.
                                return convert1Boundary(state_0, arg0Value, fromByteArrayNode__, fromNativePointerNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Generic conversion outside compiled code. The buffer library is fetched uncached for
             * each value, while the string-creation nodes are the ones stored on this node.
             */
            @TruffleBoundary
            private TruffleString convert1Boundary(int state_0, Object arg0Value, FromByteArrayNode fromByteArrayNode__, FromNativePointerNode fromNativePointerNode__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    PythonBufferAccessLibrary bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value));
                    return convert(arg0Value, inliningTarget__, bufferLib__, fromByteArrayNode__, fromNativePointerNode__, INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT1_NATIVE_PROFILE_,
                                    INLINED_CONVERT1_FALLBACK_PROFILE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Per-kind entries are built or reused only while the generic specialization is
                // inactive.
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        Convert0Data s0_ = CONVERT0_CACHE_UPDATER.getVolatile(this);
                        Convert0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            // At most four entries. Example: with four entries that all reject the
                            // value, `count0_` is 4, so the generic specialization is installed
                            // instead.
                            if (count0_ < (4)) {
                                s0_ = insert(new Convert0Data(s0_original));
                                inliningTarget__ = s0_;
                                // A buffer library specialized for this value, plus fresh
                                // string-creation nodes, all adopted under the new entry.
                                PythonBufferAccessLibrary bufferLib__ = (s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value))));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                FromByteArrayNode fromByteArrayNode__ = s0_.insert(FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                FromNativePointerNode fromNativePointerNode__ = s0_.insert(FromNativePointerNode.create());
                                Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromNativePointerNode_ = fromNativePointerNode__;
                                // Published against the head read before the scan. On failure the
                                // list is rescanned.
                                if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return convert(arg0Value, inliningTarget__, s0_.bufferLib_, s0_.fromByteArrayNode_, s0_.fromNativePointerNode_, INLINED_CONVERT0_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT0_NATIVE_PROFILE_,
                                            INLINED_CONVERT0_FALLBACK_PROFILE_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                Node inliningTarget__1 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__1 = this;
                    // The uncached buffer library is obtained for this value only. Each later call
                    // fetches its own inside the boundary method.
                    bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value));
                    FromByteArrayNode fromByteArrayNode__ = (insert(FromByteArrayNode.create()));
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fences publish each node only after it is fully constructed, since no
                    // `compareAndSet` follows on this path.
                    VarHandle.storeStoreFence();
                    this.convert1_fromByteArrayNode_ = fromByteArrayNode__;
                    FromNativePointerNode fromNativePointerNode__ = (insert(FromNativePointerNode.create()));
                    Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.convert1_fromNativePointerNode_ = fromNativePointerNode__;
                    // Switching to the generic form drops every per-kind entry. Example: `0b01`
                    // becomes `0b00`, then `0b10`.
                    convert0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return convert(arg0Value, inliningTarget__1, bufferLib__, fromByteArrayNode__, fromNativePointerNode__, INLINED_CONVERT1_INTERNAL_ARRAY_PROFILE_, INLINED_CONVERT1_NATIVE_PROFILE_,
                                    INLINED_CONVERT1_FALLBACK_PROFILE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @NeverDefault
            public static SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode create() {
                return new BufferToTruffleStringNodeGen();
            }

            @GeneratedBy(SREModuleBuiltins.TRegexCallExec.BufferToTruffleStringNode.class)
            @DenyReplace
            private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Child link, so every entry in the chain is adopted by its predecessor.
                 */
                @Child Convert0Data next_;
                /**
                 * Per-entry state holding only the three convert0 branch-profile bits (0 to 2).
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int convert0_state_0_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child FromByteArrayNode fromByteArrayNode_;
                @Child FromNativePointerNode fromNativePointerNode_;

                Convert0Data(Convert0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the `StateField` for `convert0_state_0_` private access to this class's
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
