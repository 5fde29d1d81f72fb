/*
 * Builds the node factories and specialized nodes for three io-module builtins. The first opens a
 * file from a TruffleString argument, the second dispatches open over eight argument slots, and
 * the third handles a text-encoding argument. Each node keeps a compilation-final int of bit flags
 * recording which specializations have been activated. The fast execute path tests those bits
 * together with the guards, and on any miss it drops to the interpreter and runs
 * executeAndSpecialize. That method picks the first matching case, sets its bit, and where needed
 * builds and publishes a cache node. Bits are only ever added, and inlined helper nodes keep their
 * state in assigned bit ranges of those ints and their children in named reference fields.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.modules.io.IOModuleBuiltins.IOOpenCodeNode;
import com.oracle.graal.python.builtins.modules.io.IOModuleBuiltins.IOOpenNode;
import com.oracle.graal.python.builtins.modules.io.IOModuleBuiltins.TextEncodingNode;
import com.oracle.graal.python.builtins.modules.io.IONodes.IOMode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per builtin node, each a nested class with a single shared instance. The
 * specialized node class for each builtin sits inside its factory.
 */
@GeneratedBy(IOModuleBuiltins.class)
public final class IOModuleBuiltinsFactory {

    /**
     * Resolved once and shared by the three open specializations that need a POSIX support
     * library. Each cache node calls create on it with the node's current POSIX support object, so
     * each cache gets its own library child bound to that object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Returns the three factories in a fixed order: IOOpenCode, IOOpen, TextEncoding. List.of
     * yields an unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IOOpenCodeNodeFactory.getInstance(), IOOpenNodeFactory.getInstance(), TextEncodingNodeFactory.getInstance());
    }

    @GeneratedBy(IOModuleBuiltins.IOOpenCodeNode.class)
    public static final class IOOpenCodeNodeFactory implements NodeFactory<IOOpenCodeNode> {

        /**
         * Private so the static instance below is the only one; callers reach it through
         * getInstance.
         */
        private IOOpenCodeNodeFactory() {
        }

        @Override
        public IOOpenCodeNode createNode(Object... arguments) {
            // The node takes no construction arguments, so only an empty array is accepted.
            // Anything else, even a single null element, ends in IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<IOOpenCodeNode> getNodeClass() {
            return IOOpenCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single value argument that executeWithoutClinic receives
            // besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor form with no parameters, consistent with createNode accepting
            // only an empty array.
            return List.of(List.of());
        }

