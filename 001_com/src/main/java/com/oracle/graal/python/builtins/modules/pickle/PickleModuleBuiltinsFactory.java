/*
 * Builds the executable nodes behind four pickle builtins (dump, dumps, load and loads) and
 * exposes one shared NodeFactory for each through getFactories. Each factory creates its node from
 * an array of argument readers; on every call the node runs all readers, checks the runtime types
 * of a few arguments and forwards everything to a static method of the matching
 * PickleModuleBuiltins class, together with helper nodes it keeps cached. An int field state_0_
 * records which specialization is active, and a few of its bits also hold the state of helper
 * nodes stored inline. A clear bit sends the call back to the interpreter, where
 * executeAndSpecialize creates and publishes the helpers before setting the bit. The loads node is
 * the only one with two specializations: a chain of at most three entries keyed by buffer library,
 * and an uncached fallback that replaces the chain once a fourth kind of input shows up.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.builtins.PythonClinicBuiltinNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PickleModuleBuiltins.class)
public final class PickleModuleBuiltinsFactory {

    /**
     * Resolved once and shared by all loads nodes. The cached loads entries call create(argument)
     * on it to get a library bound to one kind of buffer, and the uncached path uses
     * getUncached(), which handles any receiver.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PickleModuleBuiltins.PickleDumpNode.class)
    static final class PickleDumpNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleDumpNode> {

        private PickleDumpNodeFactory() {
        }

        @Override
        public Class<PickleModuleBuiltins.PickleDumpNode> getNodeClass() {
            return PickleModuleBuiltins.PickleDumpNode.class;
        }

        @Override
        public PickleModuleBuiltins.PickleDumpNode createNode(Object... arguments) {
            // Exactly one constructor argument is accepted, and it must be a ReadArgumentNode[] or
            // null. For example, passing two arrays, or one String[], ends in
            // IllegalArgumentException. A null array is cast and passed on, and every argument
            // reader is then left null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six entries, one per reader that execute evaluates, in positional order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape is a single reader array, which matches the check in
            // createNode.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<PickleModuleBuiltins.PickleDumpNode> getInstance() {
            // Returns the same instance on every call, so callers may compare factories by
            // identity.
            return PICKLE_DUMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PickleModuleBuiltins.PickleDumpNode create(ReadArgumentNode[] arguments) {
            return new PickleDumpNodeGen(arguments);
        }

        private static final PickleDumpNodeFactory PICKLE_DUMP_NODE_FACTORY_INSTANCE = new PickleDumpNodeFactory();

        @GeneratedBy(PickleModuleBuiltins.PickleDumpNode.class)
        static final class PickleDumpNodeGen extends PickleModuleBuiltins.PickleDumpNode {

            /**
             * Gives field-level access to state_0_ so that the inlined helpers can keep their own
             * state in sub-ranges of the same int. Bit 0 stays reserved as the flag for the dump
             * specialization.
             */
            private static final InlineSupport.StateField STATE_0_PickleDumpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The attribute lookup is stored inline rather than as a separate child. Its state
             * occupies bits 1 to 5 of state_0_ (offset 1, length 5), and its nodes live in the
             * eight lookup__field fields below, so those fields must never be read or assigned
             * directly.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PickleDumpNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The raise node keeps its one state bit at bit 6 of state_0_, just past the five bits
             * used by the lookup.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PickleDumpNode_UPDATER.subUpdater(6, 1)));

            /**
             * Compiled code treats this value as a constant. Every change therefore has to be
             * preceded by invalidation, which is why execute calls
             * transferToInterpreterAndInvalidate before executeAndSpecialize writes the field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Both children stay null until the first successful specialization. After that they
             * are never replaced.
             */
            @Node.Child private PPickler.DumpNode dumpNode_;
            @Node.Child private PPickler.FlushToFileNode flushToFileNode_;

            /**
             * One reader per positional argument. Each is null if the constructor array was
             * shorter than its index.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            /**
             * Storage that belongs to the inlined attribute lookup. Only INLINED_LOOKUP_ reads and
             * writes these fields.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

            private PickleDumpNodeGen(ReadArgumentNode[] arguments) {
                // The array passes through createCasts before it is split. Readers at index 6 or
                // beyond are ignored, and execute dereferences all six fields, so the array must
                // supply at least six readers.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so every check below works on the same
                // snapshot even if another thread specializes this node at the same time.
                int state_0 = this.state_0_;
                // All six readers run first, in order, whether or not the fast path applies. Their
                // values are handed to executeAndSpecialize, so no reader is evaluated twice
                // within one call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // The fast path needs bit 0 and argument 0 to be a PythonModule, argument 3 a
                // boxed Integer and argument 4 a boxed Boolean. Arguments 1, 2 and 5 pass through
                // as plain objects.
                if ((state_0 & 0b1) != 0) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments3Value_ instanceof Integer) {
                            int arguments3Value__ = (int) arguments3Value_;
                            if (arguments4Value_ instanceof Boolean) {
                                boolean arguments4Value__ = (boolean) arguments4Value_;
                                PPickler.DumpNode dumpNode__ = this.dumpNode_;
                                // The null checks on the children are a second guard. If the bit
                                // is visible but a child is not, the call drops to the slow path
                                // instead of passing null on.
                                if (dumpNode__ != null) {
                                    PPickler.FlushToFileNode flushToFileNode__ = this.flushToFileNode_;
                                    if (flushToFileNode__ != null) {
                                        // This node acts as the inlining target for the inline
                                        // lookup and raise nodes. The language is looked up on
                                        // each call rather than stored.
                                        return PickleModuleBuiltins.PickleDumpNode.dump(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value__, arguments5Value_, this, PythonLanguage.get(this), dumpNode__, flushToFileNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code that assumed the current state is discarded before the state
                // changes, so the new specialization takes effect in the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Repeats the type checks from execute without requiring bit 0. On a match it creates
             * both children, publishes them, sets bit 0 and performs the dump. On a mismatch it
             * throws, so a call that fails the checks never changes the state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof Integer) {
                        int arguments3Value_ = (int) arguments3Value;
                        if (arguments4Value instanceof Boolean) {
                            boolean arguments4Value_ = (boolean) arguments4Value;
                            Node state_2 = this;
                            PythonLanguage state_1 = PythonLanguage.get(this);
                            // insert adopts the new node as a child of this one, so it gets a
                            // parent and can find its language and root.
                            PPickler.DumpNode dumpNode__ = insert(PPicklerFactory.DumpNodeGen.create());
                            // Enforces the never-default contract: a null child here would make
                            // the fast-path null check fail on every later call.
                            Objects.requireNonNull(dumpNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Makes sure the child is fully built before the field write that
                            // publishes it becomes visible to other threads.
                            VarHandle.storeStoreFence();
                            this.dumpNode_ = dumpNode__;
                            PPickler.FlushToFileNode flushToFileNode__ = insert(PPicklerFactory.FlushToFileNodeGen.create());
                            Objects.requireNonNull(flushToFileNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.flushToFileNode_ = flushToFileNode__;
                            // Bit 0 is set only after both children are stored, so a thread that
                            // sees the bit will normally also see both children.
                            state_0 |= 0b1;
                            this.state_0_ = state_0;
                            // This node is passed as the inlining target together with the
                            // language fetched above. The result of the dump becomes the result of
                            // the builtin.
                            return PickleModuleBuiltins.PickleDumpNode.dump(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value_, arguments5Value, state_2, state_1, dumpNode__, flushToFileNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when argument 0 is not a PythonModule, argument 3 is not an Integer, or
                // argument 4 is not a Boolean. For example, an Integer 1 in place of a Boolean
                // ends up here. All six readers and values are reported.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    @GeneratedBy(PickleModuleBuiltins.PickleDumpsNode.class)
    static final class PickleDumpsNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleDumpsNode> {

        private PickleDumpsNodeFactory() {
        }

        @Override
        public Class<PickleModuleBuiltins.PickleDumpsNode> getNodeClass() {
            return PickleModuleBuiltins.PickleDumpsNode.class;
        }

        @Override
        public PickleModuleBuiltins.PickleDumpsNode createNode(Object... arguments) {
            // Accepts only a single ReadArgumentNode[] or null; any other shape is rejected with
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five readers, one fewer than dump, matching the five values read in execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<PickleModuleBuiltins.PickleDumpsNode> getInstance() {
            return PICKLE_DUMPS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PickleModuleBuiltins.PickleDumpsNode create(ReadArgumentNode[] arguments) {
            return new PickleDumpsNodeGen(arguments);
        }

        private static final PickleDumpsNodeFactory PICKLE_DUMPS_NODE_FACTORY_INSTANCE = new PickleDumpsNodeFactory();

        @GeneratedBy(PickleModuleBuiltins.PickleDumpsNode.class)
        static final class PickleDumpsNodeGen extends PickleModuleBuiltins.PickleDumpsNode {

            private static final InlineSupport.StateField STATE_0_PickleDumpsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With no lookup to make room for, the raise node's single bit sits at bit 1, directly
             * after the specialization flag in bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PickleDumpsNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PPickler.DumpNode dumpNode_;

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;

            private PickleDumpsNodeGen(ReadArgumentNode[] arguments) {
                // Only the first five readers are kept, and execute dereferences all of them, so
                // the array needs at least five.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Each reader runs exactly once per call, before any type check.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Here the type checks fall on argument 2, which must be an Integer, and argument
                // 3, which must be a Boolean. This is one position earlier than in dump, because
                // this signature has one argument fewer.
                if ((state_0 & 0b1) != 0) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Boolean) {
                                boolean arguments3Value__ = (boolean) arguments3Value_;
                                PPickler.DumpNode dumpNode__ = this.dumpNode_;
                                if (dumpNode__ != null) {
                                    // Only the dump child and the inlined raise node are handed
                                    // on, since this path needs no flush step.
                                    return PickleModuleBuiltins.PickleDumpsNode.dump(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value_, this, PythonLanguage.get(this), dumpNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state is rewritten, for the same reason as
                // in dump.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Installs the dump child, publishes it behind a store fence and sets bit 0 before
             * calling dumps. A type mismatch throws and leaves the state unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof Boolean) {
                            boolean arguments3Value_ = (boolean) arguments3Value;
                            Node state_2 = this;
                            PythonLanguage state_1 = PythonLanguage.get(this);
                            PPickler.DumpNode dumpNode__ = insert(PPicklerFactory.DumpNodeGen.create());
                            Objects.requireNonNull(dumpNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            // The field is assigned after the fence, so the child's construction
                            // writes are ordered before its publication.
                            this.dumpNode_ = dumpNode__;
                            // Setting bit 0 enables the fast path in execute for all later calls.
                            state_0 |= 0b1;
                            this.state_0_ = state_0;
                            return PickleModuleBuiltins.PickleDumpsNode.dump(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, state_2, state_1, dumpNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Thrown for a non-module argument 0, a non-Integer argument 2 or a non-Boolean
                // argument 3. The exception carries all five readers and values.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
    }

    @GeneratedBy(PickleModuleBuiltins.PickleLoadNode.class)
    static final class PickleLoadNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleLoadNode> {

        private PickleLoadNodeFactory() {
        }

        @Override
        public Class<PickleModuleBuiltins.PickleLoadNode> getNodeClass() {
            return PickleModuleBuiltins.PickleLoadNode.class;
        }

        @Override
        public PickleModuleBuiltins.PickleLoadNode createNode(Object... arguments) {
            // Rejects any argument list other than a single reader array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<PickleModuleBuiltins.PickleLoadNode> getInstance() {
            // Always the same shared instance.
            return PICKLE_LOAD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PickleModuleBuiltins.PickleLoadNode create(ReadArgumentNode[] arguments) {
            return new PickleLoadNodeGen(arguments);
        }

        private static final PickleLoadNodeFactory PICKLE_LOAD_NODE_FACTORY_INSTANCE = new PickleLoadNodeFactory();

        @GeneratedBy(PickleModuleBuiltins.PickleLoadNode.class)
        static final class PickleLoadNodeGen extends PickleModuleBuiltins.PickleLoadNode {

            private static final InlineSupport.StateField STATE_0_PickleLoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lookup's state takes bits 1 to 5 of state_0_, and its nodes live in the
             * lookup__field fields.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The iterator lookup uses bits 6 and 7 (offset 6, length 2) and one reference field,
             * getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * The raise node's bit is bit 8, so together with the flag this node uses bits 0 to 8
             * of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(8, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first specialization; after that it is fixed for the lifetime of this
             * node.
             */
            @Node.Child private PUnpickler.LoadNode loadNode_;

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            /**
             * Inline storage for the iterator lookup. Only INLINED_GET_ITER_ accesses it.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;

            private PickleLoadNodeGen(ReadArgumentNode[] arguments) {
                // Readers past index 5 are dropped, and execute needs all six to be present.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Fast path: bit 0 set, argument 0 a PythonModule, argument 2 a Boolean, and
                // arguments 3 and 4 both TruffleStrings. Arguments 1 and 5 are forwarded untyped.
                if ((state_0 & 0b1) != 0) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments2Value_ instanceof Boolean) {
                            boolean arguments2Value__ = (boolean) arguments2Value_;
                            if (arguments3Value_ instanceof TruffleString) {
                                TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                                if (arguments4Value_ instanceof TruffleString) {
                                    TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                    PUnpickler.LoadNode loadNode__ = this.loadNode_;
                                    if (loadNode__ != null) {
                                        // All three inlined helpers share this node as their
                                        // inlining target.
                                        return PickleModuleBuiltins.PickleLoadNode.load(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, this, PythonLanguage.get(this), loadNode__, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Drops compiled code that depends on the old state before executeAndSpecialize
                // changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * On matching types it inserts the load child, publishes it behind a fence and sets
             * bit 0. Otherwise it throws without touching the state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments2Value instanceof Boolean) {
                        boolean arguments2Value_ = (boolean) arguments2Value;
                        if (arguments3Value instanceof TruffleString) {
                            TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                Node state_2 = this;
                                PythonLanguage state_1 = PythonLanguage.get(this);
                                // The new load child is adopted by this node through insert before
                                // it is stored.
                                PUnpickler.LoadNode loadNode__ = insert(PUnpicklerFactory.LoadNodeGen.create());
                                Objects.requireNonNull(loadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.loadNode_ = loadNode__;
                                // Set only after loadNode_ is stored, which matches the order the
                                // fast path checks in.
                                state_0 |= 0b1;
                                this.state_0_ = state_0;
                                return PickleModuleBuiltins.PickleLoadNode.load(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, state_2, state_1, loadNode__, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reports all six readers and values when any of the four type checks fails, for
                // example when argument 3 is not a TruffleString.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    @GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
    static final class PickleLoadsNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleLoadsNode> {

        private PickleLoadsNodeFactory() {
        }

        @Override
        public Class<PickleModuleBuiltins.PickleLoadsNode> getNodeClass() {
            return PickleModuleBuiltins.PickleLoadsNode.class;
        }

        @Override
        public PickleModuleBuiltins.PickleLoadsNode createNode(Object... arguments) {
            // A single reader array or null is the only accepted argument list.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<PickleModuleBuiltins.PickleLoadsNode> getInstance() {
            // Returns the shared instance on every call.
            return PICKLE_LOADS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PickleModuleBuiltins.PickleLoadsNode create(ReadArgumentNode[] arguments) {
            return new PickleLoadsNodeGen(arguments);
        }

        private static final PickleLoadsNodeFactory PICKLE_LOADS_NODE_FACTORY_INSTANCE = new PickleLoadsNodeFactory();

        @GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
        static final class PickleLoadsNodeGen extends PickleModuleBuiltins.PickleLoadsNode {

            /**
             * This state field points into each Loads0Data entry's own loads0_state_0_, not into
             * this node. It is reached through lookup_ because the field is private to the entry
             * class.
             */
            private static final InlineSupport.StateField LOADS0_PICKLE_LOADS_NODE_LOADS0_STATE_0_UPDATER = InlineSupport.StateField.create(Loads0Data.lookup_(), "loads0_state_0_");
            /**
             * Each cached entry keeps its iterator lookup state in bits 0 and 1 of its own state
             * field and its node in loads0_getIter__field1_. As a result, entries never share
             * helper state.
             */
            private static final PyObjectGetIter INLINED_LOADS0_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, LOADS0_PICKLE_LOADS_NODE_LOADS0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Loads0Data.lookup_(), "loads0_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_0_PickleLoadsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The uncached path's iterator lookup sits in bits 2 and 3 of this node's state_0_,
             * next to the two specialization flags.
             */
            private static final PyObjectGetIter INLINED_LOADS1_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PickleLoadsNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "loads1_getIter__field1_", Node.class)));
            /**
             * Allows volatile reads and compare-and-set on the head of the chain, so threads can
             * prepend entries to it concurrently.
             */
            static final InlineSupport.ReferenceField<Loads0Data> LOADS0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "loads0_cache", Loads0Data.class);

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Set only once the uncached specialization is chosen. execute checks it for null
             * before using it.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData loads1_indirectCallData_;
            @Node.Child private PUnpickler.LoadNode loads1_loadNode_;

            /**
             * Head of the chain, newest entry first. It is set to null once the uncached
             * specialization replaces the cached one.
             */
            @Child @InlineSupport.UnsafeAccessedField private Loads0Data loads0_cache;

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @Child @InlineSupport.UnsafeAccessedField private Node loads1_getIter__field1_;

            private PickleLoadsNodeGen(ReadArgumentNode[] arguments) {
                // The first six readers are kept, and execute dereferences all six.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Either specialization bit allows the typed fast path. The chain is tried first,
                // and the uncached path only after it.
                if ((state_0 & 0b11) != 0) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments2Value_ instanceof Boolean) {
                            boolean arguments2Value__ = (boolean) arguments2Value_;
                            if (arguments3Value_ instanceof TruffleString) {
                                TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                                if (arguments4Value_ instanceof TruffleString) {
                                    TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                    if ((state_0 & 0b1) != 0) {
                                        // Walks the chain from the newest entry. The first entry
                                        // whose library accepts argument 1 handles the call, with
                                        // the entry itself serving as the inlining target and
                                        // language source.
                                        for (Loads0Data s0_ = this.loads0_cache; s0_ != null; s0_ = s0_.next_) {
                                            if (s0_.bufferLib_.accepts(arguments1Value_)) {
                                                return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, s0_.bufferLib_, s0_, PythonLanguage.get(s0_), s0_.indirectCallData_, s0_.loadNode_, INLINED_LOADS0_GET_ITER_);
                                            }
                                        }
                                    }
                                    // Used once bit 1 is set. The null checks keep a thread that
                                    // sees the bit before the published fields from passing null
                                    // on.
                                    if ((state_0 & 0b10) != 0) {
                                        IndirectCallData indirectCallData__ = this.loads1_indirectCallData_;
                                        if (indirectCallData__ != null) {
                                            PUnpickler.LoadNode loadNode__ = this.loads1_loadNode_;
                                            if (loadNode__ != null) {
                                                // The frame is materialized because the boundary
                                                // method below runs outside compiled code and cannot
                                                // take a virtual frame.
                                                return loads1Boundary(state_0, frameValue.materialize(), arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, indirectCallData__, loadNode__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Marked as a boundary, so the uncached library and the load are not compiled into the
             * caller. The encapsulating node is set to this node for the duration of the call and
             * restored in finally, even when loads throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object loads1Boundary(int state_0, MaterializedFrame frameValue, PythonModule arguments0Value__, Object arguments1Value_, boolean arguments2Value__, TruffleString arguments3Value__, TruffleString arguments4Value__, Object arguments5Value_, IndirectCallData indirectCallData__, PUnpickler.LoadNode loadNode__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // The uncached buffer library accepts any receiver, which is what lets this
                    // path serve inputs that the chain would have refused.
                    return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), this, PythonLanguage.get(this), indirectCallData__, loadNode__, INLINED_LOADS1_GET_ITER_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments2Value instanceof Boolean) {
                        boolean arguments2Value_ = (boolean) arguments2Value;
                        if (arguments3Value instanceof TruffleString) {
                            TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                // Both stay null unless a chain entry matches or is created. The
                                // uncached branch uses its own locals.
                                PythonLanguage language__ = null;
                                Node inliningTarget__ = null;
                                // The cached specialization is only tried while the uncached one is not yet active.
                                if ((state_0 & 0b10) == 0) {
                                    // The loop repeats only when compare-and-set loses a race.
                                    // Every other outcome returns or breaks.
                                    while (true) {
                                        int count0_ = 0;
                                        // The head is read with a volatile load. s0_original
                                        // serves both as the expected value for compare-and-set
                                        // and as the next link of any new entry.
                                        Loads0Data s0_ = LOADS0_CACHE_UPDATER.getVolatile(this);
                                        Loads0Data s0_original = s0_;
                                        // Counts the entries that did not accept argument 1. When
                                        // a match is found the loop breaks with s0_ pointing at
                                        // it.
                                        for (; s0_ != null; s0_ = s0_.next_) {
                                            if (s0_.bufferLib_.accepts(arguments1Value)) {
                                                inliningTarget__ = s0_;
                                                language__ = PythonLanguage.get(s0_);
                                                break;
                                            }
                                            count0_++;
                                        }
                                        // A new entry is created only when nothing matched and
                                        // fewer than three entries exist. For example, with three
                                        // non-matching entries count0_ is 3, s0_ stays null, and
                                        // control falls through to the uncached path.
                                        if (s0_ == null && count0_ < 3) {
                                            // The new entry is inserted as a child whose next_ is
                                            // the old head, so it is prepended to the chain.
                                            s0_ = insert(new Loads0Data(s0_original));
                                            // The library is created for the current argument 1
                                            // and adopted by the entry. Later calls reuse it
                                            // whenever its accepts check passes.
                                            PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arguments1Value));
                                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferLib_ = bufferLib__;
                                            inliningTarget__ = s0_;
                                            language__ = PythonLanguage.get(s0_);
                                            // The call data is created for the entry, not for this
                                            // node, and lives only as long as the entry.
                                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.indirectCallData_ = indirectCallData__;
                                            PUnpickler.LoadNode loadNode__ = s0_.insert(PUnpicklerFactory.LoadNodeGen.create());
                                            Objects.requireNonNull(loadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.loadNode_ = loadNode__;
                                            // The entry is published only if the head is still the
                                            // one read above. If another thread changed it, this
                                            // entry is dropped and the search restarts against the
                                            // new head, which may already hold a matching entry.
                                            if (!LOADS0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // Bit 0 is set only after the entry is visible through
                                            // the cache head.
                                            state_0 = state_0 | 0b1;
                                            this.state_0_ = state_0;
                                        }
                                        // s0_ is non-null either because an existing entry matched
                                        // or because a new one was just published.
                                        if (s0_ != null) {
                                            return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, s0_.bufferLib_, inliningTarget__, language__, s0_.indirectCallData_, s0_.loadNode_, INLINED_LOADS0_GET_ITER_);
                                        }
                                        // Reached only when the chain is full and no entry
                                        // accepted argument 1.
                                        break;
                                    }
                                }
                                {
                                    // The encapsulating node is set to this node while the
                                    // uncached library is used, and restored in finally.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        Node inliningTarget__1 = this;
                                        PythonLanguage language__1 = PythonLanguage.get(this);
                                        // The call data is bound to this node itself, since no
                                        // chain entry exists on this path.
                                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // The fence orders the construction of the call data
                                        // before the field write that lets the fast path see it.
                                        VarHandle.storeStoreFence();
                                        this.loads1_indirectCallData_ = indirectCallData__;
                                        PUnpickler.LoadNode loadNode__ = insert(PUnpicklerFactory.LoadNodeGen.create());
                                        Objects.requireNonNull(loadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        VarHandle.storeStoreFence();
                                        this.loads1_loadNode_ = loadNode__;
                                        // The chain is discarded. Clearing bit 0 and setting bit 1
                                        // means execute and executeAndSpecialize never consult the
                                        // chain again. For example, a state of 0b1 becomes 0b10,
                                        // and bits 2 and 3, which hold the iterator lookup, are
                                        // kept.
                                        this.loads0_cache = null;
                                        state_0 = state_0 & 0xfffffffe;
                                        state_0 = state_0 | 0b10;
                                        this.state_0_ = state_0;
                                        // The first uncached call runs inline here rather than
                                        // through loads1Boundary. It uses the iterator lookup
                                        // whose state sits in this node's bits 2 and 3.
                                        return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, bufferLib__, inliningTarget__1, language__1, indirectCallData__, loadNode__, INLINED_LOADS1_GET_ITER_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when argument 0 is not a PythonModule, argument 2 is not a Boolean, or
                // argument 3 or 4 is not a TruffleString. The exception carries all six readers
                // and values.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

            @GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
            @DenyReplace
            private static final class Loads0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the state bits of this entry's inlined iterator lookup, which uses bits 0
                 * and 1.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loads0_state_0_;
                /**
                 * Created once when the entry is built and never changed afterwards.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PUnpickler.LoadNode loadNode_;

                /**
                 * The library chosen for the kind of argument 1 that caused this entry to be
                 * created. Its accepts check decides whether the entry can handle a later call.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                /**
                 * Link to the entry that was the head when this one was created. A null value ends
                 * the chain.
                 */
                @Child Loads0Data next_;
                @Child @InlineSupport.UnsafeAccessedField private Node loads0_getIter__field1_;

                /**
                 * Entries are always built with the current head as their successor, which keeps
                 * the chain ordered newest first.
                 */
                Loads0Data(Loads0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Grants the static field creators outside this class access to its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Lists the four shared factories in the order dump, dumps, load, loads. The returned list is
     * immutable, and every call yields the same instances.
     */
    public static List<NodeFactory<? extends PythonClinicBuiltinNode>> getFactories() {
        return List.of(
                PickleDumpNodeFactory.getInstance(),
                PickleDumpsNodeFactory.getInstance(),
                PickleLoadNodeFactory.getInstance(),
                PickleLoadsNodeFactory.getInstance());
    }
}
