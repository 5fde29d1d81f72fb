/*
 * Dispatches a unary special-method call on one argument by picking, per argument class, among
 * three paths: a cached builtin unary node keyed by builtin class type, a cache keyed by the
 * argument's Java class, and a catch-all megamorphic path. The two cached paths are linked lists
 * whose heads are swapped in atomically. executeObject and execute read bits of
 * specializationState to try the active paths in a fixed order and fall back to
 * executeAndSpecialize on a miss; that method extends a cache, sets state bits and returns the
 * call result. The per-class path and the megamorphic path share one lookup node and one dispatch
 * node. A nested node does the same call for a method name passed on each call, with a single path
 * and an uncached variant.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.util.Supplier;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupAndCallUnaryNode.class)
public final class LookupAndCallUnaryNodeGen extends LookupAndCallUnaryNode {

    /**
     * Bits 0 to 15 of state_1_ hold the inlined GetClassNode's own state (subUpdater(0, 16)); they
     * are kept apart from specializationState.
     */
    private static final InlineSupport.StateField GET_CLASS_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * A single static inlined GetClassNode; its state and children live in each instance's
     * state_1_ and getClassNode_field fields, so every call passes this node as the inlining
     * target.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_CLASS_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
    /**
     * Atomic accessors for the two list heads, used for getVolatile reads and compareAndSet
     * publication in executeAndSpecialize.
     */
    static final InlineSupport.ReferenceField<CallObjectBuiltinData> CALL_OBJECT_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectBuiltin_cache", CallObjectBuiltinData.class);
    static final InlineSupport.ReferenceField<CallObjectGenericData> CALL_OBJECT_GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectGeneric_cache", CallObjectGenericData.class);
    /**
     * Enum constants indexed by ordinal, read by decodePythonBuiltinClassType; marked
     * compilation-final per element so array reads fold to constants.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Bit 0b1 is the builtin path, 0b10 the per-class path and 0b100 the megamorphic path; 0 means
     * nothing has specialized yet, which also turns off the polymorphism report in the finally
     * block.
     */
    @CompilerDirectives.CompilationFinal private int specializationState;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
    /**
     * getattr and dispatchNode are shared by the per-class and megamorphic paths; they are set
     * once when still null and never cleared in this class.
     */
    @Node.Child private LookupSpecialMethodNode getattr;
    @Node.Child private CallUnaryMethodNode dispatchNode;
    /**
     * Head of the builtin entries, newest first; each new entry points to the previous head.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private CallObjectBuiltinData callObjectBuiltin_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private CallObjectGenericData callObjectGeneric_cache;

    private LookupAndCallUnaryNodeGen(TruffleString name,
                    Supplier<NoAttributeHandler> handlerFactory) {
        super(name, handlerFactory);
    }

    @Override
    @ExplodeLoop
    public Object executeObject(VirtualFrame frameValue, Object arg0Value) {
        // Paths are tried in order builtin, per-class, megamorphic, and the first whose guard
        // holds returns; a path whose bit is clear is not walked at all.
        int state = specializationState;
        if (state != 0 /* is-active */) {
            // Each entry stores its builtin class type as ordinal plus 2, so subtracting 2 gives
            // the ordinal back; for example, ordinal 5 is stored as 7 and decoded from 5.
            if ((state & 0b1) != 0 /* is-active callObjectBuiltin(VirtualFrame, Object, Node, GetClassNode, PythonBuiltinClassType, PythonUnaryBuiltinNode) */) {
                CallObjectBuiltinData s1_ = callObjectBuiltin_cache;
                while (s1_ != null) {
                    {
                        Node inliningTarget = this;
                        // These assertions check that the decoded class type and the stored
                        // function are non-null and stay the same for an entry once it has been
                        // published.
                        assert DSLSupport.assertIdempotence(LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2) != null);
                        assert DSLSupport.assertIdempotence(s1_.function != null);
                        // isClazz uses the inlined GetClassNode to test whether the argument
                        // belongs to this entry's builtin class; on a mismatch the loop moves to
                        // the next entry.
                        if (LookupAndCallUnaryNode.isClazz(inliningTarget, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), arg0Value, INLINED_GET_CLASS_NODE)) {
                            return callObjectBuiltin(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), s1_.function);
                        }
                    }
                    s1_ = s1_.next_;
                }
            }
            // The per-class path needs both shared nodes installed; an entry matches when
            // getObjectClass returns the very Class object cached in it (identity, not equals).
            if ((state & 0b10) != 0 /* is-active callObjectGeneric(VirtualFrame, Object, Node, Class<?>, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) {
                CallObjectGenericData s2_ = callObjectGeneric_cache;
                while (s2_ != null) {
                    {
                        LookupSpecialMethodNode getattr__ = this.getattr;
                        if (getattr__ != null) {
                            CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                            if (dispatchNode__ != null) {
                                if (getObjectClass(arg0Value) == s2_.cachedClass) {
                                    Node inliningTarget = this;
                                    return callObjectGeneric(frameValue, arg0Value, inliningTarget, s2_.cachedClass, INLINED_GET_CLASS_NODE, getattr__, dispatchNode__);
                                }
                            }
                        }
                    }
                    s2_ = s2_.next_;
                }
            }
            // Megamorphic has no per-entry guard beyond the shared nodes being present, so once
            // active it takes every argument the builtin entries did not match.
            if ((state & 0b100) != 0 /* is-active callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) {
                {
                    LookupSpecialMethodNode getattr__1 = this.getattr;
                    if (getattr__1 != null) {
                        CallUnaryMethodNode dispatchNode__1 = this.dispatchNode;
                        if (dispatchNode__1 != null) {
                            {
                                Node inliningTarget = this;
                                return callObjectMegamorphic(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, getattr__1, dispatchNode__1);
                            }
                        }
                    }
                }
            }
        }
        // No active path accepted the argument: drop compiled code and specialize in the
        // interpreter, which also produces this call's result.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        // Same dispatch as executeObject; both entry points read the same state bits and caches,
        // so specializing through one also serves the other.
        int state = specializationState;
        if (state != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-active callObjectBuiltin(VirtualFrame, Object, Node, GetClassNode, PythonBuiltinClassType, PythonUnaryBuiltinNode) */) {
                CallObjectBuiltinData s1_ = callObjectBuiltin_cache;
                while (s1_ != null) {
                    {
                        Node inliningTarget = this;
                        assert DSLSupport.assertIdempotence(LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2) != null);
                        assert DSLSupport.assertIdempotence(s1_.function != null);
                        if (LookupAndCallUnaryNode.isClazz(inliningTarget, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), arg0Value, INLINED_GET_CLASS_NODE)) {
                            return callObjectBuiltin(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), s1_.function);
                        }
                    }
                    s1_ = s1_.next_;
                }
            }
            if ((state & 0b10) != 0 /* is-active callObjectGeneric(VirtualFrame, Object, Node, Class<?>, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) {
                CallObjectGenericData s2_ = callObjectGeneric_cache;
                while (s2_ != null) {
                    {
                        LookupSpecialMethodNode getattr__ = this.getattr;
                        if (getattr__ != null) {
                            CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                            if (dispatchNode__ != null) {
                                if (getObjectClass(arg0Value) == s2_.cachedClass) {
                                    Node inliningTarget = this;
                                    return callObjectGeneric(frameValue, arg0Value, inliningTarget, s2_.cachedClass, INLINED_GET_CLASS_NODE, getattr__, dispatchNode__);
                                }
                            }
                        }
                    }
                    s2_ = s2_.next_;
                }
            }
            if ((state & 0b100) != 0 /* is-active callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) {
                {
                    LookupSpecialMethodNode getattr__1 = this.getattr;
                    if (getattr__1 != null) {
                        CallUnaryMethodNode dispatchNode__1 = this.dispatchNode;
                        if (dispatchNode__1 != null) {
                            {
                                Node inliningTarget = this;
                                return callObjectMegamorphic(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, getattr__1, dispatchNode__1);
                            }
                        }
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        // oldState keeps the state at entry so the finally block can tell whether this call moved
        // the node to megamorphic.
        int state = specializationState;
        int oldState = state;
        try {
            Node inliningTarget = null;
            CallObjectBuiltinData s1_ = null;
            // Retry loop: each pass rereads the list head; if the compareAndSet below loses to a
            // concurrent change, the pass restarts from the new head.
            s1_: while (true) {
                int callObjectBuiltin_cacheCount = 0;
                CallObjectBuiltinData s1_original = CALL_OBJECT_BUILTIN_CACHE_UPDATER.getVolatile(this);
                s1_ = s1_original;
                // Scan again for a matching entry, counting the entries passed, which is the count
                // checked against the depth limit.
                while (s1_ != null) {
                    {
                        {
                            inliningTarget = this;
                            assert DSLSupport.assertIdempotence(LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2) != null);
                            assert DSLSupport.assertIdempotence(s1_.function != null);
                            if (LookupAndCallUnaryNode.isClazz(inliningTarget, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), arg0Value, INLINED_GET_CLASS_NODE)) {
                                break;
                            }
                        }
                    }
                    callObjectBuiltin_cacheCount++;
                    s1_ = s1_.next_;
                }
                // No entry matched; getBuiltinClass returning null means the builtin path is not
                // used for this argument and control falls through to the per-class path.
                if (s1_ == null) {
                    {
                        PythonBuiltinClassType clazz = LookupAndCallUnaryNode.getBuiltinClass(this, arg0Value, INLINED_GET_CLASS_NODE);
                        if (clazz != null) {
                            PythonUnaryBuiltinNode function = this.insert(getUnaryBuiltin(clazz));
                            if (function != null) {
                                inliningTarget = this;
                                // The new entry's guard must accept the current argument,
                                // otherwise the entry would not serve this call; in that case no
                                // entry is added.
                                if (!LookupAndCallUnaryNode.isClazz(inliningTarget, clazz, arg0Value, INLINED_GET_CLASS_NODE)) {
                                    break s1_;
                                }
                                // The list holds at most
                                // PythonOptions.getCallSiteInlineCacheMaxDepth() entries; for
                                // example, with a limit of 4 and 4 entries scanned, no entry is
                                // added and the argument goes to the later paths.
                                if (!(callObjectBuiltin_cacheCount < PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    break s1_;
                                }
                                s1_ = this.insert(new CallObjectBuiltinData(s1_original));
                                // Stores ordinal plus 2 so that 0 stays the unset value and a null
                                // class (encoded -1) becomes 1; ordinal 0 is stored as 2.
                                s1_.callObjectBuiltinState_ = s1_.callObjectBuiltinState_ | (LookupAndCallUnaryNodeGen.encodePythonBuiltinClassType(clazz) + 2) << 0;
                                s1_.function = s1_.insert((function));
                                // Publish only if the head is still the one scanned; on failure
                                // the entry is dropped and the scan repeats, so no concurrently
                                // added entry is lost.
                                if (!(CALL_OBJECT_BUILTIN_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                    continue s1_;
                                }
                                state = state | 0b1 /* add-active callObjectBuiltin(VirtualFrame, Object, Node, GetClassNode, PythonBuiltinClassType, PythonUnaryBuiltinNode) */;
                                specializationState = state;
                            }
                        }
                    }
                }
                // Leaves the loop with s1_ set to a matched or new entry, or null when the builtin
                // path does not apply.
                break;
            }
            // The call uses the class type decoded from the entry, which is the same one the guard
            // just tested.
            if (s1_ != null) {
                return callObjectBuiltin(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, LookupAndCallUnaryNodeGen.decodePythonBuiltinClassType((s1_.callObjectBuiltinState_) - 2), s1_.function);
            }
            Node inliningTarget1 = null;
            ;
            // Once megamorphic is active the per-class cache is neither consulted nor grown here.
            if ((state & 0b100) == 0 /* is-not callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) {
                CallObjectGenericData s2_ = null;
                s2_: while (true) {
                    int callObjectGeneric_cacheCount = 0;
                    CallObjectGenericData s2_original = CALL_OBJECT_GENERIC_CACHE_UPDATER.getVolatile(this);
                    s2_ = s2_original;
                    while (s2_ != null) {
                        {
                            {
                                LookupSpecialMethodNode getattr__ = this.getattr;
                                if (getattr__ != null) {
                                    CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                                    if (dispatchNode__ != null) {
                                        // Same identity guard as the fast path; the shared nodes
                                        // must be non-null for an entry to match.
                                        if (getObjectClass(arg0Value) == s2_.cachedClass) {
                                            inliningTarget1 = this;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        callObjectGeneric_cacheCount++;
                        s2_ = s2_.next_;
                    }
                    if (s2_ == null) {
                        {
                            // A new per-class entry is made only when getObjectClass returns the
                            // argument's own Java class and fewer than 3 entries exist; for
                            // example, a fourth distinct class fails this test and goes on to the
                            // megamorphic path.
                            Class<?> cachedClass = arg0Value.getClass();
                            if (getObjectClass(arg0Value) == cachedClass && callObjectGeneric_cacheCount < (3)) {
                                s2_ = this.insert(new CallObjectGenericData(s2_original));
                                inliningTarget1 = this;
                                s2_.cachedClass = cachedClass;
                                LookupSpecialMethodNode getattr__shared = null;
                                // Reuse the shared lookup node if one exists, otherwise create one
                                // for this node's name; the same node then serves every per-class
                                // entry and the megamorphic path.
                                getattr__shared = this.getattr;
                                if (getattr__shared == null) {
                                    getattr__shared = s2_.insert((LookupSpecialMethodNode.create(name)));
                                    // null is the marker for not yet created, so a factory
                                    // returning null could not be told apart from uninitialized
                                    // and is rejected.
                                    if (getattr__shared == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The shared node is stored only while the field is still empty,
                                // so a node set earlier is never replaced.
                                if (this.getattr == null) {
                                    this.getattr = getattr__shared;
                                }
                                CallUnaryMethodNode dispatchNode__shared = null;
                                // Same create-once rule for the shared dispatch node as for the
                                // lookup node above.
                                dispatchNode__shared = this.dispatchNode;
                                if (dispatchNode__shared == null) {
                                    dispatchNode__shared = s2_.insert((CallUnaryMethodNode.create()));
                                    if (dispatchNode__shared == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.dispatchNode == null) {
                                    this.dispatchNode = dispatchNode__shared;
                                }
                                // Publish the new head; if another thread changed the list
                                // meanwhile, retry from the new head as for the builtin list.
                                if (!(CALL_OBJECT_GENERIC_CACHE_UPDATER.compareAndSet(this, s2_original, s2_))) {
                                    continue s2_;
                                }
                                state = state | 0b10 /* add-active callObjectGeneric(VirtualFrame, Object, Node, Class<?>, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */;
                                specializationState = state;
                            }
                        }
                    }
                    break;
                }
                if (s2_ != null) {
                    // Reads the shared fields, which are non-null here because either a match
                    // required them or the steps above just installed them.
                    return callObjectGeneric(frameValue, arg0Value, inliningTarget1, s2_.cachedClass, INLINED_GET_CLASS_NODE, getattr, dispatchNode);
                }
            }
            // Reached when no builtin entry applies and the per-class path either is already off
            // or cannot take this argument (class mismatch or 3 entries already).
            Node inliningTarget2 = null;
            ;
            inliningTarget2 = this;
            LookupSpecialMethodNode getattr__shared1 = null;
            getattr__shared1 = this.getattr;
            if (getattr__shared1 == null) {
                // On this path the shared lookup node is adopted directly by this node rather than
                // by a list entry.
                getattr__shared1 = this.insert((LookupSpecialMethodNode.create(name)));
                if (getattr__shared1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.getattr == null) {
                // The fence orders the stores that set up the new node before the store that
                // publishes it, so a reader that sees the field also sees an initialized node.
                VarHandle.storeStoreFence();
                this.getattr = getattr__shared1;
            }
            CallUnaryMethodNode dispatchNode__shared1 = null;
            dispatchNode__shared1 = this.dispatchNode;
            if (dispatchNode__shared1 == null) {
                dispatchNode__shared1 = this.insert((CallUnaryMethodNode.create()));
                if (dispatchNode__shared1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.dispatchNode == null) {
                VarHandle.storeStoreFence();
                this.dispatchNode = dispatchNode__shared1;
            }
            // Switching to megamorphic discards the per-class list and its bit; with the
            // megamorphic bit set the check above keeps it from being rebuilt.
            this.callObjectGeneric_cache = null;
            state = state & 0xfffffffd /* remove-active callObjectGeneric(VirtualFrame, Object, Node, Class<?>, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */;
            state = state | 0b100 /* add-active callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */;
            specializationState = state;
            return callObjectMegamorphic(frameValue, arg0Value, inliningTarget2, INLINED_GET_CLASS_NODE, getattr__shared1, dispatchNode__shared1);
        } finally {
            // Only a node that had specialized before this call can report, so the first
            // specialization of a fresh node never does.
            if (oldState != 0) {
                checkForPolymorphicSpecialize(oldState);
            }
        }
    }

    /**
     * Reports once, on the call that sets the megamorphic bit; later calls already see that bit in
     * oldState and stay silent.
     */
    private void checkForPolymorphicSpecialize(int oldState) {
        if (((oldState & 0b100) == 0 /* is-not callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */) && ((specializationState & 0b100) != 0 /* is-active callObjectMegamorphic(VirtualFrame, Object, Node, GetClassNode, LookupSpecialMethodNode, CallUnaryMethodNode) */)) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Factory for the cached node; the method name and the handler supplier are passed to the
     * superclass unchanged.
     */
    @NeverDefault
    public static LookupAndCallUnaryNode create(TruffleString name,
                    Supplier<NoAttributeHandler> handlerFactory) {
        return new LookupAndCallUnaryNodeGen(name, handlerFactory);
    }

    /**
     * One builtin-path entry: a builtin class type packed in callObjectBuiltinState_ and the unary
     * builtin node called for it; DenyReplace keeps the entry in place in the tree.
     */
    @GeneratedBy(LookupAndCallUnaryNode.class)
    @DenyReplace
    private static final class CallObjectBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallObjectBuiltinData next_;
        /**
         * Holds ordinal plus 2 of the class type; 0 means not yet set.
         */
        @CompilerDirectives.CompilationFinal private int callObjectBuiltinState_;
        @Node.Child PythonUnaryBuiltinNode function;

        CallObjectBuiltinData(CallObjectBuiltinData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Non-negative input indexes the enum table and negative input gives null; an unset field (0)
     * decodes from -2 to null.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * The inverse of decode: the ordinal, or -1 for null, which callers offset by 2 before
     * storing.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    /**
     * One per-class entry, keyed only by the Java class of the argument; the nodes it calls
     * through are the shared fields of the owning node.
     */
    @GeneratedBy(LookupAndCallUnaryNode.class)
    @DenyReplace
    private static final class CallObjectGenericData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallObjectGenericData next_;
        /**
         * Set once before the entry is published and read through the identity guard on every
         * later call.
         */
        @CompilerDirectives.CompilationFinal Class<?> cachedClass;

        CallObjectGenericData(CallObjectGenericData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Variant whose method name comes as the second argument of each call, so one path serves
     * every name. state_0_ bit 0 marks that path active; bits 1 to 16 belong to GetClassNode, 17
     * to 22 to the lookup node and 23 to 24 to the condition profile.
     */
    @GeneratedBy(LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode.class)
    public static final class LookupAndCallUnaryDynamicNodeGen extends LookupAndCallUnaryDynamicNode {

        private static final InlineSupport.StateField STATE_0_LookupAndCallUnaryDynamicNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_LookupAndCallUnaryDynamicNode_UPDATER.subUpdater(1, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * The inlined dynamic lookup keeps its state in bits 17 to 22 and its children in the two
         * getattr fields, as GetClassNode does in its own slots.
         */
        private static final LookupSpecialMethodNode.Dynamic INLINED_GETATTR_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class,
                        STATE_0_LookupAndCallUnaryDynamicNode_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattr__field2_", Node.class)));
        /**
         * A two-bit inlined profile kept in bits 23 to 24, passed to doObject with the other
         * helpers.
         */
        private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_LookupAndCallUnaryDynamicNode_UPDATER.subUpdater(23, 2)));

        /**
         * One shared instance serves all uncached uses; it holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getattr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getattr__field2_;
        @Node.Child private CallUnaryMethodNode dispatchNode;

        private LookupAndCallUnaryDynamicNodeGen() {
        }

        @Override
        public Object executeObject(Object arg0Value, TruffleString arg1Value) {
            int state = state_0_;
            // Only the dispatch node is created lazily; the inlined helpers need no setup, so a
            // non-null dispatchNode is the sole guard.
            if ((state & 0b1) != 0 /* is-active doObject(Object, TruffleString, Node, GetClassNode, Dynamic, CallUnaryMethodNode, InlinedConditionProfile) */) {
                {
                    CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                    if (dispatchNode__ != null) {
                        {
                            Node inliningTarget = this;
                            return doObject(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GETATTR_, dispatchNode__, INLINED_PROFILE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // First call, or a call seen before dispatchNode was visible: create it and run the
            // call.
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, TruffleString arg1Value) {
            int state = state_0_;
            {
                Node inliningTarget = null;
                inliningTarget = this;
                // Unlike the parent class, there is no compareAndSet here; this path has one state
                // bit and one child to publish.
                CallUnaryMethodNode dispatchNode__ = this.insert((CallUnaryMethodNode.create()));
                // null is reserved for the uninitialized field, so a factory returning null is an
                // error, not a default.
                Objects.requireNonNull(dispatchNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders initialization of the new child before the store that publishes it, as in
                // the parent class.
                VarHandle.storeStoreFence();
                this.dispatchNode = dispatchNode__;
                state = state | 0b1 /* add-active doObject(Object, TruffleString, Node, GetClassNode, Dynamic, CallUnaryMethodNode, InlinedConditionProfile) */;
                state_0_ = state;
                return LookupAndCallUnaryDynamicNode.doObject(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GETATTR_, dispatchNode__, INLINED_PROFILE_);
            }
        }

        @NeverDefault
        public static LookupAndCallUnaryDynamicNode create() {
            return new LookupAndCallUnaryDynamicNodeGen();
        }

        @NeverDefault
        public static LookupAndCallUnaryDynamicNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached form: each call uses the uncached GetClassNode, lookup, dispatch node and
         * profile, and stays behind a TruffleBoundary; as an UnadoptableNode the shared instance
         * is never adopted into a tree.
         */
        @GeneratedBy(LookupAndCallUnaryDynamicNode.class)
        @DenyReplace
        private static final class Uncached extends LookupAndCallUnaryDynamicNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object executeObject(Object arg0Value, TruffleString arg1Value) {
                return LookupAndCallUnaryDynamicNode.doObject(arg0Value, arg1Value, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

}