        /**
         * The factory holds no per-call state, so every caller shares this one instance.
         */
        public static NodeFactory<IOOpenCodeNode> getInstance() {
            return IO_OPEN_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOOpenCodeNode create() {
            // Each call returns a fresh node with all specialization bits clear, so its first
            // execution always goes through executeAndSpecialize.
            return new IOOpenCodeNodeGen();
        }

        /**
         * Although declared after the methods that return it, this is set during class
         * initialization, before getInstance can be reached from outside.
         */
        private static final IOOpenCodeNodeFactory IO_OPEN_CODE_NODE_FACTORY_INSTANCE = new IOOpenCodeNodeFactory();

        @GeneratedBy(IOModuleBuiltins.IOOpenCodeNode.class)
        public static final class IOOpenCodeNodeGen extends IOModuleBuiltins.IOOpenCodeNode {

            /**
             * The node's state word. Bit 0 marks openCode as active, and bits 1 to 3 are handed to
             * the inlined FileIOInit helper. The two users must never overlap, so a new flag added
             * here would have to start at bit 4.
             */
            private static final InlineSupport.StateField STATE_0_IOOpenCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * FileIOInit is inlined rather than kept as an ordinary child. This one static
             * instance reads and writes its state through the three-bit slice of state_0_ and its
             * child through initFileIO__field1_ of whichever node is passed as the inlining
             * target, so a single object serves every IOOpenCodeNodeGen.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_INIT_FILE_IO_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, STATE_0_IOOpenCodeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initFileIO__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the current flags as constants. Adding a
             * bit therefore requires the invalidation done before executeAndSpecialize.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child storage owned by the inlined FileIOInit helper and written only through the
             * reference field handle bound in INLINED_INIT_FILE_IO_.
             */
            @Child @UnsafeAccessedField private Node initFileIO__field1_;

            private IOOpenCodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                // Read once into a local so every guard below tests the same snapshot of the
                // flags.
                int state_0 = state_0_;
                // Fast path, taken only once openCode has been activated and the argument is still
                // a TruffleString. The node itself is the inlining target because the helper's
                // bits and child live in this node's fields.
                if ((state_0 & 0b1) != 0 /* is-active openCode(VirtualFrame, TruffleString, Node, FileIOBuiltins.FileIOInit) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return IOOpenCodeNode.openCode(frameValue, arg0Value_, inliningTarget__, INLINED_INIT_FILE_IO_);
                }
                // Any miss discards compiled code that relied on the current flags and continues
                // in the interpreter, since executeAndSpecialize is about to change node state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. A TruffleString argument sets bit 0 and is opened, and the flag persists
             * so later TruffleString calls stay on the fast path. Any other type, including null,
             * reaches the exception because openCode is the only specialization.
             */
            private PFileIO executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 |= 0b1;
                    // The flag is stored before openCode runs, so it stays set even if opening the
                    // file throws.
                    state_0_ = state_0;
                    return IOOpenCodeNode.openCode(frameValue, arg0Value_, inliningTarget__, INLINED_INIT_FILE_IO_);
                }
                // The node array is null because this node receives its value directly as a
                // parameter instead of evaluating child argument nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
    public static final class IOOpenNodeFactory implements NodeFactory<IOOpenNode> {

        private IOOpenNodeFactory() {
        }

        @Override
        public IOOpenNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode array. A null
            // array gives a node whose eight argument children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<IOOpenNode> getNodeClass() {
            return IOOpenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Eight ReadArgumentNode children, one per parameter slot that execute evaluates.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes the whole argument-reader array as one parameter.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<IOOpenNode> getInstance() {
            return IO_OPEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOOpenNode create(ReadArgumentNode[] arguments) {
            // The array goes through createCasts in the constructor before its first eight entries
            // become the argument children.
            return new IOOpenNodeGen(arguments);
        }

        private static final IOOpenNodeFactory IO_OPEN_NODE_FACTORY_INSTANCE = new IOOpenNodeFactory();

        /**
         * Cache node for openText, created once in executeAndSpecialize and published through
         * openText_cache. It serves as the inlining target for every openText helper, so its four
         * state ints and reference fields are the storage of those helpers. DenyReplace keeps node
         * replacement from swapping it out, which would detach that storage.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
        @DenyReplace
        private static final class OpenTextData extends Node implements SpecializationDataNode {

            /**
             * Fully packed. Bits 0–2 belong to FileIOInit and 3–5 to CreateBufferedIONode. Bits
             * 6–15 belong to the close-call helper, 16–30 to TextIOWrapperInit's second slice, and
             * bit 31 to the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int openText_state_0_;
            /**
             * Bits 0–29 hold TextIOWrapperInit's first state slice.
             */
            @CompilationFinal @UnsafeAccessedField private int openText_state_1_;
            /**
             * Bits 0–13 hold the second state slice of the set-attribute helper.
             */
            @CompilationFinal @UnsafeAccessedField private int openText_state_2_;
            /**
             * Bits 0–26 hold the first state slice of the set-attribute helper.
             */
            @CompilationFinal @UnsafeAccessedField private int openText_state_3_;
            /**
             * The single reference slot of the inlined FileIOInit used by openText.
             */
            @Child @UnsafeAccessedField private Node openText_initFileIO__field1_;
            /**
             * The three reference slots of CreateBufferedIONode, bound in this order in
             * INLINED_OPEN_TEXT_CREATE_BUFFERED_IO_.
             */
            @Child @UnsafeAccessedField private Node openText_createBufferedIO__field1_;
            @Child @UnsafeAccessedField private Node openText_createBufferedIO__field2_;
            @Child @UnsafeAccessedField private Node openText_createBufferedIO__field3_;
            /**
             * TextIOWrapperInit's reference slots run from field2 to field55. The numbering
             * continues after the two state slices that are passed first to its inline target.
             */
            @Child @UnsafeAccessedField private Node openText_initTextIO__field2_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field3_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field4_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field5_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field6_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field7_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field8_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field9_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field10_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field11_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field12_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field13_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field14_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field15_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field16_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field17_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field18_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field19_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field20_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field21_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field22_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field23_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field24_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field25_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field26_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field27_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field28_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field29_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field30_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field31_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field32_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field33_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field34_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field35_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field36_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field37_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field38_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field39_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field40_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field41_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field42_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field43_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field44_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field45_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field46_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field47_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field48_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field49_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field50_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field51_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field52_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field53_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field54_;
            @Child @UnsafeAccessedField private Node openText_initTextIO__field55_;
            /**
             * Reference slots of the set-attribute helper, numbered from 2 after its two state
             * slices.
             */
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field2_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field3_;
            /**
             * The one slot typed Object rather than Node, matching the Object.class reference
             * field bound for it. Compilation-final, so compiled code reads it as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private Object openText_setAttrNode__field4_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field5_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field6_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field7_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field8_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field9_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field10_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field11_;
            @Child @UnsafeAccessedField private Node openText_setAttrNode__field12_;
            /**
             * POSIX library specialized for the support object seen when the cache was built. The
             * fast path calls accepts on it before every use.
             */
            @Child PosixSupportLibrary posixLib_;
            /**
             * Eleven reference slots of the close-call helper, whose state sits in bits 6–15 of
             * openText_state_0_.
             */
            @Child @UnsafeAccessedField private Node openText_callClose__field1_;
            @Child @UnsafeAccessedField private Node openText_callClose__field2_;
            @Child @UnsafeAccessedField private Node openText_callClose__field3_;
            @Child @UnsafeAccessedField private Node openText_callClose__field4_;
            @Child @UnsafeAccessedField private Node openText_callClose__field5_;
            @Child @UnsafeAccessedField private Node openText_callClose__field6_;
            @Child @UnsafeAccessedField private Node openText_callClose__field7_;
            @Child @UnsafeAccessedField private Node openText_callClose__field8_;
            @Child @UnsafeAccessedField private Node openText_callClose__field9_;
            @Child @UnsafeAccessedField private Node openText_callClose__field10_;
            @Child @UnsafeAccessedField private Node openText_callClose__field11_;

            OpenTextData() {
            }

            /**
             * Gives IOOpenNodeGen's static initializers a lookup with access to this class's
             * private fields. That access is needed to build the state and reference field handles
             * used by the inlined helpers.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cache node for openBinaryB1, serving as the inlining target of its helpers. It differs
         * from OpenBinaryData only by the extra WarnNode child.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
        @DenyReplace
        private static final class OpenBinaryB1Data extends Node implements SpecializationDataNode {

            /**
             * Bits 0–2 hold FileIOInit, 3–5 CreateBufferedIONode, 6–15 the close-call helper, and
             * bit 16 the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int openBinaryB1_state_0_;
            /**
             * Created once, with the cache, in executeAndSpecialize, and passed straight to
             * openBinaryB1 on each call.
             */
            @Child WarnNode warnNode_;
            @Child @UnsafeAccessedField private Node openBinaryB1_initFileIO__field1_;
            @Child @UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field1_;
            @Child @UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field2_;
            @Child @UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field3_;
            /**
             * Library bound to the POSIX support seen at cache creation and rechecked with accepts
             * on the fast path.
             */
            @Child PosixSupportLibrary posixLib_;
            /**
             * Reference slots of the close-call helper, bound in
             * INLINED_OPEN_BINARY_B1_CALL_CLOSE_.
             */
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field1_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field2_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field3_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field4_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field5_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field6_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field7_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field8_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field9_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field10_;
            @Child @UnsafeAccessedField private Node openBinaryB1_callClose__field11_;

            OpenBinaryB1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cache node for openBinary, used when slot 2 is neither 0 nor 1. It is the inlining
         * target for that specialization's helpers.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
        @DenyReplace
        private static final class OpenBinaryData extends Node implements SpecializationDataNode {

            /**
             * Same bit layout as openBinaryB1_state_0_: bits 0–2 FileIOInit, 3–5
             * CreateBufferedIONode, 6–15 close call, and 16 the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int openBinary_state_0_;
            @Child @UnsafeAccessedField private Node openBinary_initFileIO__field1_;
            @Child @UnsafeAccessedField private Node openBinary_createBufferedIO__field1_;
            @Child @UnsafeAccessedField private Node openBinary_createBufferedIO__field2_;
            @Child @UnsafeAccessedField private Node openBinary_createBufferedIO__field3_;
            /**
             * Library child checked with accepts against the current POSIX support before
             * openBinary runs.
             */
            @Child PosixSupportLibrary posixLib_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field1_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field2_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field3_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field4_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field5_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field6_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field7_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field8_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field9_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field10_;
            @Child @UnsafeAccessedField private Node openBinary_callClose__field11_;

            OpenBinaryData() {
            }

            /**
             * Lets the static field handles in IOOpenNodeGen reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Dispatches open across ten specializations: four that open a file and six named after
         * invalid argument combinations. The fast path tests flag bits and guards in a fixed
         * order, and executeAndSpecialize uses the same order. Three specializations keep their
         * helpers in separate cache nodes; the rest use this node as inlining target.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
        public static final class IOOpenNodeGen extends IOModuleBuiltins.IOOpenNode {

            /**
             * Field handle on the fully packed openText_state_0_. Four openText helpers take
             * slices of it.
             */
            private static final InlineSupport.StateField OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_0_");
            /**
             * openText's FileIOInit uses bits 0–2 of openText_state_0_ and its one reference slot
             * on the cache node.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_TEXT_INIT_FILE_IO_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initFileIO__field1_", Node.class)));
            /**
             * CreateBufferedIONode uses bits 3–5, directly after FileIOInit, plus three reference
             * slots.
             */
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_TEXT_CREATE_BUFFERED_IO_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field1_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field2_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field3_", Node.class)));
            private static final InlineSupport.StateField OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_1_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_1_");
            /**
             * TextIOWrapperInit needs more than one int of state. It gets 30 bits of
             * openText_state_1_ and 15 bits of openText_state_0_ starting at bit 16, plus 54
             * reference slots.
             */
            private static final TextIOWrapperNodes.TextIOWrapperInitNode INLINED_OPEN_TEXT_INIT_TEXT_IO_ = TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.TextIOWrapperInitNode.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_1_UPDATER.subUpdater(0, 30), OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(16, 15), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field2_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field3_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field4_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field5_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field6_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field7_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field8_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field9_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field10_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field11_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field12_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field13_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field14_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field15_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field16_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field17_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field18_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field19_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field20_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field21_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field22_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field23_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field24_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field25_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field26_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field27_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field28_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field29_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field30_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field31_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field32_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field33_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field34_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field35_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field36_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field37_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field38_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field39_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field40_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field41_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field42_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field43_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field44_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field45_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field46_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field47_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field48_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field49_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field50_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field51_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field52_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field53_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field54_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field55_", Node.class)));
            private static final InlineSupport.StateField OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_3_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_3_");
            private static final InlineSupport.StateField OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_2_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_2_");
            /**
             * The set-attribute helper gets two slices, 27 bits of openText_state_3_ and 14 bits
             * of openText_state_2_, plus eleven reference slots including one typed Object.
             */
            private static final PyObjectSetAttr INLINED_OPEN_TEXT_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_3_UPDATER.subUpdater(0, 27), OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_2_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field12_", Node.class)));
            /**
             * The close-call helper uses bits 6–15 of openText_state_0_, between
             * CreateBufferedIONode and TextIOWrapperInit's second slice.
             */
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_TEXT_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field1_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field2_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field3_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field4_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field5_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field6_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field7_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field8_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field9_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field10_", Node.class), InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field11_", Node.class)));
            /**
             * The raise node needs a single bit, the last free one, bit 31.
             */
            private static final PRaiseNode INLINED_OPEN_TEXT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OPEN_TEXT_IO_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * Handle on this node's own state_0_. Bits 10–12 of it go to openBinaryNoBuf's
             * FileIOInit.
             */
            private static final InlineSupport.StateField STATE_0_IOOpenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * openBinaryNoBuf has no cache node. Its FileIOInit lives in bits 10–12 of state_0_,
             * just above the ten specialization flags, and in openBinaryNoBuf_initFileIO__field1_,
             * so its inlining target is this node.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_IO_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, STATE_0_IOOpenNode_UPDATER.subUpdater(10, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "openBinaryNoBuf_initFileIO__field1_", Node.class)));
            /**
             * Handle on the cache's state int for openBinaryB1. All of its helper slices below are
             * carved from it.
             */
            private static final InlineSupport.StateField OPEN_BINARY_B1_IO_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER = InlineSupport.StateField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_state_0_");
            /**
             * Bits 0–2 for FileIOInit in the openBinaryB1 cache.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_B1_INIT_FILE_IO_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, OPEN_BINARY_B1_IO_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_initFileIO__field1_", Node.class)));
            /**
             * Bits 3–5 and three reference slots for CreateBufferedIONode in the openBinaryB1
             * cache.
             */
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_IO_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class, OPEN_BINARY_B1_IO_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field1_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field2_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field3_", Node.class)));
            /**
             * Bits 6–15 and eleven reference slots for the close-call helper in the openBinaryB1
             * cache.
             */
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_BINARY_B1_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, OPEN_BINARY_B1_IO_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field1_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field2_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field3_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field4_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field5_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field6_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field7_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field8_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field9_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field10_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field11_", Node.class)));
            /**
             * Bit 16 for the raise node in the openBinaryB1 cache.
             */
            private static final PRaiseNode INLINED_OPEN_BINARY_B1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OPEN_BINARY_B1_IO_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(16, 1)));
            /**
             * Handle on the openBinary cache's state int, laid out the same way as the
             * openBinaryB1 one.
             */
            private static final InlineSupport.StateField OPEN_BINARY_IO_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER = InlineSupport.StateField.create(OpenBinaryData.lookup_(), "openBinary_state_0_");
            /**
             * Bits 0–2 for FileIOInit in the openBinary cache.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_INIT_FILE_IO_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, OPEN_BINARY_IO_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_initFileIO__field1_", Node.class)));
            /**
             * Bits 3–5 and three reference slots for CreateBufferedIONode in the openBinary cache.
             */
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_BINARY_CREATE_BUFFERED_IO_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class, OPEN_BINARY_IO_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field1_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field2_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field3_", Node.class)));
            /**
             * Bits 6–15 and eleven reference slots for the close-call helper in the openBinary
             * cache.
             */
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_BINARY_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, OPEN_BINARY_IO_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field1_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field2_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field3_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field4_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field5_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field6_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field7_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field8_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field9_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field10_", Node.class), InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field11_", Node.class)));
            /**
             * Bit 16 for the raise node in the openBinary cache.
             */
            private static final PRaiseNode INLINED_OPEN_BINARY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OPEN_BINARY_IO_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(16, 1)));

            /**
             * Argument readers for slots 0 to 7, each evaluated once per call. The guards below
             * fix the expected types: slot 1 an IOMode, slot 2 an Integer, slots 3–5 PNone on the
             * binary paths, and slot 6 a Boolean.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            /**
             * Bits 0–9 are specialization flags, in order: openText, openBinaryNoBuf,
             * openBinaryB1, openBinary, unknownMode, invalidTB, invalidUniversal, invalidxrwa,
             * invalidBinary, invalidunbuf. Bits 10–12 belong to openBinaryNoBuf's inlined
             * FileIOInit.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Stays null until openText is first specialized. It is published only after its
             * library field is set.
             */
            @Child private OpenTextData openText_cache;
            /**
             * Reference slot for openBinaryNoBuf's FileIOInit, kept on this node because that
             * specialization has no cache.
             */
            @Child @UnsafeAccessedField private Node openBinaryNoBuf_initFileIO__field1_;
            /**
             * Null until openBinaryB1 is first specialized.
             */
            @Child private OpenBinaryB1Data openBinaryB1_cache;
            /**
             * Null until openBinary is first specialized.
             */
            @Child private OpenBinaryData openBinary_cache;

            private IOOpenNodeGen(ReadArgumentNode[] arguments) {
                // The readers go through createCasts before assignment. A null array leaves every
                // slot null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Each slot takes the entry at its index, or null when the array is shorter. For
                // example, a five-element array fills slots 0–4 and leaves 5–7 null.
                this.arguments0_ = ((arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null);
                this.arguments2_ = ((arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null);
                this.arguments3_ = ((arguments_ != null && 3 < arguments_.length) ? arguments_[3] : null);
                this.arguments4_ = ((arguments_ != null && 4 < arguments_.length) ? arguments_[4] : null);
                this.arguments5_ = ((arguments_ != null && 5 < arguments_.length) ? arguments_[5] : null);
                this.arguments6_ = ((arguments_ != null && 6 < arguments_.length) ? arguments_[6] : null);
                this.arguments7_ = ((arguments_ != null && 7 < arguments_.length) ? arguments_[7] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All eight arguments are evaluated up front, in slot order, before any guard.
                // Each reader therefore runs exactly once per call whichever case matches, and the
                // same values are handed to executeAndSpecialize on a miss.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                // Preconditions shared by all ten specializations: at least one flag set, slot 1
                // an IOMode, slot 2 an Integer and slot 6 a Boolean. Failing any of them goes
                // straight to the slow path.
                if ((state_0 & 0b1111111111) != 0 /* is-active any specialization */ && arguments1Value_ instanceof IOMode) {
                    IOMode arguments1Value__ = (IOMode) arguments1Value_;
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        if (arguments6Value_ instanceof Boolean) {
                            boolean arguments6Value__ = (boolean) arguments6Value_;
                            // openText needs its cache, a library that accepts the current POSIX
                            // support, and a mode that passes every validity check and is not
                            // binary. Slot 2 must also be nonzero. Slots 3–5 may hold any value.
                            if ((state_0 & 0b1) != 0 /* is-active openText */) {
                                OpenTextData s0_ = openText_cache;
                                if (s0_ != null
                                     && s0_.posixLib_.accepts(this.getPosixSupport())
                                     && !(IONodes.IOMode.isXRWA(arguments1Value__))
                                     && !(IONodes.IOMode.isUnknown(arguments1Value__))
                                     && !(IONodes.IOMode.isTB(arguments1Value__))
                                     && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                     && !(IONodes.IOMode.isBinary(arguments1Value__))
                                     && !(arguments2Value__ == 0)) {
                                    // The cache node, not this node, is the inlining target,
                                    // because the openText helpers keep their state there.
                                    Node inliningTarget__ = s0_;
                                    // The language is looked up through the cache node, which is
                                    // attached under this node.
                                    PythonLanguage language__ = PythonLanguage.get(s0_);
                                    return IOOpenNode.openText(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__, INLINED_OPEN_TEXT_INIT_FILE_IO_, INLINED_OPEN_TEXT_CREATE_BUFFERED_IO_, INLINED_OPEN_TEXT_INIT_TEXT_IO_, INLINED_OPEN_TEXT_SET_ATTR_NODE_, s0_.posixLib_, INLINED_OPEN_TEXT_CALL_CLOSE_, language__, INLINED_OPEN_TEXT_RAISE_NODE_);
                                }
                            }
                            // All three binary specializations require slots 3, 4 and 5 to be
                            // PNone. Any other value there skips them, and only the error checks
                            // below can then match.
                            if ((state_0 & 0b1110) != 0 /* is-active openBinaryNoBuf || openBinaryB1 || openBinary */ && arguments3Value_ instanceof PNone) {
                                PNone arguments3Value__ = (PNone) arguments3Value_;
                                if (arguments4Value_ instanceof PNone) {
                                    PNone arguments4Value__ = (PNone) arguments4Value_;
                                    if (arguments5Value_ instanceof PNone) {
                                        PNone arguments5Value__ = (PNone) arguments5Value_;
                                        // openBinaryNoBuf takes a valid binary mode with slot 2
                                        // equal to 0. Having no cache, it needs no library accepts
                                        // check.
                                        if ((state_0 & 0b10) != 0 /* is-active openBinaryNoBuf */ && !(IONodes.IOMode.isXRWA(arguments1Value__))
                                             && !(IONodes.IOMode.isUnknown(arguments1Value__))
                                             && !(IONodes.IOMode.isTB(arguments1Value__))
                                             && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                             && IONodes.IOMode.isBinary(arguments1Value__)
                                             && arguments2Value__ == 0
                                        ) {
                                            // This node is the inlining target here, so its
                                            // FileIOInit uses bits 10–12 of state_0_.
                                            Node inliningTarget__1 = this;
                                            return IOOpenNode.openBinaryNoBuf(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__1, INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_IO_);
                                        }
                                        // openBinaryB1 takes a valid binary mode with slot 2 equal
                                        // to 1, and its cache's library must still accept the
                                        // current POSIX support.
                                        if ((state_0 & 0b100) != 0 /* is-active openBinaryB1 */) {
                                            OpenBinaryB1Data s2_ = openBinaryB1_cache;
                                            if (s2_ != null
                                                 && s2_.posixLib_.accepts(this.getPosixSupport())
                                                 && !(IONodes.IOMode.isXRWA(arguments1Value__))
                                                 && !(IONodes.IOMode.isUnknown(arguments1Value__))
                                                 && !(IONodes.IOMode.isTB(arguments1Value__))
                                                 && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                 && IONodes.IOMode.isBinary(arguments1Value__)
                                                 && arguments2Value__ == 1) {
                                                Node inliningTarget__2 = s2_;
                                                return IOOpenNode.openBinaryB1(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__2, s2_.warnNode_, INLINED_OPEN_BINARY_B1_INIT_FILE_IO_, INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_IO_, s2_.posixLib_, INLINED_OPEN_BINARY_B1_CALL_CLOSE_, INLINED_OPEN_BINARY_B1_RAISE_NODE_);
                                            }
                                        }
                                        // openBinary covers every other slot-2 value, for example
                                        // -1 or 4096, with a valid binary mode. Excluding 0 and 1
                                        // keeps the three binary cases disjoint.
                                        if ((state_0 & 0b1000) != 0 /* is-active openBinary */) {
                                            OpenBinaryData s3_ = openBinary_cache;
                                            if (s3_ != null
                                                 && s3_.posixLib_.accepts(this.getPosixSupport())
                                                 && !(IONodes.IOMode.isXRWA(arguments1Value__))
                                                 && !(IONodes.IOMode.isUnknown(arguments1Value__))
                                                 && !(IONodes.IOMode.isTB(arguments1Value__))
                                                 && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                 && IONodes.IOMode.isBinary(arguments1Value__)
                                                 && !(arguments2Value__ == 1)
                                                 && !(arguments2Value__ == 0)) {
                                                Node inliningTarget__3 = s3_;
                                                return IOOpenNode.openBinary(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__3, INLINED_OPEN_BINARY_INIT_FILE_IO_, INLINED_OPEN_BINARY_CREATE_BUFFERED_IO_, s3_.posixLib_, INLINED_OPEN_BINARY_CALL_CLOSE_, INLINED_OPEN_BINARY_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                            // The error specializations are tried in a fixed order, the same one
                            // executeAndSpecialize uses. A mode that satisfies several of these
                            // guards is handled by whichever is listed first.
                            if ((state_0 & 0b1111110000) != 0 /* is-active unknownMode || invalidTB || invalidUniversal || invalidxrwa || invalidBinary || invalidunbuf */) {
                                if ((state_0 & 0b10000) != 0 /* is-active unknownMode */ && IONodes.IOMode.isUnknown(arguments1Value__)) {
                                    Node inliningTarget__4 = this;
                                    return unknownMode(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__4);
                                }
                                if ((state_0 & 0b100000) != 0 /* is-active invalidTB */ && IONodes.IOMode.isTB(arguments1Value__)) {
                                    Node inliningTarget__5 = this;
                                    return invalidTB(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__5);
                                }
                                if ((state_0 & 0b1000000) != 0 /* is-active invalidUniversal */ && !(IONodes.IOMode.isValidUniveral(arguments1Value__))) {
                                    Node inliningTarget__6 = this;
                                    return invalidUniversal(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__6);
                                }
                                if ((state_0 & 0b10000000) != 0 /* is-active invalidxrwa */ && IONodes.IOMode.isXRWA(arguments1Value__)) {
                                    Node inliningTarget__7 = this;
                                    return invalidxrwa(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__7);
                                }
                                // invalidBinary matches a binary mode where isAnyNotNone reports
                                // that slot 3, 4 or 5 holds something other than None. These are
                                // exactly the cases the binary specializations skip.
                                if ((state_0 & 0b100000000) != 0 /* is-active invalidBinary */ && IONodes.IOMode.isBinary(arguments1Value__)
                                     && IOOpenNode.isAnyNotNone(arguments3Value_, arguments4Value_, arguments5Value_)) {
                                    Node inliningTarget__8 = this;
                                    return invalidBinary(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__8);
                                }
                                // invalidunbuf matches a non-binary mode with slot 2 equal to 0,
                                // the case openText excludes. For example, a valid text mode with
                                // slot 2 = 0 fails openText's nonzero check and the binary guards,
                                // then lands here.
                                if ((state_0 & 0b1000000000) != 0 /* is-active invalidunbuf */ && !(IONodes.IOMode.isBinary(arguments1Value__))
                                     && arguments2Value__ == 0) {
                                    Node inliningTarget__9 = this;
                                    return invalidunbuf(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__9);
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization matched. Compiled code is invalidated
                // before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_);
            }

            /**
             * Picks the first specialization whose guards hold, in the fast path's order, sets its
             * bit and calls it. Cached cases first build and publish their cache node. The current
             * flags are not consulted, so a call that missed only because a library stopped
             * accepting builds a fresh cache that replaces the old one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof IONodes.IOMode) {
                    IONodes.IOMode arguments1Value_ = (IONodes.IOMode) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments6Value instanceof Boolean) {
                            boolean arguments6Value_ = (boolean) arguments6Value;
                            PythonLanguage language__ = null;
                            Node inliningTarget__ = null;
                            // Same guard set as openText on the fast path, minus the library
                            // accepts check, because the library is created here for the current
                            // POSIX support.
                            if (!(IONodes.IOMode.isXRWA(arguments1Value_))
                                 && !(IONodes.IOMode.isUnknown(arguments1Value_))
                                 && !(IONodes.IOMode.isTB(arguments1Value_))
                                 && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                 && !(IONodes.IOMode.isBinary(arguments1Value_))
                                 && !(arguments2Value_ == 0)) {
                                // insert adopts the new cache as a child of this node, giving it a
                                // parent before its own children are inserted.
                                OpenTextData s0_ = insert(new OpenTextData());
                                inliningTarget__ = s0_;
                                // Created for the current POSIX support and adopted by the cache
                                // node. This is the library that the fast path later rechecks with
                                // accepts.
                                PosixSupportLibrary posixLib__ = s0_.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                language__ = PythonLanguage.get(s0_);
                                // The fence orders every store into the cache before the store
                                // that publishes it. A thread reading openText_cache on the fast
                                // path therefore sees posixLib_ already set.
                                VarHandle.storeStoreFence();
                                openText_cache = s0_;
                                // The flag is written after the cache is published. The fast path
                                // tests the flag and then still null-checks the cache.
                                state_0 |= 0b1;
                                state_0_ = state_0;
                                return IOOpenNode.openText(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__, INLINED_OPEN_TEXT_INIT_FILE_IO_, INLINED_OPEN_TEXT_CREATE_BUFFERED_IO_, INLINED_OPEN_TEXT_INIT_TEXT_IO_, INLINED_OPEN_TEXT_SET_ATTR_NODE_, posixLib__, INLINED_OPEN_TEXT_CALL_CLOSE_, language__, INLINED_OPEN_TEXT_RAISE_NODE_);
                            }
                            // The binary cases need slots 3–5 to be PNone here too. Otherwise
                            // control falls through to the error cases.
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                if (arguments4Value instanceof PNone) {
                                    PNone arguments4Value_ = (PNone) arguments4Value;
                                    if (arguments5Value instanceof PNone) {
                                        PNone arguments5Value_ = (PNone) arguments5Value;
                                        Node inliningTarget__1 = null;
                                        if (!(IONodes.IOMode.isXRWA(arguments1Value_))
                                             && !(IONodes.IOMode.isUnknown(arguments1Value_))
                                             && !(IONodes.IOMode.isTB(arguments1Value_))
                                             && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                             && IONodes.IOMode.isBinary(arguments1Value_)
                                             && arguments2Value_ == 0
                                        ) {
                                            // No cache node is needed, so only the flag is set.
                                            // FileIOInit runs with this node as target, using bits
                                            // 10–12 of state_0_.
                                            inliningTarget__1 = this;
                                            state_0 |= 0b10;
                                            state_0_ = state_0;
                                            return IOOpenNode.openBinaryNoBuf(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__1, INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_IO_);
                                        }
                                        Node inliningTarget__2 = null;
                                        if (!(IONodes.IOMode.isXRWA(arguments1Value_))
                                             && !(IONodes.IOMode.isUnknown(arguments1Value_))
                                             && !(IONodes.IOMode.isTB(arguments1Value_))
                                             && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                             && IONodes.IOMode.isBinary(arguments1Value_)
                                             && arguments2Value_ == 1) {
                                            // The B1 cache gets two children, a WarnNode and a
                                            // POSIX library, both adopted by the cache before it
                                            // is published.
                                            OpenBinaryB1Data s2_ = insert(new OpenBinaryB1Data());
                                            inliningTarget__2 = s2_;
                                            WarnNode warnNode__ = s2_.insert(WarnNode.create());
                                            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s2_.warnNode_ = warnNode__;
                                            PosixSupportLibrary posixLib__1 = s2_.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                            Objects.requireNonNull(posixLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s2_.posixLib_ = posixLib__1;
                                            // Same ordering as for openText: the cache fields must
                                            // be visible before openBinaryB1_cache is.
                                            VarHandle.storeStoreFence();
                                            openBinaryB1_cache = s2_;
                                            state_0 |= 0b100;
                                            state_0_ = state_0;
                                            return IOOpenNode.openBinaryB1(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__2, warnNode__, INLINED_OPEN_BINARY_B1_INIT_FILE_IO_, INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_IO_, posixLib__1, INLINED_OPEN_BINARY_B1_CALL_CLOSE_, INLINED_OPEN_BINARY_B1_RAISE_NODE_);
                                        }
                                        Node inliningTarget__3 = null;
                                        // Worked case: a valid binary mode with slot 2 = 8192 is
                                        // neither 0 nor 1, so it arrives here and sets bit 3
                                        // (0b1000).
                                        if (!(IONodes.IOMode.isXRWA(arguments1Value_))
                                             && !(IONodes.IOMode.isUnknown(arguments1Value_))
                                             && !(IONodes.IOMode.isTB(arguments1Value_))
                                             && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                             && IONodes.IOMode.isBinary(arguments1Value_)
                                             && !(arguments2Value_ == 1)
                                             && !(arguments2Value_ == 0)) {
                                            OpenBinaryData s3_ = insert(new OpenBinaryData());
                                            inliningTarget__3 = s3_;
                                            PosixSupportLibrary posixLib__2 = s3_.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                            Objects.requireNonNull(posixLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s3_.posixLib_ = posixLib__2;
                                            VarHandle.storeStoreFence();
                                            openBinary_cache = s3_;
                                            state_0 |= 0b1000;
                                            state_0_ = state_0;
                                            return IOOpenNode.openBinary(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__3, INLINED_OPEN_BINARY_INIT_FILE_IO_, INLINED_OPEN_BINARY_CREATE_BUFFERED_IO_, posixLib__2, INLINED_OPEN_BINARY_CALL_CLOSE_, INLINED_OPEN_BINARY_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // Error cases, checked only after every opening case failed. For
                            // example, a mode for which isUnknown holds sets bit 4 (0b10000) and
                            // calls unknownMode.
                            Node inliningTarget__4 = null;
                            if (IONodes.IOMode.isUnknown(arguments1Value_)) {
                                inliningTarget__4 = this;
                                state_0 |= 0b10000;
                                state_0_ = state_0;
                                return unknownMode(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__4);
                            }
                            Node inliningTarget__5 = null;
                            // Checked after the unknown-mode test, so it only sees modes that
                            // isUnknown rejected.
                            if (IONodes.IOMode.isTB(arguments1Value_)) {
                                inliningTarget__5 = this;
                                state_0 |= 0b100000;
                                state_0_ = state_0;
                                return invalidTB(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__5);
                            }
                            Node inliningTarget__6 = null;
                            // A mode failing isValidUniveral sets bit 6 (0b1000000).
                            if (!(IONodes.IOMode.isValidUniveral(arguments1Value_))) {
                                inliningTarget__6 = this;
                                state_0 |= 0b1000000;
                                state_0_ = state_0;
                                return invalidUniversal(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__6);
                            }
                            Node inliningTarget__7 = null;
                            // isXRWA comes after the universal check, so a mode failing both is
                            // routed to invalidUniversal.
                            if (IONodes.IOMode.isXRWA(arguments1Value_)) {
                                inliningTarget__7 = this;
                                state_0 |= 0b10000000;
                                state_0_ = state_0;
                                return invalidxrwa(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__7);
                            }
                            Node inliningTarget__8 = null;
                            // A binary mode with any of slots 3–5 set reaches this point because
                            // the binary openers all required PNone there.
                            if (IONodes.IOMode.isBinary(arguments1Value_)
                                 && IOOpenNode.isAnyNotNone(arguments3Value, arguments4Value, arguments5Value)) {
                                inliningTarget__8 = this;
                                state_0 |= 0b100000000;
                                state_0_ = state_0;
                                return invalidBinary(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__8);
                            }
                            Node inliningTarget__9 = null;
                            // A non-binary mode with slot 2 equal to 0 sets bit 9, the highest
                            // flag bit (0b1000000000).
                            if (!(IONodes.IOMode.isBinary(arguments1Value_))
                                 && arguments2Value_ == 0) {
                                inliningTarget__9 = this;
                                state_0 |= 0b1000000000;
                                state_0_ = state_0;
                                return invalidunbuf(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__9);
                            }
                        }
                    }
                }
                // Reached when slot 1 is not an IOMode, slot 2 not an Integer, slot 6 not a
                // Boolean, or none of the ten guard sets hold. The exception carries all eight
                // argument nodes and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value);
            }

        }
    }

    /**
     * Package-private factory for the text-encoding builtin node, which takes two value arguments.
     */
    @GeneratedBy(IOModuleBuiltins.TextEncodingNode.class)
    static final class TextEncodingNodeFactory implements NodeFactory<TextEncodingNode> {

        private TextEncodingNodeFactory() {
        }

        @Override
        public TextEncodingNode createNode(Object... arguments) {
            // As with IOOpenCodeNodeFactory, only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TextEncodingNode> getNodeClass() {
            return TextEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one per value argument of executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Package-private, matching the factory's own visibility.
         */
        static NodeFactory<TextEncodingNode> getInstance() {
            return TEXT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextEncodingNode create() {
            // A new node starts with no flags and no WarnNode, so its first call always
            // specializes.
            return new TextEncodingNodeGen();
        }

        private static final TextEncodingNodeFactory TEXT_ENCODING_NODE_FACTORY_INSTANCE = new TextEncodingNodeFactory();

        /**
         * Two specializations share one state int. Bit 0 is the PNone-plus-Integer case with a
         * cached WarnNode, and bit 1 is a fallback for every other argument pair. Both may be
         * active at once.
         */
        @GeneratedBy(IOModuleBuiltins.TextEncodingNode.class)
        static final class TextEncodingNodeGen extends TextEncodingNode {

            /**
             * Bit 0 means the cached-WarnNode case is active and bit 1 means the fallback is
             * active. Neither is ever cleared.
             */
            @CompilationFinal private int state_0_;
            /**
             * Set once in executeAndSpecialize, before bit 0 is, and null until then.
             */
            @Child private WarnNode textEncoding_warnNode_;

            private TextEncodingNodeGen() {
            }

            /**
             * Keeps the fallback from taking a PNone-plus-Integer pair while bit 0 is off. Such a
             * pair falls to executeAndSpecialize instead, which activates the WarnNode case. Once
             * bit 0 is on, that case is tested first, so the fallback only sees other pairs.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active textEncoding with cached WarnNode */ && arg0Value instanceof PNone && arg1Value instanceof Integer) {
                    return false;
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Zero means no call has specialized yet, so nothing can match.
                if (state_0 != 0 /* is-active any specialization */) {
                    // The cached case needs bit 0, a PNone first argument and an Integer second
                    // one.
                    if ((state_0 & 0b1) != 0 /* is-active textEncoding with cached WarnNode */ && arg0Value instanceof PNone) {
                        PNone arg0Value_ = (PNone) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            WarnNode warnNode__ = this.textEncoding_warnNode_;
                            // Guards the read of the cached node. Given the ordering in
                            // executeAndSpecialize it is already set once bit 0 is visible.
                            if (warnNode__ != null) {
                                return textEncoding(frameValue, arg0Value_, arg1Value_, warnNode__);
                            }
                        }
                    }
                    // The fallback calls the static textEncoding, which receives no WarnNode.
                    if ((state_0 & 0b10) != 0 /* is-active textEncoding fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return TextEncodingNode.textEncoding(arg0Value, arg1Value);
                    }
                }
                // No active case fits, so compiled code is invalidated before the flags change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A PNone-plus-Integer pair gets a WarnNode and bit 0. Any other pair sets bit 1 and
             * uses the fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNone) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // insert adopts the WarnNode as a child of this node.
                        WarnNode warnNode__ = this.insert((WarnNode.create()));
                        Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the WarnNode's construction visible before the field
                        // write that publishes it.
                        VarHandle.storeStoreFence();
                        this.textEncoding_warnNode_ = warnNode__;
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return textEncoding(frameValue, arg0Value_, arg1Value_, warnNode__);
                    }
                }
                // For example, a PNone first argument with a non-Integer second value, or any
                // non-PNone first argument, ends here and turns on the fallback bit.
                state_0 |= 0b10;
                state_0_ = state_0;
                return TextEncodingNode.textEncoding(arg0Value, arg1Value);
            }

        }
    }
}
