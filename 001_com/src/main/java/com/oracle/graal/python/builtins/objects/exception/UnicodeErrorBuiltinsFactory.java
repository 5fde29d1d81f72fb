/*
 * Supplies the Truffle node factories and specializing nodes behind the UnicodeError attribute
 * builtins, plus an inlinable helper that turns a string, bytes or buffer-like argument into
 * PBytes. Every node keeps an int state bitmask in which each low bit marks one activated
 * specialization. execute tests the active bits against the argument types on its fast path. On a
 * miss it leaves compiled code and calls executeAndSpecialize, which picks the first matching
 * case, creates any cached child nodes, sets the bit and runs that case. The four attribute nodes
 * read an exception object and a value through two ReadArgumentNode children, and getFactories
 * hands out their five factories.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.GetArgAsBytesNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.UnicodeErrorEncodingNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.UnicodeErrorEndNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.UnicodeErrorNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.UnicodeErrorReasonNode;
import com.oracle.graal.python.builtins.objects.exception.UnicodeErrorBuiltins.UnicodeErrorStartNode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin factories and node classes. The two library factories declared at the
 * bottom are shared by every GetArgAsBytesNode cache entry in this class.
 */
@GeneratedBy(UnicodeErrorBuiltins.class)
public final class UnicodeErrorBuiltinsFactory {

    /**
     * Offers only the inlined form of GetArgAsBytesNode: callers get an instance through
     * inline(target), and there is no standalone create method.
     */
    @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
    public static final class GetArgAsBytesNodeGen {

        /**
         * Keeps no per-call-site data of its own. Its state bits and cache references live in
         * fields of the node passed as arg0Value and are reached through the StateField and
         * ReferenceField handles. Because of this the instance is marked unadoptable and is never
         * inserted as a child.
         */
        @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
        @DenyReplace
        private static final class Inlined extends GetArgAsBytesNode implements UnadoptableNode {

            /**
             * Four state bits: 0b1 doString, 0b10 doBytes, 0b100 doOther through the cached chain
             * in other0_cache, and 0b1000 doOther with an uncached acquire library through
             * other1_cache.
             */
            private final StateField state_0_;
            /**
             * Head of a linked list of at most three doOther entries. Each entry has an acquire
             * library created for one receiver, and its accepts check decides whether that entry
             * can be reused.
             */
            private final ReferenceField<Other0Data> other0_cache;
            /**
             * Single doOther entry used once the chain could not take another receiver. It
             * replaces the chain for good.
             */
            private final ReferenceField<Other1Data> other1_cache;

