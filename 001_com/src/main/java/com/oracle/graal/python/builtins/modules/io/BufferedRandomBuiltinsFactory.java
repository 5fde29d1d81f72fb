/*
 * Defines the node classes and factories behind two Python-level entry points of a buffered
 * random-access I/O type: one that creates a new PBuffered instance and one that initialises it
 * from three arguments. Each executable node reads its arguments through ReadArgumentNode
 * children, keeps a small int state word of which cases it has already seen, and rewrites itself
 * on first use through an executeAndSpecialize path that runs in the interpreter. The init path
 * hands all real work to BufferedRandomBuiltins.InitNode.doIt, passing it two helper nodes that
 * keep no state of their own and instead read and write bit ranges of InitNodeGen's state words
 * and reference fields. getFactories exposes both factories together so they can be registered as
 * builtins.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.io.AbstractBufferedIOBuiltins.BufferedInitNode;
import com.oracle.graal.python.builtins.modules.io.AbstractBufferedIOBuiltins.InitBufferSizeNode;
import com.oracle.graal.python.builtins.modules.io.BufferedRandomBuiltins.BufferedRandomInit;
import com.oracle.graal.python.builtins.modules.io.IOBaseBuiltins.CheckBoolMethodHelperNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the creation factory, the inlinable form of BufferedRandomInit and the init factory;
 * it has no instances and no state of its own.
 */
@GeneratedBy(BufferedRandomBuiltins.class)
public final class BufferedRandomBuiltinsFactory {

    /**
     * Builds BufferedRandomNode instances from an array of argument readers and describes their
     * construction signature to the NodeFactory machinery.
     */
    @GeneratedBy(BufferedRandomBuiltins.BufferedRandomNode.class)
    public static final class BufferedRandomNodeFactory implements NodeFactory<BufferedRandomBuiltins.BufferedRandomNode> {

        /**
         * Single shared factory returned by getInstance; the factory keeps no per-node state, so
         * one instance serves every caller.
         */
        private static final BufferedRandomNodeFactory BUFFERED_RANDOM_NODE_FACTORY_INSTANCE = new BufferedRandomNodeFactory();

        /**
         * Executable form of BufferedRandomNode with a single case: it always calls doNew, once a
         * GetInstanceShape helper has been created and cached on first execution.
         */
        @GeneratedBy(BufferedRandomBuiltins.BufferedRandomNode.class)
        public static final class BufferedRandomNodeGen extends BufferedRandomBuiltins.BufferedRandomNode {

            /**
             * Reader for the first call argument, taken from slot 0 of the constructor array; it
             * is passed to doNew as its first argument.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Reader for the second call argument, taken from slot 1 of the constructor array.
             */
            @Child private ReadArgumentNode arguments1_;
            /**
             * Case bits, where bit 0x1 means the GetInstanceShape helper is installed; marked
             * compilation-final so compiled code treats it as constant and must be invalidated
             * before it changes.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached helper passed to doNew; null until the first execution installs it, which is
             * why execute checks it as well as the state bits.
             */
            @Child private GetInstanceShape getInstanceShape_;

            /**
             * A null array, or one shorter than two, leaves the matching reader null; execute
             * calls both readers unconditionally, so callers must supply two.
             */
            private BufferedRandomNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both arguments first, then takes the fast path only when the helper is
             * already cached; otherwise control falls into executeAndSpecialize, which installs
             * the helper and still returns the same doNew result.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so the guard below tests one consistent value
                // for the whole call.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the state bit and a non-null helper are required; with state 0 on the first
                // call the branch is skipped and control goes to the slow path.
                if (state_0 != 0) {
                    GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The language is looked up on every call rather than cached, so no extra
                        // field is needed for it.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BufferedRandomBuiltins.BufferedRandomNode.doNew(arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                    }
                }
                // Drops any compiled code that assumed the old state and continues in the
                // interpreter, because the slow path changes fields that compiled code treats as
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path with no guard to fail: it always installs a fresh GetInstanceShape helper,
             * records bit 0x1 and returns doNew's PBuffered, so every later execute call finds the
             * fast path.
             */
            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                {
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new helper as a child of this node before it is stored, so
                    // it joins the node tree rather than floating free.
                    GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    // Fails loudly if the helper factory ever returns null, since a null cached
                    // field would be read by execute as not yet initialised and cause endless
                    // re-specialisation.
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the helper's own initialising writes before the field write below, so
                    // another thread that sees the non-null field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // Sets bit 0x1 only after the helper field is stored; execute checks the bit
                    // first and the field second, so both must be in place for the fast path.
                    state_0 = state_0 | 0x00000001;
                    state_0_ = state_0;
                    return BufferedRandomBuiltins.BufferedRandomNode.doNew(arguments0Value, arguments1Value, language__, getInstanceShape__);
                }
            }
        }

