/*
 * Provides the node factories and specialized node classes behind the jarray module's ArrayNode
 * and ZerosNode builtins, plus an ArrayFromTypeCode helper that exists only in inlined form. Each
 * node keeps a bit set in an int state field that records which specializations have been taken.
 * Its execute method tests those bits and the matching guards; on a miss it drops to the
 * interpreter and calls executeAndSpecialize, which creates any cached children, sets the bit and
 * calls the static method of the builtin class. ArrayNode holds a ZerosNode child, and ZerosNode
 * inlines ArrayFromTypeCode into a slice of its own state word.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(JArrayModuleBuiltins.class)
public final class JArrayModuleBuiltinsFactory {
    /**
     * Resolved once per class and shared by every ArrayNodeGen instance, which creates its
     * dispatched InteropLibrary child from it on first specialization.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ =
             LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Creates ArrayNode instances through a single shared factory object; nodes take no
     * constructor arguments.
     */
    @GeneratedBy(JArrayModuleBuiltins.ArrayNode.class)
    static final class ArrayNodeFactory implements NodeFactory<JArrayModuleBuiltins.ArrayNode> {
        /**
         * Singleton returned by getInstance and listed by getFactories.
         */
        private static final ArrayNodeFactory ARRAY_NODE_FACTORY_INSTANCE = new ArrayNodeFactory();

        /**
         * Specialized ArrayNode with two paths: fromSequence for PSequence arguments and
         * fromIterable for everything else.
         */
        @GeneratedBy(JArrayModuleBuiltins.ArrayNode.class)
        static final class ArrayNodeGen extends JArrayModuleBuiltins.ArrayNode {
            /**
             * Mask of the two specialization bits; if neither is set the node has never run, so
             * execute goes straight to executeAndSpecialize.
             */
            private static final int STATE_0_ArrayNode_UPDATE_BITS = 0b11;
            private static final int STATE_0_ArrayNode_fromSequence = 0b1;
            private static final int STATE_0_ArrayNode_fromIterable = 0b10;
            /**
             * Field handle on state_0_, so inlined nodes can each own a sub-range of the same int.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit layout: bit 0 fromSequence, bit 1 fromIterable, bits 2-8 the inlined
             * GetSequenceStorageNode, bits 9-18 the inlined GetItemScalarNode, bit 19 the inlined
             * PRaiseNode. Compilation-final, so compiled code treats it as constant until
             * invalidated.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both specializations; created at most once, by whichever one specializes
             * first.
             */
            @Child private InteropLibrary lib;
            /**
             * The inlined node is a static singleton; its per-instance data lives in state bits
             * 2-8 (subUpdater(2, 7) means start 2, width 7) and in getSequenceStorageNode_field1_.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode_field1_", Node.class)));
            /**
             * Uses state bits 9-18 (width 10) and two reference fields declared below.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_UPDATER.subUpdater(9, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode_field2_", Node.class)));
            /**
             * Needs one state bit, bit 19, the last one used in state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(19, 1)));
            /**
             * These child fields are read and written only through the ReferenceField handles
             * given to the inlined nodes, never by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getSequenceStorageNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode_field2_;
            /**
             * Shared by both specializations, like lib.
             */
            @Child private JArrayModuleBuiltins.ZerosNode zerosNode;
            /**
             * Created only when fromIterable is specialized; its non-null value is part of that
             * path's fast guard.
             */
            @Child private ListNodes.ConstructListNode fromIterable_constructListNode_;

            private ArrayNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Reads the state once so all checks below see one consistent snapshot.
                int state_0 = state_0_;
                if ((state_0 & STATE_0_ArrayNode_UPDATE_BITS) != 0) {
                    // fromSequence path: the bit must be active and the argument must be a
                    // PSequence.
                    if ((state_0 & STATE_0_ArrayNode_fromSequence) != 0
                            && arg0Value instanceof PSequence) {
                        PSequence arg0Value_ = (PSequence) arg0Value;
                        InteropLibrary lib_ = this.lib;
                        // Cached children are also null-checked; executeAndSpecialize stores them
                        // before setting the state bit, and a null child makes the fast path fall
                        // through to specialization.
                        if (lib_ != null) {
                            JArrayModuleBuiltins.ZerosNode zerosNode_ = this.zerosNode;
                            if (zerosNode_ != null) {
                                Node inliningTarget__ = this;
                                return JArrayModuleBuiltins.ArrayNode.fromSequence(arg0Value_, arg1Value, inliningTarget__, lib_, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNode_, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    // fromIterable path, guarded by the negated PGuards.isPSequence test, so a
                    // sequence argument never takes this branch.
                    if ((state_0 & STATE_0_ArrayNode_fromIterable) != 0
                            && (fromIterable_constructListNode_ != null)) {
                        InteropLibrary lib_1 = this.lib;
                        if (lib_1 != null) {
                            JArrayModuleBuiltins.ZerosNode zerosNode_1 = this.zerosNode;
                            if (zerosNode_1 != null
                                    && !(PGuards.isPSequence(arg0Value))) {
                                Node inliningTarget__1 = this;
                                return JArrayModuleBuiltins.ArrayNode.fromIterable(frameValue, arg0Value, arg1Value, inliningTarget__1, fromIterable_constructListNode_, lib_1, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNode_1, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // Reaching here means no active specialization fits; compiled code is invalidated
                // because the state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries fromSequence first, then fromIterable, adding the chosen bit to the state.
             * Bits accumulate: after one list call and one generator call both bits are set, and
             * execute then tests fromSequence first.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // An instanceof PSequence argument selects fromSequence.
                if (arg0Value instanceof PSequence) {
                    PSequence arg0Value_ = (PSequence) arg0Value;
                    inliningTarget__ = this;
                    InteropLibrary lib__ = this.lib;
                    if (lib__ == null) {
                        // The argument to createDispatched is the dispatch limit of the library;
                        // insert adopts the new child into this node's tree.
                        lib__ = insert((InteropLibrary) (JArrayModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(5)));
                        if (lib__ == null) {
                            // Null is the marker for an uncreated shared child, so a null from the
                            // initializer cannot be cached.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Makes the fully built child visible to other threads before the field is
                        // published, so a concurrent fast path never sees a half-built node.
                        VarHandle.storeStoreFence();
                        this.lib = lib__;
                    }
                    JArrayModuleBuiltins.ZerosNode zerosNode_ = this.zerosNode;
                    if (zerosNode_ == null) {
                        zerosNode_ = insert(JArrayModuleBuiltinsFactory.ZerosNodeFactory.create());
                        if (zerosNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.zerosNode = zerosNode_;
                    }
                    // The bit is set only after lib and zerosNode are stored, matching the null
                    // checks on the fast path.
                    this.state_0_ = state_0 = state_0 | STATE_0_ArrayNode_fromSequence;
                    return JArrayModuleBuiltins.ArrayNode.fromSequence(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNode_, INLINED_RAISE_NODE);
                }
                Node inliningTarget__1 = null;
                // Any argument not accepted by PGuards.isPSequence goes to fromIterable.
                if (!(PGuards.isPSequence(arg0Value))) {
                    inliningTarget__1 = this;
                    // A new list-construction child is inserted and stored each time this branch
                    // runs.
                    ListNodes.ConstructListNode fromIterable_constructListNode__ = (ListNodes.ConstructListNode) super.insert((ListNodes.ConstructListNode.create()));
                    // A null here would be read as "not cached" by the fast path guard, so it is
                    // rejected at once.
                    Objects.requireNonNull(fromIterable_constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromIterable_constructListNode_ = fromIterable_constructListNode__;
                    // Reuses lib if fromSequence already created it; otherwise creates it exactly
                    // as the fromSequence branch does.
                    InteropLibrary lib_1 = this.lib;
                    if (lib_1 == null) {
                        lib_1 = insert((InteropLibrary) (JArrayModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(5)));
                        if (lib_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.lib = lib_1;
                    }
                    // zerosNode is likewise shared and only created if still missing.
                    JArrayModuleBuiltins.ZerosNode zerosNode_1 = this.zerosNode;
                    if (zerosNode_1 == null) {
                        zerosNode_1 = insert(JArrayModuleBuiltinsFactory.ZerosNodeFactory.create());
                        if (zerosNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.zerosNode = zerosNode_1;
                    }
                    // Activates fromIterable after every child it needs is stored.
                    this.state_0_ = state_0 = state_0 | STATE_0_ArrayNode_fromIterable;
                    return JArrayModuleBuiltins.ArrayNode.fromIterable(frameValue, arg0Value, arg1Value, inliningTarget__1, fromIterable_constructListNode__, lib_1, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNode_1, INLINED_RAISE_NODE);
                }
                // Reached only if the argument is neither an instanceof PSequence nor rejected by
                // PGuards.isPSequence.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Private; the single instance is reached through getInstance.
         */
        private ArrayNodeFactory() {
        }

        @Override
        public Class<JArrayModuleBuiltins.ArrayNode> getNodeClass() {
            return JArrayModuleBuiltins.ArrayNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries for the builtin's two arguments.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters: the node takes no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public JArrayModuleBuiltins.ArrayNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, matching the empty node signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<JArrayModuleBuiltins.ArrayNode> getInstance() {
            return ARRAY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JArrayModuleBuiltins.ArrayNode create() {
            return new ArrayNodeGen();
        }

    }

    /**
     * Holds only the inlined form of ArrayFromTypeCode; all its state lives in the host node's
     * state field.
     */
    @GeneratedBy(JArrayModuleBuiltins.ArrayFromTypeCode.class)
    static final class ArrayFromTypeCodeNodeGen {
        @GeneratedBy(JArrayModuleBuiltins.ArrayFromTypeCode.class)
        @DenyReplace
        private static final class Inlined extends JArrayModuleBuiltins.ArrayFromTypeCode implements UnadoptableNode {
            /**
             * Nine bits: bits 0-7 mark the type codes z, c, b, h, i, l, f and d as active, bit 8
             * marks the error fallback.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must describe ArrayFromTypeCode or a supertype of it.
                assert target.getTargetClass().isAssignableFrom(JArrayModuleBuiltins.ArrayFromTypeCode.class);
                // Takes the first nine-bit state slice of the target, matching the RequiredField
                // declared on inline.
                this.state_0_ = target.getState(0, 9);
            }

            // The fallback applies only if no type-code specialization that is not yet active would accept the type code.
            private boolean fallbackGuard_(int state_0, Node arg0Value, int arg1Value, String arg2Value) {
                // Example: if only the z bit is set and the code is "c", the c bit is clear and
                // the code matches, so this returns false and execute falls through to
                // executeAndSpecialize, which activates c.
                if ((state_0 & 0b1) == 0 && eq(arg2Value, "z")) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && eq(arg2Value, "c")) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 && eq(arg2Value, "b")) {
                    return false;
                }
                if ((state_0 & 0b1000) == 0 && eq(arg2Value, "h")) {
                    return false;
                }
                if ((state_0 & 0b10000) == 0 && eq(arg2Value, "i")) {
                    return false;
                }
                if ((state_0 & 0b100000) == 0 && eq(arg2Value, "l")) {
                    return false;
                }
                if ((state_0 & 0b1000000) == 0 && eq(arg2Value, "f")) {
                    return false;
                }
                if ((state_0 & 0b10000000) == 0 && eq(arg2Value, "d")) {
                    return false;
                }
                // True when the code matches no type code, or only codes whose bit is already
                // active and which execute would already have dispatched.
                return true;
            }

            @Override
            public Object execute(Node arg0Value, int arg1Value, String arg2Value) {
                // State is read from the host node passed in, not from this shared instance.
                int state_0 = this.state_0_.get(arg0Value);
                // Zero means nothing has specialized yet, so every check is skipped.
                if (state_0 != 0) {
                    // Codes are checked in the fixed order z, c, b, h, i, l, f, d; each branch
                    // needs its bit active and an exact match with its literal.
                    if ((state_0 & 0b1) != 0 /* is-active z(int, String) */ && eq(arg2Value, "z")) {
                        return z(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active c(int, String) */ && eq(arg2Value, "c")) {
                        return c(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active b(int, String) */ && eq(arg2Value, "b")) {
                        return b(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active h(int, String) */ && eq(arg2Value, "h")) {
                        return h(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active i(int, String) */ && eq(arg2Value, "i")) {
                        return i(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active l(int, String) */ && eq(arg2Value, "l")) {
                        return l(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active f(int, String) */ && eq(arg2Value, "f")) {
                        return f(arg1Value, arg2Value);
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active d(int, String) */ && eq(arg2Value, "d")) {
                        return d(arg1Value, arg2Value);
                    }
                    // The error branch covers any other code, but only after fallbackGuard_
                    // confirms that no inactive type-code branch would take it.
                    if ((state_0 & 0b100000000) != 0 /* is-active error(int, String, Node) */) {
                        Node inliningTarget__ = arg0Value;
                        // Without this check an active error bit would capture a valid code such
                        // as "d" that has not been specialized yet.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return error(arg1Value, arg2Value, inliningTarget__);
                        }
                    }
                }
                // No active branch fits; compiled code is invalidated before the state word is
                // changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * The first matching code wins and its bit is ORed into the host's state, so a site
             * that sees "i" and then "d" keeps both branches active.
             */
            private Object executeAndSpecialize(Node arg0Value, int arg1Value, String arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (eq(arg2Value, "z")) {
                    state_0 = state_0 | 0b1 /* add-active z(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return z(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "c")) {
                    state_0 = state_0 | 0b10 /* add-active c(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return c(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "b")) {
                    state_0 = state_0 | 0b100 /* add-active b(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return b(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "h")) {
                    state_0 = state_0 | 0b1000 /* add-active h(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return h(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "i")) {
                    state_0 = state_0 | 0b10000 /* add-active i(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return i(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "l")) {
                    state_0 = state_0 | 0b100000 /* add-active l(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return l(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "f")) {
                    state_0 = state_0 | 0b1000000 /* add-active f(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return f(arg1Value, arg2Value);
                }
                if (eq(arg2Value, "d")) {
                    state_0 = state_0 | 0b10000000 /* add-active d(int, String) */;
                    this.state_0_.set(arg0Value, state_0);
                    return d(arg1Value, arg2Value);
                }
                // Any string that matches none of the eight codes, for example "q", activates the
                // error branch and is handled by error.
                Node inliningTarget__ = null;
                inliningTarget__ = arg0Value;
                state_0 = state_0 | 0b100000000 /* add-active error(int, String, Node) */;
                this.state_0_.set(arg0Value, state_0);
                return error(arg1Value, arg2Value, inliningTarget__);
            }
        }

        /**
         * The caller must supply a nine-bit state field; ZerosNodeGen passes bits 2-10 of its own
         * state.
         */
        @NeverDefault
        public static JArrayModuleBuiltins.ArrayFromTypeCode inline(
                @InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Factory for ZerosNode, built the same way as ArrayNodeFactory.
     */
    @GeneratedBy(JArrayModuleBuiltins.ZerosNode.class)
    static final class ZerosNodeFactory implements NodeFactory<JArrayModuleBuiltins.ZerosNode> {
        private static final ZerosNodeFactory ZEROS_NODE_FACTORY_INSTANCE = new ZerosNodeFactory();

        @GeneratedBy(JArrayModuleBuiltins.ZerosNode.class)
        static final class ZerosNodeGen extends JArrayModuleBuiltins.ZerosNode {
            /**
             * Mask of the two specialization bits, fromTypeCode and fromClass.
             */
            private static final int STATE_0_ZerosNode_UPDATE_BITS = 0b11;
            private static final int STATE_0_ZerosNode_fromTypeCode = 0b1;
            private static final int STATE_0_ZerosNode_fromClass = 0b10;
            /**
             * Field handle on state_0_ from which the inlined nodes take their slices.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined type-code dispatcher uses bits 2-10 of state_0_.
             */
            private static final JArrayModuleBuiltins.ArrayFromTypeCode INLINED_FROM_TYPE_CODE_FROM_TYPE_CODE_NODE_ = ArrayFromTypeCodeNodeGen.inline(InlineSupport.InlineTarget.create(JArrayModuleBuiltins.ArrayFromTypeCode.class, STATE_0_UPDATER.subUpdater(2, 9)));
            /**
             * The raise node used by fromClass uses bit 11.
             */
            private static final PRaiseNode INLINED_FROM_CLASS_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(11, 1)));

            /**
             * Layout: bit 0 fromTypeCode, bit 1 fromClass, bits 2-10 ArrayFromTypeCode (its z..d
             * and error bits), bit 11 PRaiseNode.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created when fromTypeCode is first specialized; a non-null value is part of that
             * path's fast guard.
             */
            @Child private CastToJavaStringNode fromTypeCode_cast_;

            private ZerosNodeGen() {
            }

            /**
             * Boxed entry point: both fast paths need an Integer size, so any other first argument
             * goes to executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & STATE_0_ZerosNode_UPDATE_BITS) != 0) {
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        // String second arguments go to fromTypeCode, all others to fromClass; the
                        // two guards are exact opposites, so both paths never apply to one call.
                        if ((state_0 & STATE_0_ZerosNode_fromTypeCode) != 0
                                && (fromTypeCode_cast_ != null)
                                && PGuards.isString(arg1Value)) {
                            Node inliningTarget__ = this;
                            return JArrayModuleBuiltins.ZerosNode.fromTypeCode(arg0Value_, arg1Value, inliningTarget__, fromTypeCode_cast_, INLINED_FROM_TYPE_CODE_FROM_TYPE_CODE_NODE_);
                        }
                        if ((state_0 & STATE_0_ZerosNode_fromClass) != 0
                                && !(PGuards.isString(arg1Value))) {
                            Node inliningTarget__1 = this;
                            return JArrayModuleBuiltins.ZerosNode.fromClass(arg0Value_, arg1Value, inliningTarget__1, INLINED_FROM_CLASS_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @Override
            public Object execute(int arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & STATE_0_ZerosNode_UPDATE_BITS) != 0) {
                    if ((state_0 & STATE_0_ZerosNode_fromTypeCode) != 0
                            && (fromTypeCode_cast_ != null)
                            && PGuards.isString(arg1Value)) {
                        Node inliningTarget__ = this;
                        return JArrayModuleBuiltins.ZerosNode.fromTypeCode(arg0Value, arg1Value, inliningTarget__, fromTypeCode_cast_, INLINED_FROM_TYPE_CODE_FROM_TYPE_CODE_NODE_);
                    }
                    if ((state_0 & STATE_0_ZerosNode_fromClass) != 0
                            && !(PGuards.isString(arg1Value))) {
                        Node inliningTarget__1 = this;
                        return JArrayModuleBuiltins.ZerosNode.fromClass(arg0Value, arg1Value, inliningTarget__1, INLINED_FROM_CLASS_RAISE_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The int is autoboxed here, so executeAndSpecialize's Integer check always
                // succeeds for this entry point.
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Picks fromTypeCode or fromClass by whether the second argument is a string, then
             * sets the matching bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A non-Integer size, such as a Long, skips both branches and ends in the
                // exception below.
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    Node inliningTarget__ = null;
                    if (PGuards.isString(arg1Value)) {
                        inliningTarget__ = this;
                        // The cast child is inserted and published before the fromTypeCode bit is
                        // set, as the fast path requires.
                        CastToJavaStringNode fromTypeCode_cast__ = (CastToJavaStringNode) super.insert((CastToJavaStringNodeGen.create()));
                        Objects.requireNonNull(fromTypeCode_cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromTypeCode_cast_ = fromTypeCode_cast__;
                        this.state_0_ = state_0 = state_0 | STATE_0_ZerosNode_fromTypeCode;
                        return JArrayModuleBuiltins.ZerosNode.fromTypeCode(arg0Value_, arg1Value, inliningTarget__, fromTypeCode_cast__, INLINED_FROM_TYPE_CODE_FROM_TYPE_CODE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    // fromClass needs no cached child; its only helper is the inlined raise node.
                    if (!(PGuards.isString(arg1Value))) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | STATE_0_ZerosNode_fromClass;
                        return JArrayModuleBuiltins.ZerosNode.fromClass(arg0Value_, arg1Value, inliningTarget__1, INLINED_FROM_CLASS_RAISE_NODE);
                    }
                }
                // Reached only when the first argument is not an Integer, since the two string
                // guards cover every second argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Private; the singleton below is the only instance.
         */
        private ZerosNodeFactory() {
        }

        @Override
        public Class<JArrayModuleBuiltins.ZerosNode> getNodeClass() {
            return JArrayModuleBuiltins.ZerosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public JArrayModuleBuiltins.ZerosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                // No-argument creation is the only supported signature.
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<JArrayModuleBuiltins.ZerosNode> getInstance() {
            return ZEROS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static JArrayModuleBuiltins.ZerosNode create() {
            // Each call returns a fresh node with all state bits clear.
            return new ZerosNodeGen();
        }

    }

    /**
     * Exposes both factories to the module: ZerosNode first, then ArrayNode.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(ZerosNodeFactory.getInstance(),ArrayNodeFactory.getInstance());
    }
}