            /**
             * The indices 0, 1 and 2 must match the order of the RequiredFields declared on
             * inline: first the 4-bit state, then the Other0Data reference, then the Other1Data
             * reference.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetArgAsBytesNode.class);
                this.state_0_ = target.getState(0, 4);
                this.other0_cache = target.getReference(1, Other0Data.class);
                this.other1_cache = target.getReference(2, Other1Data.class);
            }

            /**
             * Fast path. The checks run in the order string, bytes, cached chain, uncached entry.
             * The first active case whose type or guard matches returns. If none matches, control
             * falls through to specialization.
             */
            @Override
            @ExplodeLoop
            PBytes execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // A state of zero means nothing is specialized yet, so every first call goes
                // straight to executeAndSpecialize.
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active doString(TruffleString, PythonLanguage) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        PythonLanguage language = PythonLanguage.get(arg0Value);
                        return GetArgAsBytesNode.doString(arg1Value_, language);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBytes(PBytes) */ && arg1Value instanceof PBytes) {
                        PBytes arg1Value_1 = (PBytes) arg1Value;
                        return GetArgAsBytesNode.doBytes(arg1Value_1);
                    }
                    // Both doOther variants sit under one combined mask test, so a node with
                    // neither bit set skips the chain lookup entirely.
                    if ((state_0 & 0b1100) != 0 /* is-active doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonLanguage) */) {
                        if ((state_0 & 0b100) != 0 /* is-active doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonLanguage) */) {
                            // Walks the chain from its head. The first entry whose acquire library
                            // accepts the argument is used, and the byte and string guards stop
                            // doOther from ever seeing those two types.
                            for (Other0Data s = other0_cache.get(arg0Value); s != null; s = s.next_) {
                                if (s.acquireLib_.accepts(arg1Value)
                                                && !PGuards.isPBytes(arg1Value)
                                                && !PGuards.isString(arg1Value)) {
                                    PythonLanguage language = PythonLanguage.get(s);
                                    return GetArgAsBytesNode.doOther(frameValue, arg1Value, s.indirectCallData_, s.acquireLib_, s.bufferLib_, language);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonLanguage) */) {
                            Other1Data s = other1_cache.get(arg0Value);
                            // The uncached entry is read once and checked for null before use. A
                            // missing entry falls back to the slow path instead of failing.
                            if (s != null
                                            && !PGuards.isPBytes(arg1Value)
                                            && !PGuards.isString(arg1Value)) {
                                // The frame is materialized because a VirtualFrame may not be
                                // passed into a method marked as a Truffle boundary.
                                return other1Boundary(state_0, frameValue.materialize(), s, arg0Value, arg1Value);
                            }
                        }
                    }
                }
                // Invalidates any compiled code for this site before respecializing, so that the
                // new state bits lead to recompilation rather than being ignored.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs outside compiled code because it uses the uncached acquire library. arg0Value
             * is set as the encapsulating node so that uncached library calls have a location, and
             * the previous node is restored in finally, even when doOther throws.
             */
            @TruffleBoundary
            private PBytes other1Boundary(int state_0, MaterializedFrame frameValue, Other1Data s, Node arg0Value, Object arg1Value) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(arg0Value);
                try {
                    PythonBufferAcquireLibrary acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonLanguage language = PythonLanguage.get(arg0Value);
                    return GetArgAsBytesNode.doOther(frameValue, arg1Value, s.indirectCallData_, acquireLib, s.bufferLib_, language);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path. It rereads the state, tests the cases in the same order as execute,
             * records the chosen case in the state bits and runs it. Bits are only added here,
             * except that bit 0b100 is cleared when the node moves to the uncached entry.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                PythonLanguage language = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    language = PythonLanguage.get(arg0Value);
                    // The bit is set before the call, so the next execute with a TruffleString
                    // takes the fast path even if doString throws.
                    state_0 = state_0 | 0b1;
                    state_0_.set(arg0Value, state_0);
                    return GetArgAsBytesNode.doString(arg1Value_, language);
                }
                if (arg1Value instanceof PBytes) {
                    PBytes arg1Value_1 = (PBytes) arg1Value;
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    return GetArgAsBytesNode.doBytes(arg1Value_1);
                }
                // The chain is only searched or extended while the uncached variant is inactive.
                // Once bit 0b1000 is set, every other argument goes straight to the uncached
                // entry.
                if ((state_0 & 0b1000) == 0 /* is-not doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonLanguage) */) {
                    // Retry loop for the compare-and-set below. It repeats only when another
                    // thread replaced the chain head between the read and the publish.
                    while (true) {
                        // Counts the entries checked without a match, and so gives the chain
                        // length when nothing matched.
                        int count0_ = 0;
                        Other0Data s_ = other0_cache.getVolatile(arg0Value);
                        Other0Data old_s_ = s_;
                        while (s_ != null) {
                            if (s_.acquireLib_.accepts(arg1Value)
                                            && !PGuards.isPBytes(arg1Value)
                                            && !PGuards.isString(arg1Value)) {
                                language = PythonLanguage.get(s_);
                                break;
                            }
                            count0_++;
                            s_ = s_.next_;
                        }
                        // Adds a new head entry only when no entry accepted the argument and fewer
                        // than three entries exist. For example, with three entries for three
                        // receiver kinds, a fourth kind leaves count0_ at 3, so nothing is added
                        // and the code moves on to the uncached variant.
                        if (s_ == null
                                        && !PGuards.isPBytes(arg1Value)
                                        && !PGuards.isString(arg1Value)
                                        && count0_ < (3)) {
                            // The new entry links to the old head, so the list grows at its front,
                            // and insert adopts it into arg0Value's tree.
                            s_ = arg0Value.insert(new Other0Data(old_s_));
                            // The IndirectCallData is created for the new entry node itself. The
                            // uncached variant below creates it for arg0Value instead.
                            IndirectCallData indirectCallData = IndirectCallData.createFor(s_);
                            Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.indirectCallData_ = indirectCallData;
                            // The acquire library is created for this argument, so the entry
                            // specializes to its receiver, and later calls reuse the entry only
                            // when accepts returns true.
                            PythonBufferAcquireLibrary acquireLib = s_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value)));
                            Objects.requireNonNull(acquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.acquireLib_ = acquireLib;
                            // The buffer access library is dispatched with the depth returned by
                            // PythonOptions.getCallSiteInlineCacheMaxDepth, so one library serves
                            // several buffer kinds.
                            PythonBufferAccessLibrary bufferLib = s_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth())));
                            Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.bufferLib_ = bufferLib;
                            language = PythonLanguage.get(s_);
                            // Publishes the entry only if the head is still the one read at the
                            // start of this pass. If another thread changed it, the new entry is
                            // dropped and the search starts over.
                            if (!other0_cache.compareAndSet(arg0Value, old_s_, s_)) {
                                continue;
                            }
                            // The state bit is set only after a successful publish, so the fast
                            // path never sees the bit without an entry to walk.
                            state_0 = state_0 | 0b100;
                            state_0_.set(arg0Value, state_0);
                        }
                        // A non-null s_ is either the matching entry or the one just added. A null
                        // s_ means the limit was reached, so the loop breaks and the uncached
                        // variant is set up.
                        if (s_ != null) {
                            return GetArgAsBytesNode.doOther(frameValue, arg1Value, s_.indirectCallData_, s_.acquireLib_, s_.bufferLib_, language);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary acquireLib;
                PythonBufferAccessLibrary bufferLib;
                // The encapsulating node is set for the whole setup and call, because the uncached
                // acquire library used below needs a location to report against.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(arg0Value);
                try {
                    if (!PGuards.isPBytes(arg1Value)
                                    && !PGuards.isString(arg1Value)) {
                        // A fresh Other1Data is built on every pass through here. It holds only
                        // the call data and the dispatched buffer library, since the acquire
                        // library is uncached.
                        Other1Data s = arg0Value.insert(new Other1Data());
                        IndirectCallData indirectCallData = IndirectCallData.createFor(arg0Value);
                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.indirectCallData_ = indirectCallData;
                        // The uncached acquire library works for any receiver, so it is fetched
                        // per call and never stored in the entry.
                        acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        bufferLib = s.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth())));
                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.bufferLib_ = bufferLib;
                        language = PythonLanguage.get(arg0Value);
                        // The fence makes the entry's fields visible before the reference to it is
                        // published, so a thread that reads other1_cache sees a fully built entry.
                        VarHandle.storeStoreFence();
                        other1_cache.set(arg0Value, s);
                        // The chain is dropped and its bit cleared together. For example, a state
                        // of 0b0111 becomes (0b0111 & 0xfffffffb) | 0b1000 = 0b1011, with doString
                        // and doBytes kept and doOther moved to the uncached form.
                        other0_cache.set(arg0Value, null);
                        state_0 = (state_0 & 0xfffffffb) | 0b1000 /* add-active doOther(VirtualFrame, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PythonLanguage) */;
                        state_0_.set(arg0Value, state_0);
                        return GetArgAsBytesNode.doOther(frameValue, arg1Value, indirectCallData, acquireLib, bufferLib, language);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                // Reached when the argument is neither a TruffleString nor a PBytes but PGuards
                // still classes it as bytes or string, so no specialization takes it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * One chain entry. next_ is a child too, so the whole list is adopted into the tree
             * and its libraries get proper parents.
             */
            @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
            @DenyReplace
            private static final class Other0Data extends Node implements SpecializationDataNode {

                @Child Other0Data next_;
                /**
                 * Marked compilation-final so compiled code treats the call data as a constant
                 * once it is set.
                 */
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;

                Other0Data(Other0Data next_) {
                    this.next_ = next_;
                }
            }

            /**
             * Entry for the uncached doOther variant. It has no acquire library field because that
             * library is fetched uncached at each call.
             */
            @GeneratedBy(UnicodeErrorBuiltins.GetArgAsBytesNode.class)
            @DenyReplace
            private static final class Other1Data extends Node implements SpecializationDataNode {

                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                Other1Data() {
                }
            }
        }

        /**
         * @see UnicodeErrorBuiltins.GetArgAsBytesNode
         */
        @NeverDefault
        public static GetArgAsBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            // The inline target must supply exactly the fields declared above: 4 state bits
            // followed by two node references, in that order. The constructor reads them by those
            // indices.
            return new Inlined(target);
        }

    }

    /**
     * Factory for the UnicodeErrorEncodingNode builtin, exposed as a singleton through
     * getInstance.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEncodingNode.class)
    public static final class UnicodeErrorEncodingNodeFactory implements NodeFactory<UnicodeErrorEncodingNode> {

        /**
         * Has one specialization, generic, taken for any first argument that is a PBaseException.
         * The second argument is passed through without a type check.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEncodingNode.class)
        public static final class UnicodeErrorEncodingNodeGen extends UnicodeErrorEncodingNode {

            /**
             * Children that evaluate the two call arguments: the exception object first, then the
             * value.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Only bit 0b1 is used, for generic. Since it is compilation-final, compiled code
             * treats it as a constant until the node is invalidated.
             */
            @CompilationFinal private int state_0_;
            /**
             * Attribute helper created on the first PBaseException call and reused by every later
             * call.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            /**
             * If the array has fewer than two entries, the missing readers stay null. Callers must
             * therefore pass two readers before execute runs.
             */
            private UnicodeErrorEncodingNodeGen(ReadArgumentNode[] arguments) {
                /* State: 0b1 = generic(PBaseException, Object, BaseExceptionAttrNode) */
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before any state check, and the slow path takes the
                // values rather than the frame, so each reader runs exactly once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active generic(PBaseException, Object,
                                              * BaseExceptionAttrNode)
                                              */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        BaseExceptionAttrNode attrNode__ = this.attrNode_;
                        // The cached child must be present. If it is still null the call goes to
                        // the slow path, which creates it.
                        if (attrNode__ != null) {
                            return UnicodeErrorEncodingNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before the state changes, so the new bit
                // leads to recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Accepts only a PBaseException as first argument. Each call through here inserts a
             * new attribute helper, replacing any previous one.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    BaseExceptionAttrNode attrNode__ = (this.insert((BaseExceptionAttrNodeGen.create())));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the fully built helper before the field write and the
                    // state bit, so a fast path that sees the bit finds a usable child.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorEncodingNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Reports both reader children and both values when the first argument is not a
                // PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        /**
         * One shared factory instance, returned by getInstance.
         */
        private static final UnicodeErrorEncodingNodeFactory UNICODE_ERROR_ENCODING_NODE_FACTORY_INSTANCE = new UnicodeErrorEncodingNodeFactory();

        private UnicodeErrorEncodingNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorEncodingNode> getNodeClass() {
            return UnicodeErrorEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares the two ReadArgumentNode children that execute evaluates, in argument
            // order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorEncodingNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // reaches the constructor and leaves both children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other argument count or type is rejected here instead of failing later in a
            // cast.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorEncodingNode> getInstance() {
            return UNICODE_ERROR_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorEncodingNode create(ReadArgumentNode[] arguments) {
            // Returns a new node each call; the factory itself holds no per-node state.
            return new UnicodeErrorEncodingNodeGen(arguments);
        }

    }

    /**
     * Factory for the UnicodeErrorNode builtin. Its structure matches the encoding factory above:
     * one generic specialization over a PBaseException first argument.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorNode.class)
    public static final class UnicodeErrorNodeFactory implements NodeFactory<UnicodeErrorNode> {

        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorNode.class)
        public static final class UnicodeErrorNodeGen extends UnicodeErrorNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Only bit 0b1, for generic, is used.
             */
            @CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private UnicodeErrorNodeGen(ReadArgumentNode[] arguments) {
                /* State: 0b1 = generic(PBaseException, Object, BaseExceptionAttrNode) */
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // As in the other nodes, both arguments are read before the state test, so readers
                // run once per call on either path.
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active generic(PBaseException, Object,
                                              * BaseExceptionAttrNode)
                                              */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        BaseExceptionAttrNode attrNode__ = this.attrNode_;
                        // A null helper sends the call to the slow path, which creates the helper.
                        if (attrNode__ != null) {
                            return UnicodeErrorNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                        }
                    }
                }
                // Invalidates compiled code before the specialization is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and adopts the helper, fences, publishes it, then sets the bit and calls
             * generic. A first argument that is not a PBaseException throws.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    BaseExceptionAttrNode attrNode__ = (this.insert((BaseExceptionAttrNodeGen.create())));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // The exception carries both reader children so the failure can be tied to the
                // call's arguments.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        /**
         * Singleton handed out by getInstance and listed by getFactories.
         */
        private static final UnicodeErrorNodeFactory UNICODE_ERROR_NODE_FACTORY_INSTANCE = new UnicodeErrorNodeFactory();

        private UnicodeErrorNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorNode> getNodeClass() {
            return UnicodeErrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorNode createNode(Object... arguments) {
            // Same single-argument check as the other factories: a null or a ReadArgumentNode
            // array, otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorNode> getInstance() {
            return UNICODE_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorNodeGen(arguments);
        }

    }

    /**
     * Factory for the start attribute node, whose specializations split reading from setting by
     * the type of the second argument.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorStartNode.class)
    public static final class UnicodeErrorStartNodeFactory implements NodeFactory<UnicodeErrorStartNode> {

        /**
         * Six specializations: reading when no value is given, setting from a boolean, an int, a
         * long or a PInt, and a generic case for any other value. All of them require a
         * PBaseException first argument.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorStartNode.class)
        public static final class UnicodeErrorStartNodeGen extends UnicodeErrorStartNode {

            /**
             * Handle on this node's own state_0_ field, so that an inlined node can keep its state
             * bits inside this node's int.
             */
            private static final StateField STATE_0_UnicodeErrorStartNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined int-cast node gets the 14 state bits starting at bit 6, which is bits 6
             * to 19. The low six bits stay free for this node's own specializations.
             */
            private static final CastToJavaIntExactNode INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeErrorStartNode_UPDATER.subUpdater(6, 14)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Written both directly and through the updater above, so it holds this node's bits
             * and the cast node's bits together.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One attribute helper shared by get, setBool, both setInt cases and setPInt. The
             * generic case does not use it.
             */
            @Child private BaseExceptionAttrNode attrNode;

            private UnicodeErrorStartNodeGen(ReadArgumentNode[] arguments) {
                /* State: 0b000001 = get(PBaseException, PNone, BaseExceptionAttrNode) */
                /* State: 0b000010 = setBool(PBaseException, boolean, BaseExceptionAttrNode) */
                /* State: 0b000100 = setInt(PBaseException, int, BaseExceptionAttrNode) */
                /* State: 0b001000 = setInt(PBaseException, long, BaseExceptionAttrNode) */
                /* State: 0b010000 = setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */
                /* State: 0b100000 = generic(PBaseException, Object, Node) */
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Masks with 0b111111 so that bits owned by the inlined cast node alone do not
                // count as an active specialization. For example, a state with only bit 6 set
                // gives 0 here and goes to the slow path.
                if ((state_0 & 0b111111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active get(PBaseException, PNone,
                                              * BaseExceptionAttrNode)
                                              */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        // The get case needs a PNone that is also the no-value marker, which is
                        // when no value argument was supplied.
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            BaseExceptionAttrNode attrNode_ = this.attrNode;
                            if (attrNode_ != null && (PGuards.isNoValue(arguments1Value__))) {
                                return UnicodeErrorStartNode.get(arguments0Value__, arguments1Value__, attrNode_);
                            }
                        }
                    }
                    // Boolean is tested before the integer cases, so a boolean value is always
                    // handled by setBool.
                    if ((state_0 & 0b10) != 0 /*
                                                * is-active setBool(PBaseException, boolean,
                                                * BaseExceptionAttrNode)
                                                */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__1 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Boolean) {
                            boolean arguments1Value__1 = (boolean) ((Boolean) arguments1Value_);
                            BaseExceptionAttrNode attrNode_1 = this.attrNode;
                            if (attrNode_1 != null) {
                                return UnicodeErrorStartNode.setBool(arguments0Value__1, arguments1Value__1, attrNode_1);
                            }
                        }
                    }
                    // An Integer value uses the int overload of setInt.
                    if ((state_0 & 0b100) != 0 /*
                                                * is-active setInt(PBaseException, int,
                                                * BaseExceptionAttrNode)
                                                */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__2 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__2 = (int) ((Integer) arguments1Value_);
                            BaseExceptionAttrNode attrNode_2 = this.attrNode;
                            if (attrNode_2 != null) {
                                return UnicodeErrorStartNode.setInt(arguments0Value__2, arguments1Value__2, attrNode_2);
                            }
                        }
                    }
                    // A Long value uses the long overload of setInt, a separate bit from the int
                    // case.
                    if ((state_0 & 0b1000) != 0 /*
                                                * is-active setInt(PBaseException, long,
                                                * BaseExceptionAttrNode)
                                                */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__3 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Long) {
                            long arguments1Value__3 = (long) ((Long) arguments1Value_);
                            BaseExceptionAttrNode attrNode_3 = this.attrNode;
                            if (attrNode_3 != null) {
                                return UnicodeErrorStartNode.setInt(arguments0Value__3, arguments1Value__3, attrNode_3);
                            }
                        }
                    }
                    // A PInt value is converted through the shared static cast node, with this
                    // node passed as the inlining target so that the cast node finds its state
                    // bits in state_0_.
                    if ((state_0 & 0b10000) != 0 /*
                                                  * is-active setPInt(PBaseException, PInt, Node,
                                                  * CastToJavaIntExactNode, BaseExceptionAttrNode)
                                                  */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__4 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof PInt) {
                            PInt arguments1Value__4 = (PInt) arguments1Value_;
                            BaseExceptionAttrNode attrNode_4 = this.attrNode;
                            if (attrNode_4 != null) {
                                Node inliningTarget__ = this;
                                return UnicodeErrorStartNode.setPInt(arguments0Value__4, arguments1Value__4, inliningTarget__, INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_4);
                            }
                        }
                    }
                    // The generic case runs only when the value is not the no-value marker and
                    // PGuards.canBeInteger rejects it, so it takes no node from the cached helper.
                    if ((state_0 & 0b100000) != 0 /*
                                                   * is-active generic(PBaseException, Object,
                                                   * Node)
                                                   */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__5 = (PBaseException) arguments0Value_;
                        if ((!(PGuards.isNoValue(arguments1Value_))) && (!(PGuards.canBeInteger(arguments1Value_)))) {
                            Node inliningTarget__1 = this;
                            return UnicodeErrorStartNode.generic(arguments0Value__5, arguments1Value_, inliningTarget__1);
                        }
                    }
                }
                // Any call with no active matching case leaves compiled code and respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path. It tests the no-value marker, Boolean, Integer, Long, PInt, then generic,
             * in the same order as the fast path, so each value type always lands in the same
             * case.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if ((PGuards.isNoValue(arguments1Value_))) {
                            // Reuses the shared helper if an earlier specialization already
                            // created it. Otherwise it inserts a new one.
                            BaseExceptionAttrNode attrNode__shared = this.attrNode;
                            BaseExceptionAttrNode attrNode_;
                            if (attrNode__shared != null) {
                                attrNode_ = attrNode__shared;
                            } else {
                                attrNode_ = (this.insert((BaseExceptionAttrNodeGen.create())));
                                // A null helper is refused because null in the shared field means
                                // uninitialized, and storing it would make every later call
                                // respecialize.
                                if (attrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stores the helper only when the field is still empty, so all
                            // specializations keep using the first helper created. The fence makes
                            // it visible before the field write.
                            if (this.attrNode == null) {
                                VarHandle.storeStoreFence();
                                this.attrNode = attrNode_;
                            }
                            state_0 = state_0 | 0b1 /*
                                                     * add-active get(PBaseException, PNone,
                                                     * BaseExceptionAttrNode)
                                                     */;
                            // The new bit is ORed into the state, so earlier specializations stay
                            // active and all cases can coexist.
                            this.state_0_ = state_0;
                            return UnicodeErrorStartNode.get(arguments0Value_, arguments1Value_, attrNode_);
                        }
                    }
                    // A boolean value is taken here whether or not other setters are already
                    // active.
                    if (arguments1Value instanceof Boolean) {
                        boolean arguments1Value_1 = (boolean) ((Boolean) arguments1Value);
                        BaseExceptionAttrNode attrNode_1_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_1;
                        if (attrNode_1_shared != null) {
                            attrNode_1 = attrNode_1_shared;
                        } else {
                            attrNode_1 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_1;
                        }
                        state_0 = state_0 | 0b10 /*
                                                  * add-active setBool(PBaseException, boolean,
                                                  * BaseExceptionAttrNode)
                                                  */;
                        this.state_0_ = state_0;
                        return UnicodeErrorStartNode.setBool(arguments0Value_, arguments1Value_1, attrNode_1);
                    }
                    // The int and long setters are separate cases with separate bits but share the
                    // same helper.
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_2 = (int) ((Integer) arguments1Value);
                        BaseExceptionAttrNode attrNode_2_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_2;
                        if (attrNode_2_shared != null) {
                            attrNode_2 = attrNode_2_shared;
                        } else {
                            attrNode_2 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_2;
                        }
                        state_0 = state_0 | 0b100 /*
                                                  * add-active setInt(PBaseException, int,
                                                  * BaseExceptionAttrNode)
                                                  */;
                        this.state_0_ = state_0;
                        return UnicodeErrorStartNode.setInt(arguments0Value_, arguments1Value_2, attrNode_2);
                    }
                    if (arguments1Value instanceof Long) {
                        long arguments1Value_3 = (long) ((Long) arguments1Value);
                        BaseExceptionAttrNode attrNode_3_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_3;
                        if (attrNode_3_shared != null) {
                            attrNode_3 = attrNode_3_shared;
                        } else {
                            attrNode_3 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_3;
                        }
                        state_0 = state_0 | 0b1000 /*
                                                    * add-active setInt(PBaseException, long,
                                                    * BaseExceptionAttrNode)
                                                    */;
                        this.state_0_ = state_0;
                        return UnicodeErrorStartNode.setInt(arguments0Value_, arguments1Value_3, attrNode_3);
                    }
                    // The inlining target is assigned only in the branch that uses it. The inlined
                    // cast node needs this node to locate its state bits.
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PInt) {
                        inliningTarget__ = this;
                        PInt arguments1Value_4 = (PInt) arguments1Value;
                        BaseExceptionAttrNode attrNode_4_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_4;
                        if (attrNode_4_shared != null) {
                            attrNode_4 = attrNode_4_shared;
                        } else {
                            attrNode_4 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_4;
                        }
                        // Set after the helper is in place so the fast path finds both together.
                        state_0 = state_0 | 0b10000 /*
                                                     * add-active setPInt(PBaseException, PInt,
                                                     * Node, CastToJavaIntExactNode,
                                                     * BaseExceptionAttrNode)
                                                     */;
                        this.state_0_ = state_0;
                        return UnicodeErrorStartNode.setPInt(arguments0Value_, arguments1Value_4, inliningTarget__, INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_4);
                    }
                    Node inliningTarget__1 = null;
                    // The generic guard is checked last. It needs no helper, so only the state bit
                    // is recorded before the call.
                    if ((!(PGuards.isNoValue(arguments1Value))) && (!(PGuards.canBeInteger(arguments1Value)))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b100000 /*
                                                      * add-active generic(PBaseException, Object,
                                                      * Node)
                                                      */;
                        this.state_0_ = state_0;
                        return UnicodeErrorStartNode.generic(arguments0Value_, arguments1Value, inliningTarget__1);
                    }
                }
                // Thrown when the first argument is not a PBaseException, or when the value passes
                // none of the guards above.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        /**
         * Singleton instance for the start node factory.
         */
        private static final UnicodeErrorStartNodeFactory UNICODE_ERROR_START_NODE_FACTORY_INSTANCE = new UnicodeErrorStartNodeFactory();

        private UnicodeErrorStartNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorStartNode> getNodeClass() {
            return UnicodeErrorStartNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorStartNode createNode(Object... arguments) {
            // Same creation contract as the other factories: one argument, a null or a
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorStartNode> getInstance() {
            return UNICODE_ERROR_START_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorStartNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorStartNodeGen(arguments);
        }

    }

    /**
     * Factory for the end attribute node. It mirrors the start node but has no separate long
     * setter.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEndNode.class)
    public static final class UnicodeErrorEndNodeFactory implements NodeFactory<UnicodeErrorEndNode> {

        /**
         * Five specializations: get, setBool, setInt for int, setPInt and generic. A Long value
         * has no own case, so it can only be handled if it passes the generic guard.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorEndNode.class)
        public static final class UnicodeErrorEndNodeGen extends UnicodeErrorEndNode {

            private static final StateField STATE_0_UnicodeErrorEndNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With only five own bits, the inlined cast node's 14 bits start at bit 5, which is
             * bits 5 to 18.
             */
            private static final CastToJavaIntExactNode INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UnicodeErrorEndNode_UPDATER.subUpdater(5, 14)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Shared by this node's five specialization bits and the cast node's bits, through
             * direct writes and the updater.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One helper shared by every specialization except generic.
             */
            @Child private BaseExceptionAttrNode attrNode;

            private UnicodeErrorEndNodeGen(ReadArgumentNode[] arguments) {
                /* State: 0b00001 = get(PBaseException, PNone, BaseExceptionAttrNode) */
                /* State: 0b00010 = setBool(PBaseException, boolean, BaseExceptionAttrNode) */
                /* State: 0b00100 = setInt(PBaseException, int, BaseExceptionAttrNode) */
                /* State: 0b01000 = setPInt(PBaseException, PInt, Node, CastToJavaIntExactNode, BaseExceptionAttrNode) */
                /* State: 0b10000 = generic(PBaseException, Object, Node) */
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Masks with 0b11111 so that bits used only by the inlined cast node do not count
                // as an active specialization.
                if ((state_0 & 0b11111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active get(PBaseException, PNone,
                                              * BaseExceptionAttrNode)
                                              */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            BaseExceptionAttrNode attrNode_ = this.attrNode;
                            // Reads the attribute only for the no-value marker. Any other PNone
                            // fails here and is left to the later cases or the slow path.
                            if (attrNode_ != null && (PGuards.isNoValue(arguments1Value__))) {
                                return UnicodeErrorEndNode.get(arguments0Value__, arguments1Value__, attrNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                                * is-active setBool(PBaseException, boolean,
                                                * BaseExceptionAttrNode)
                                                */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__1 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Boolean) {
                            boolean arguments1Value__1 = (boolean) ((Boolean) arguments1Value_);
                            BaseExceptionAttrNode attrNode_1 = this.attrNode;
                            if (attrNode_1 != null) {
                                // setBool is checked before the int case, so a Boolean value never
                                // reaches the integer setter.
                                return UnicodeErrorEndNode.setBool(arguments0Value__1, arguments1Value__1, attrNode_1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /*
                                                * is-active setInt(PBaseException, int,
                                                * BaseExceptionAttrNode)
                                                */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__2 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__2 = (int) ((Integer) arguments1Value_);
                            BaseExceptionAttrNode attrNode_2 = this.attrNode;
                            if (attrNode_2 != null) {
                                return UnicodeErrorEndNode.setInt(arguments0Value__2, arguments1Value__2, attrNode_2);
                            }
                        }
                    }
                    // Bit 0b1000 is setPInt here, not the long setter as in the start node,
                    // because this node has no long case.
                    if ((state_0 & 0b1000) != 0 /*
                                                  * is-active setPInt(PBaseException, PInt, Node,
                                                  * CastToJavaIntExactNode, BaseExceptionAttrNode)
                                                  */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__3 = (PBaseException) arguments0Value_;
                        if (arguments1Value_ instanceof PInt) {
                            PInt arguments1Value__3 = (PInt) arguments1Value_;
                            BaseExceptionAttrNode attrNode_3 = this.attrNode;
                            if (attrNode_3 != null) {
                                // Passing this node as inlining target lets the static cast node
                                // keep its state inside this node's state_0_.
                                Node inliningTarget__ = this;
                                return UnicodeErrorEndNode.setPInt(arguments0Value__3, arguments1Value__3, inliningTarget__, INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_3);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /*
                                                  * is-active generic(PBaseException, Object,
                                                  * Node)
                                                  */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__4 = (PBaseException) arguments0Value_;
                        // Runs only for a value that is neither the no-value marker nor accepted
                        // by PGuards.canBeInteger.
                        if ((!(PGuards.isNoValue(arguments1Value_))) && (!(PGuards.canBeInteger(arguments1Value_)))) {
                            Node inliningTarget__1 = this;
                            return UnicodeErrorEndNode.generic(arguments0Value__4, arguments1Value_, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path, tested in the order no-value, Boolean, Integer, PInt, generic. With no
             * Long case, a Long value is tested only against the generic guard.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if ((PGuards.isNoValue(arguments1Value_))) {
                            // Reuses the shared helper or inserts a new one. A null result throws
                            // because null marks the uninitialized field.
                            BaseExceptionAttrNode attrNode__shared = this.attrNode;
                            BaseExceptionAttrNode attrNode_;
                            if (attrNode__shared != null) {
                                attrNode_ = attrNode__shared;
                            } else {
                                attrNode_ = (this.insert((BaseExceptionAttrNodeGen.create())));
                                if (attrNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The first helper stored wins. Later specializations reuse it instead
                            // of replacing it.
                            if (this.attrNode == null) {
                                VarHandle.storeStoreFence();
                                this.attrNode = attrNode_;
                            }
                            state_0 = state_0 | 0b1 /*
                                                     * add-active get(PBaseException, PNone,
                                                     * BaseExceptionAttrNode)
                                                     */;
                            this.state_0_ = state_0;
                            return UnicodeErrorEndNode.get(arguments0Value_, arguments1Value_, attrNode_);
                        }
                    }
                    if (arguments1Value instanceof Boolean) {
                        boolean arguments1Value_1 = (boolean) ((Boolean) arguments1Value);
                        BaseExceptionAttrNode attrNode_1_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_1;
                        if (attrNode_1_shared != null) {
                            attrNode_1 = attrNode_1_shared;
                        } else {
                            attrNode_1 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_1;
                        }
                        state_0 = state_0 | 0b10 /*
                                                  * add-active setBool(PBaseException, boolean,
                                                  * BaseExceptionAttrNode)
                                                  */;
                        this.state_0_ = state_0;
                        return UnicodeErrorEndNode.setBool(arguments0Value_, arguments1Value_1, attrNode_1);
                    }
                    // An Integer value activates bit 0b100 and reuses the shared helper.
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_2 = (int) ((Integer) arguments1Value);
                        BaseExceptionAttrNode attrNode_2_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_2;
                        if (attrNode_2_shared != null) {
                            attrNode_2 = attrNode_2_shared;
                        } else {
                            attrNode_2 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_2;
                        }
                        state_0 = state_0 | 0b100 /*
                                                  * add-active setInt(PBaseException, int,
                                                  * BaseExceptionAttrNode)
                                                  */;
                        this.state_0_ = state_0;
                        return UnicodeErrorEndNode.setInt(arguments0Value_, arguments1Value_2, attrNode_2);
                    }
                    Node inliningTarget__ = null;
                    // A PInt value activates bit 0b1000 and goes through the inlined cast node.
                    if (arguments1Value instanceof PInt) {
                        inliningTarget__ = this;
                        PInt arguments1Value_3 = (PInt) arguments1Value;
                        BaseExceptionAttrNode attrNode_3_shared = this.attrNode;
                        BaseExceptionAttrNode attrNode_3;
                        if (attrNode_3_shared != null) {
                            attrNode_3 = attrNode_3_shared;
                        } else {
                            attrNode_3 = (this.insert((BaseExceptionAttrNodeGen.create())));
                            if (attrNode_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.attrNode == null) {
                            VarHandle.storeStoreFence();
                            this.attrNode = attrNode_3;
                        }
                        state_0 = state_0 | 0b1000 /*
                                                    * add-active setPInt(PBaseException, PInt, Node,
                                                    * CastToJavaIntExactNode, BaseExceptionAttrNode)
                                                    */;
                        this.state_0_ = state_0;
                        return UnicodeErrorEndNode.setPInt(arguments0Value_, arguments1Value_3, inliningTarget__, INLINED_SET_PINT_CAST_TO_JAVA_INT_EXACT_NODE_, attrNode_3);
                    }
                    Node inliningTarget__1 = null;
                    // Generic needs no helper, so only the state bit 0b10000 is recorded.
                    if ((!(PGuards.isNoValue(arguments1Value))) && (!(PGuards.canBeInteger(arguments1Value)))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10000 /*
                                                     * add-active generic(PBaseException, Object,
                                                     * Node)
                                                     */;
                        this.state_0_ = state_0;
                        return UnicodeErrorEndNode.generic(arguments0Value_, arguments1Value, inliningTarget__1);
                    }
                }
                // Reports both readers and values when no case applies.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        /**
         * Singleton instance for the end node factory.
         */
        private static final UnicodeErrorEndNodeFactory UNICODE_ERROR_END_NODE_FACTORY_INSTANCE = new UnicodeErrorEndNodeFactory();

        private UnicodeErrorEndNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorEndNode> getNodeClass() {
            return UnicodeErrorEndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorEndNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorEndNode> getInstance() {
            return UNICODE_ERROR_END_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorEndNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorEndNodeGen(arguments);
        }

    }

    /**
     * Factory for the reason attribute node, with a single generic specialization like the
     * encoding node.
     */
    @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorReasonNode.class)
    public static final class UnicodeErrorReasonNodeFactory implements NodeFactory<UnicodeErrorReasonNode> {

        /**
         * Forwards every call with a PBaseException first argument to generic through one cached
         * attribute helper.
         */
        @GeneratedBy(UnicodeErrorBuiltins.UnicodeErrorReasonNode.class)
        public static final class UnicodeErrorReasonNodeGen extends UnicodeErrorReasonNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Only bit 0b1, for generic, is used.
             */
            @CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private UnicodeErrorReasonNodeGen(ReadArgumentNode[] arguments) {
                /* State: 0b1 = generic(PBaseException, Object, BaseExceptionAttrNode) */
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Skips the checks while no specialization is active, so the first call always
                // specializes.
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active generic(PBaseException, Object,
                                              * BaseExceptionAttrNode)
                                              */ && arguments0Value_ instanceof PBaseException) {
                        PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                        BaseExceptionAttrNode attrNode__ = this.attrNode_;
                        // A null helper sends the call to the slow path, which creates one.
                        if (attrNode__ != null) {
                            return UnicodeErrorReasonNode.generic(arguments0Value__, arguments1Value_, attrNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and publishes the helper behind a fence, sets the bit, then calls generic. A
             * non-PBaseException first argument throws.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    BaseExceptionAttrNode attrNode__ = (this.insert((BaseExceptionAttrNodeGen.create())));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return UnicodeErrorReasonNode.generic(arguments0Value_, arguments1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        /**
         * Singleton instance for the reason node factory.
         */
        private static final UnicodeErrorReasonNodeFactory UNICODE_ERROR_REASON_NODE_FACTORY_INSTANCE = new UnicodeErrorReasonNodeFactory();

        private UnicodeErrorReasonNodeFactory() {
        }

        @Override
        public Class<UnicodeErrorReasonNode> getNodeClass() {
            return UnicodeErrorReasonNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnicodeErrorReasonNode createNode(Object... arguments) {
            // Accepts a single null or ReadArgumentNode array argument and rejects anything else.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<UnicodeErrorReasonNode> getInstance() {
            return UNICODE_ERROR_REASON_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnicodeErrorReasonNode create(ReadArgumentNode[] arguments) {
            return new UnicodeErrorReasonNodeGen(arguments);
        }

    }

    /**
     * Resolved once. Cached chain entries call create(receiver) on it, and the uncached doOther
     * variant calls getUncached.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Resolved once and used through createDispatched, so each doOther entry gets one buffer
     * access library that handles several receiver kinds.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists the five builtin factories in a fixed order: encoding, the UnicodeError node, start,
     * end, reason. GetArgAsBytesNode is not listed, since it is only reachable through inline.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(UnicodeErrorEncodingNodeFactory.getInstance(), UnicodeErrorNodeFactory.getInstance(), UnicodeErrorStartNodeFactory.getInstance(), UnicodeErrorEndNodeFactory.getInstance(), UnicodeErrorReasonNodeFactory.getInstance());
    }
}