        /**
         * Private so that the shared instance in BUFFERED_RANDOM_NODE_FACTORY_INSTANCE remains the
         * only one.
         */
        private BufferedRandomNodeFactory() {
        }

        @Override
        public Class<BufferedRandomBuiltins.BufferedRandomNode> getNodeClass() {
            return BufferedRandomBuiltins.BufferedRandomNode.class;
        }

        /**
         * Reports two ReadArgumentNode children, in the order they are evaluated: first argument,
         * then second.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only accepted construction form is a single ReadArgumentNode[] argument, which
         * createNode checks for.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode[]; for example a call
         * with two separate readers, or with a String, fails with IllegalArgumentException rather
         * than building a node.
         */
        @Override
        public BufferedRandomBuiltins.BufferedRandomNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory; getFactories uses it to publish this builtin.
         */
        public static NodeFactory<BufferedRandomBuiltins.BufferedRandomNode> getInstance() {
            return BUFFERED_RANDOM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null, as the NeverDefault marker promises to cache
         * users.
         */
        @NeverDefault
        public static BufferedRandomBuiltins.BufferedRandomNode create(ReadArgumentNode[] arguments) {
            return new BufferedRandomNodeGen(arguments);
        }

    }

    /**
     * Advanced inlining support that allows other nodes to inline this node.
     */
    @GeneratedBy(BufferedRandomBuiltins.BufferedRandomInit.class)
    public static final class BufferedRandomInitNodeGen {

        /**
         * Builds an Inlined node over storage owned by another node: the annotations declare the
         * three state slices of 31, 12 and 16 bits and 42 reference slots that the host must
         * supply, in the order the Inlined constructor reads them by index, 0 to 2 for state and 3
         * to 44 for references.
         */
        @NeverDefault
        public static BufferedRandomBuiltins.BufferedRandomInit inline(@RequiredField(value = StateField.class, bits = 31) @RequiredField(value = StateField.class, bits = 12) @RequiredField(value = StateField.class, bits = 16) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A BufferedRandomInit that owns no fields of its own: all six helper nodes it passes to
         * doInit store their state in bit slices and reference slots of the host. It cannot be
         * adopted or replaced, because the host node holds its data.
         */
        @GeneratedBy(BufferedRandomBuiltins.BufferedRandomInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedRandomBuiltins.BufferedRandomInit implements UnadoptableNode {

            /**
             * Host state words: state_0_ has 31 usable bits, state_1_ 12 and state_2_ 16, matching
             * the bit widths declared on inline.
             */
            private final StateField state_0_;
            private final StateField state_1_;
            private final StateField state_2_;
            /**
             * Twelve reference slots per bool-check helper, three helpers in total, followed by
             * one for the buffered init helper, three for the self-class lookup and two for the
             * raw-class lookup, 42 in all.
             */
            private final ReferenceField<Node> checkSeekableNode__field1_;
            private final ReferenceField<Node> checkSeekableNode__field2_;
            private final ReferenceField<Node> checkSeekableNode__field3_;
            private final ReferenceField<Node> checkSeekableNode__field4_;
            private final ReferenceField<Node> checkSeekableNode__field5_;
            private final ReferenceField<Node> checkSeekableNode__field6_;
            private final ReferenceField<Node> checkSeekableNode__field7_;
            private final ReferenceField<Node> checkSeekableNode__field8_;
            private final ReferenceField<Node> checkSeekableNode__field9_;
            private final ReferenceField<Node> checkSeekableNode__field10_;
            private final ReferenceField<Node> checkSeekableNode__field11_;
            private final ReferenceField<Node> checkSeekableNode__field12_;
            private final ReferenceField<Node> checkReadableNode__field1_;
            private final ReferenceField<Node> checkReadableNode__field2_;
            private final ReferenceField<Node> checkReadableNode__field3_;
            private final ReferenceField<Node> checkReadableNode__field4_;
            private final ReferenceField<Node> checkReadableNode__field5_;
            private final ReferenceField<Node> checkReadableNode__field6_;
            private final ReferenceField<Node> checkReadableNode__field7_;
            private final ReferenceField<Node> checkReadableNode__field8_;
            private final ReferenceField<Node> checkReadableNode__field9_;
            private final ReferenceField<Node> checkReadableNode__field10_;
            private final ReferenceField<Node> checkReadableNode__field11_;
            private final ReferenceField<Node> checkReadableNode__field12_;
            private final ReferenceField<Node> checkWritableNode__field1_;
            private final ReferenceField<Node> checkWritableNode__field2_;
            private final ReferenceField<Node> checkWritableNode__field3_;
            private final ReferenceField<Node> checkWritableNode__field4_;
            private final ReferenceField<Node> checkWritableNode__field5_;
            private final ReferenceField<Node> checkWritableNode__field6_;
            private final ReferenceField<Node> checkWritableNode__field7_;
            private final ReferenceField<Node> checkWritableNode__field8_;
            private final ReferenceField<Node> checkWritableNode__field9_;
            private final ReferenceField<Node> checkWritableNode__field10_;
            private final ReferenceField<Node> checkWritableNode__field11_;
            private final ReferenceField<Node> checkWritableNode__field12_;
            private final ReferenceField<Node> bufferedInitNode__field1_;
            private final ReferenceField<Object> getSelfClass__field1_;
            private final ReferenceField<Node> getSelfClass__field2_;
            private final ReferenceField<Node> getSelfClass__field3_;
            private final ReferenceField<Node> getRawClass__field1_;
            private final ReferenceField<Node> getRawClass__field2_;
            /**
             * The six helper nodes handed to doInit; each is an inlined view over a slice of the
             * state words and its own group of reference slots, built once in the constructor.
             */
            private final CheckBoolMethodHelperNode checkSeekableNode_;
            private final CheckBoolMethodHelperNode checkReadableNode_;
            private final CheckBoolMethodHelperNode checkWritableNode_;
            private final BufferedInitNode bufferedInitNode_;
            private final GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            /**
             * Binds each host slot by index and then carves the state words into slices so the
             * helpers never overlap; the slices must stay disjoint, or one helper would overwrite
             * another's case bits.
             */
            private Inlined(InlineTarget target) {
                // Checked only when assertions are on: the host target must be declared for
                // BufferedRandomInit or a supertype.
                assert target.getTargetClass().isAssignableFrom(BufferedRandomBuiltins.BufferedRandomInit.class);
                // Indices 0, 1 and 2 are the three state words, with widths 31, 12 and 16 that
                // must match the annotation order on inline.
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 12);
                this.state_2_ = target.getState(2, 16);
                // Reference indices start at 3, after the three state indices; the seekable helper
                // takes 3 to 14, the readable helper 15 to 26 and the writable helper 27 to 38.
                this.checkSeekableNode__field1_ = target.getReference(3, Node.class);
                this.checkSeekableNode__field2_ = target.getReference(4, Node.class);
                this.checkSeekableNode__field3_ = target.getReference(5, Node.class);
                this.checkSeekableNode__field4_ = target.getReference(6, Node.class);
                this.checkSeekableNode__field5_ = target.getReference(7, Node.class);
                this.checkSeekableNode__field6_ = target.getReference(8, Node.class);
                this.checkSeekableNode__field7_ = target.getReference(9, Node.class);
                this.checkSeekableNode__field8_ = target.getReference(10, Node.class);
                this.checkSeekableNode__field9_ = target.getReference(11, Node.class);
                this.checkSeekableNode__field10_ = target.getReference(12, Node.class);
                this.checkSeekableNode__field11_ = target.getReference(13, Node.class);
                this.checkSeekableNode__field12_ = target.getReference(14, Node.class);
                this.checkReadableNode__field1_ = target.getReference(15, Node.class);
                this.checkReadableNode__field2_ = target.getReference(16, Node.class);
                this.checkReadableNode__field3_ = target.getReference(17, Node.class);
                this.checkReadableNode__field4_ = target.getReference(18, Node.class);
                this.checkReadableNode__field5_ = target.getReference(19, Node.class);
                this.checkReadableNode__field6_ = target.getReference(20, Node.class);
                this.checkReadableNode__field7_ = target.getReference(21, Node.class);
                this.checkReadableNode__field8_ = target.getReference(22, Node.class);
                this.checkReadableNode__field9_ = target.getReference(23, Node.class);
                this.checkReadableNode__field10_ = target.getReference(24, Node.class);
                this.checkReadableNode__field11_ = target.getReference(25, Node.class);
                this.checkReadableNode__field12_ = target.getReference(26, Node.class);
                this.checkWritableNode__field1_ = target.getReference(27, Node.class);
                this.checkWritableNode__field2_ = target.getReference(28, Node.class);
                this.checkWritableNode__field3_ = target.getReference(29, Node.class);
                this.checkWritableNode__field4_ = target.getReference(30, Node.class);
                this.checkWritableNode__field5_ = target.getReference(31, Node.class);
                this.checkWritableNode__field6_ = target.getReference(32, Node.class);
                this.checkWritableNode__field7_ = target.getReference(33, Node.class);
                this.checkWritableNode__field8_ = target.getReference(34, Node.class);
                this.checkWritableNode__field9_ = target.getReference(35, Node.class);
                this.checkWritableNode__field10_ = target.getReference(36, Node.class);
                this.checkWritableNode__field11_ = target.getReference(37, Node.class);
                this.checkWritableNode__field12_ = target.getReference(38, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(39, Node.class);
                this.getSelfClass__field1_ = target.getReference(40, Object.class);
                this.getSelfClass__field2_ = target.getReference(41, Node.class);
                this.getSelfClass__field3_ = target.getReference(42, Node.class);
                this.getRawClass__field1_ = target.getReference(43, Node.class);
                this.getRawClass__field2_ = target.getReference(44, Node.class);
                // The seekable check takes bits 0 to 11 of state_0_ together with its twelve
                // reference slots.
                this.checkSeekableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(CheckBoolMethodHelperNode.class, state_0_.subUpdater(0, 12), checkSeekableNode__field1_, checkSeekableNode__field2_, checkSeekableNode__field3_, checkSeekableNode__field4_, checkSeekableNode__field5_, checkSeekableNode__field6_, checkSeekableNode__field7_, checkSeekableNode__field8_, checkSeekableNode__field9_, checkSeekableNode__field10_, checkSeekableNode__field11_, checkSeekableNode__field12_));
                // The readable check takes bits 12 to 23 of state_0_, directly after the seekable
                // slice, so 24 of the 31 bits are now used.
                this.checkReadableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(CheckBoolMethodHelperNode.class, state_0_.subUpdater(12, 12), checkReadableNode__field1_, checkReadableNode__field2_, checkReadableNode__field3_, checkReadableNode__field4_, checkReadableNode__field5_, checkReadableNode__field6_, checkReadableNode__field7_, checkReadableNode__field8_, checkReadableNode__field9_, checkReadableNode__field10_, checkReadableNode__field11_, checkReadableNode__field12_));
                // The writable check would not fit in the 7 bits left in state_0_, so it takes
                // bits 0 to 11 of state_1_, which is exactly 12 bits wide.
                this.checkWritableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(CheckBoolMethodHelperNode.class, state_1_.subUpdater(0, 12), checkWritableNode__field1_, checkWritableNode__field2_, checkWritableNode__field3_, checkWritableNode__field4_, checkWritableNode__field5_, checkWritableNode__field6_, checkWritableNode__field7_, checkWritableNode__field8_, checkWritableNode__field9_, checkWritableNode__field10_, checkWritableNode__field11_, checkWritableNode__field12_));
                // The buffered init helper takes bits 24 and 25 of state_0_ and the single
                // reference at index 39.
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(InlineTarget.create(BufferedInitNode.class, state_0_.subUpdater(24, 2), bufferedInitNode__field1_));
                // The self-class lookup takes bits 26 to 30 of state_0_, filling the 31-bit word
                // exactly, since 12 + 12 + 2 + 5 = 31; its first reference slot, index 40, is
                // typed Object rather than Node.
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, state_0_.subUpdater(26, 5), getSelfClass__field1_, getSelfClass__field2_, getSelfClass__field3_));
                // The raw-class lookup takes all 16 bits of state_2_ and references 43 and 44.
                this.getRawClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_2_.subUpdater(0, 16), getRawClass__field1_, getRawClass__field2_));
            }

            /**
             * arg0Value is the node that owns the storage this view reads; the Python-level values
             * follow it, a PBuffered, one object and an int.
             */
            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, Object arg2Value, int arg3Value) {
                // With assertions enabled, confirms that arg0Value really owns every state slice
                // and reference slot this view touches, so passing the wrong owner node fails here
                // rather than corrupting another node's fields.
                assert InlineSupport.validate(arg0Value, state_0_, checkSeekableNode__field1_, checkSeekableNode__field2_, checkSeekableNode__field3_, checkSeekableNode__field4_, checkSeekableNode__field5_, checkSeekableNode__field6_, checkSeekableNode__field7_, checkSeekableNode__field8_, checkSeekableNode__field9_, checkSeekableNode__field10_, checkSeekableNode__field11_, checkSeekableNode__field12_, state_0_, checkReadableNode__field1_, checkReadableNode__field2_, checkReadableNode__field3_, checkReadableNode__field4_, checkReadableNode__field5_, checkReadableNode__field6_, checkReadableNode__field7_, checkReadableNode__field8_, checkReadableNode__field9_, checkReadableNode__field10_, checkReadableNode__field11_, checkReadableNode__field12_, state_1_, checkWritableNode__field1_, checkWritableNode__field2_, checkWritableNode__field3_, checkWritableNode__field4_, checkWritableNode__field5_, checkWritableNode__field6_, checkWritableNode__field7_, checkWritableNode__field8_, checkWritableNode__field9_, checkWritableNode__field10_, checkWritableNode__field11_, checkWritableNode__field12_, state_0_, bufferedInitNode__field1_, state_0_, getSelfClass__field1_, getSelfClass__field2_, getSelfClass__field3_, state_2_, getRawClass__field1_, getRawClass__field2_);
                // All the initialisation logic lives in doInit; this call only supplies the six
                // helper views bound to the owner's storage.
                BufferedRandomBuiltins.BufferedRandomInit.doInit(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this.checkSeekableNode_, this.checkReadableNode_, this.checkWritableNode_, this.bufferedInitNode_, this.getSelfClass_, this.getRawClass_);
            }
        }
    }

    /**
     * Builds InitNode instances from three argument readers and describes that signature to the
     * NodeFactory machinery.
     */
    @GeneratedBy(BufferedRandomBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedRandomBuiltins.InitNode> {

        /**
         * Single shared factory returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Executable form of InitNode with one case, taken when the first argument is a PBuffered.
         * Its two helpers are static and shared by every instance; each call passes this node as
         * the owner whose fields they use.
         */
        @GeneratedBy(BufferedRandomBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedRandomBuiltins.InitNode {

            /**
             * Updater over this class's state_0_ field, whose bit 0 marks the PBuffered case;
             * higher bits are handed out to the inlined helpers below.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Buffer-size helper bound to state_0_ bits 1 to 8, just above the case bit, and one
             * reference field; it is static because it keeps no state of its own and works on the
             * owner node passed to it.
             */
            private static final InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen.inline(InlineTarget.create(InitBufferSizeNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class)));
            /**
             * Updaters over state_1_ and state_2_, which exist only to give the inlined init
             * helper the room it needs.
             */
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Maps the helper's three state words onto this class: its 31-bit word is all of
             * state_1_ bits 0 to 30, its 12-bit word is state_0_ bits 9 to 20, placed directly
             * after the buffer-size slice, and its 16-bit word is state_2_ bits 0 to 15. Reference
             * slot N maps to field init__fieldN_, so the slots run 3 to 44 and the slot at 40 is
             * an Object field.
             */
            private static final BufferedRandomInit INLINED_INIT_ = BufferedRandomInitNodeGen.inline(InlineTarget.create(BufferedRandomInit.class, STATE_1_InitNode_UPDATER.subUpdater(0, 31), STATE_0_InitNode_UPDATER.subUpdater(9, 12), STATE_2_InitNode_UPDATER.subUpdater(0, 16), ReferenceField.create(MethodHandles.lookup(), "init__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field17_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field23_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field25_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field27_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field29_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field31_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field33_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field34_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field35_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field36_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field37_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field38_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field39_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field40_", Object.class), ReferenceField.create(MethodHandles.lookup(), "init__field41_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field42_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "init__field44_", Node.class)));

            /**
             * Readers for self, the second and the third argument, taken in that order from the
             * constructor array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is the PBuffered case, bits 1 to 8 belong to the buffer-size helper and bits 9
             * to 20 to the init helper's writable check; any change to one slice must keep the
             * others where they are.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds the init helper's 31-bit word; this class itself never reads it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * Reference slot for the buffer-size helper, reached only through its updater, never
             * by name in this class.
             */
            @Child @UnsafeAccessedField private Node initBufferSizeNode__field1_;
            /**
             * Reference slots for the inlined init helper; they start at 3 so each name matches
             * the slot index that helper's constructor reads.
             */
            @Child @UnsafeAccessedField private Node init__field3_;
            @Child @UnsafeAccessedField private Node init__field4_;
            @Child @UnsafeAccessedField private Node init__field5_;
            @Child @UnsafeAccessedField private Node init__field6_;
            @Child @UnsafeAccessedField private Node init__field7_;
            @Child @UnsafeAccessedField private Node init__field8_;
            @Child @UnsafeAccessedField private Node init__field9_;
            @Child @UnsafeAccessedField private Node init__field10_;
            @Child @UnsafeAccessedField private Node init__field11_;
            @Child @UnsafeAccessedField private Node init__field12_;
            @Child @UnsafeAccessedField private Node init__field13_;
            @Child @UnsafeAccessedField private Node init__field14_;
            @Child @UnsafeAccessedField private Node init__field15_;
            @Child @UnsafeAccessedField private Node init__field16_;
            @Child @UnsafeAccessedField private Node init__field17_;
            @Child @UnsafeAccessedField private Node init__field18_;
            @Child @UnsafeAccessedField private Node init__field19_;
            @Child @UnsafeAccessedField private Node init__field20_;
            @Child @UnsafeAccessedField private Node init__field21_;
            @Child @UnsafeAccessedField private Node init__field22_;
            @Child @UnsafeAccessedField private Node init__field23_;
            @Child @UnsafeAccessedField private Node init__field24_;
            @Child @UnsafeAccessedField private Node init__field25_;
            @Child @UnsafeAccessedField private Node init__field26_;
            @Child @UnsafeAccessedField private Node init__field27_;
            @Child @UnsafeAccessedField private Node init__field28_;
            @Child @UnsafeAccessedField private Node init__field29_;
            @Child @UnsafeAccessedField private Node init__field30_;
            @Child @UnsafeAccessedField private Node init__field31_;
            @Child @UnsafeAccessedField private Node init__field32_;
            @Child @UnsafeAccessedField private Node init__field33_;
            @Child @UnsafeAccessedField private Node init__field34_;
            @Child @UnsafeAccessedField private Node init__field35_;
            @Child @UnsafeAccessedField private Node init__field36_;
            @Child @UnsafeAccessedField private Node init__field37_;
            @Child @UnsafeAccessedField private Node init__field38_;
            @Child @UnsafeAccessedField private Node init__field39_;
            /**
             * The single Object-typed slot, matching the Object reference declared at index 40 for
             * the self-class lookup; it is compilation-final rather than a child because it may
             * hold a non-node value.
             */
            @CompilationFinal @UnsafeAccessedField private Object init__field40_;
            @Child @UnsafeAccessedField private Node init__field41_;
            @Child @UnsafeAccessedField private Node init__field42_;
            @Child @UnsafeAccessedField private Node init__field43_;
            @Child @UnsafeAccessedField private Node init__field44_;

            /**
             * As with the creation node, missing entries leave readers null, and execute calls all
             * three readers.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three arguments first, then uses the fast path only when bit 0 is set
             * and the first value is a PBuffered; any other first value sends control to the slow
             * path, which either specialises or throws.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // For example, with bit 0 set but a first argument that is not a PBuffered, the
                // guard fails and the slow path throws an UnsupportedSpecializationException.
                if ((state_0 & 0x00000001) != 0 && arguments0Value_ instanceof PBuffered) {
                    PBuffered arguments0Value__ = (PBuffered)arguments0Value_;
                    // This node is the owner passed to both static helpers, so their state lands
                    // in this instance's fields rather than in shared storage.
                    Node inliningTarget__ = this;
                    return BufferedRandomBuiltins.InitNode.doIt(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                // Invalidates compiled code before the state word can change on the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Enables the PBuffered case and runs it. There is no cached node to publish here, so
             * no fence is needed; only the state bit is written.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Only a PBuffered first argument is handled; the second and third are passed
                // through unchecked to doIt.
                if (arguments0Value instanceof PBuffered) {
                    PBuffered arguments0Value_ = (PBuffered)arguments0Value;
                    inliningTarget__ = this;
                    // Bit 0 is set before doIt runs, so later calls take the fast path even if
                    // this call's doIt throws.
                    state_0 = state_0 | 0x00000001;
                    state_0_ = state_0;
                    return BufferedRandomBuiltins.InitNode.doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                // Reports the three reader nodes together with the values they produced, so the
                // error can point at the argument that matched no case.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }

        /**
         * Private so that INIT_NODE_FACTORY_INSTANCE remains the only factory instance.
         */
        private InitNodeFactory() {
        }

        /**
         * Reports the abstract InitNode type that every node this factory creates belongs to.
         */
        @Override
        public Class<BufferedRandomBuiltins.InitNode> getNodeClass() {
            return BufferedRandomBuiltins.InitNode.class;
        }

        /**
         * Three ReadArgumentNode children, one each for self, the second and the third argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only accepted construction form is a single ReadArgumentNode[] argument.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        /**
         * The same one-argument check as the creation factory: anything other than a single null
         * or a ReadArgumentNode[] raises IllegalArgumentException.
         */
        @Override
        public BufferedRandomBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared init factory for registration.
         */
        public static NodeFactory<BufferedRandomBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new InitNodeGen, never null.
         */
        @NeverDefault
        public static BufferedRandomBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

    }

    /**
     * Returns the creation factory first and the init factory second, as an unmodifiable list from
     * List.of.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(
            BufferedRandomNodeFactory.getInstance(),
            InitNodeFactory.getInstance());
    }
}
