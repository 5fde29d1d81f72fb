package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * One factory per builtin node of TextIOWrapperBuiltins. The returned list is immutable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TextIOWrapperNodeFactory.getInstance(),
                InitNodeFactory.getInstance(),
                DetachNodeFactory.getInstance(),
                ReconfigureNodeFactory.getInstance(),
                WriteNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(),
                ReadlineNodeFactory.getInstance(),
                FlushNodeFactory.getInstance(),
                CloseNodeFactory.getInstance(),
                FilenoNodeFactory.getInstance(),
                SeekableNodeFactory.getInstance(),
                ReadableNodeFactory.getInstance(),
                WritableNodeFactory.getInstance(),
                IsAttyNodeFactory.getInstance(),
                SeekNodeFactory.getInstance(),
                TellNodeFactory.getInstance(),
                TruncateNodeFactory.getInstance(),
                EncodingNodeFactory.getInstance(),
                BufferNodeFactory.getInstance(),
                LineBufferingNodeFactory.getInstance(),
                WriteThroughNodeFactory.getInstance(),
                FinalizingNodeFactory.getInstance(),
                NameNodeFactory.getInstance(),
                ClosedNodeFactory.getInstance(),
                NewlinesNodeFactory.getInstance(),
                ErrorsNodeFactory.getInstance(),
                ChunkSizeNodeFactory.getInstance(),
                IternextNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    @GeneratedBy(TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.class)
    static final class InitCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode {

        /**
         * The state is compilation-final, so compiled code treats it as a constant. Any change to
         * it must first go through transferToInterpreterAndInvalidate, which is why every slow
         * path invalidates before calling executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private InitCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object argValue) {
            int stateValue = state_0_;
            // Only bit 0b1 can ever be set in this node, so any nonzero state means the initError
            // specialization is active. This check handles only an uninitialized PTextIO; every
            // other call goes to the slow path.
            if (stateValue != 0 /* is-active executeAndSpecialize */ && argValue instanceof PTextIO argValueCast0_ && !argValueCast0_.isOK()) {
                Node inliningTarget = this;
                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(argValueCast0_, inliningTarget);
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argValue);
            }
        }

        /**
         * Specializes only for a PTextIO whose isOK() is false. It sets bit 0b1 before delegating
         * to initError. Anything else, including null or a non-PTextIO, ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object argValue) {
            int stateValue = state_0_;
            // inliningTarget is set to this only on the matching branch. It is the node passed to
            // the error helper.
            Node inliningTarget = null;
            if (argValue instanceof PTextIO) {
                PTextIO argValueCast0_ = (PTextIO) argValue;
                if (!argValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonUnaryBuiltinNode.initError(PTextIO, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(argValueCast0_, inliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, argValue);
        }

        /**
         * Never returns null. Callers may store the result as a cached value that must not be
         * default.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode create() {
            return new InitCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.class)
    static final class AttachedCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private AttachedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object argValue) {
            int stateValue = state_0_;
            if (stateValue != 0 /* is-active executeAndSpecialize */ && argValue instanceof PTextIO) {
                PTextIO argValueCast0_ = (PTextIO) argValue;
                // Cheap combined test that skips both guards when neither specialization bit has
                // been set yet.
                if ((stateValue & 0b11) != 0 /* is-active */) {
                    // The init check comes before the attach check. An object that failed
                    // initialization always reports the init error, even if it is also detached.
                    if ((stateValue & 0b1) != 0 /* is-active InitCheckPythonUnaryBuiltinNode.initError(PTextIO, Node) */ && !argValueCast0_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(argValueCast0_, inliningTarget);
                    }
                    // The attach error requires isOK() as well as isDetached(). This keeps the two
                    // specializations mutually exclusive, so at most one guard matches any given
                    // object.
                    if ((stateValue & 0b10) != 0 /* is-active AttachedCheckPythonUnaryBuiltinNode.attachError(PTextIO, Node) */ && argValueCast0_.isOK() && argValueCast0_.isDetached()) {
                        Node attachInliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(argValueCast0_, attachInliningTarget);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argValue);
            }
        }

        /**
         * The two checks are tried in the same order as the fast path: init error (bit 0b1) first,
         * then attach error (bit 0b10). An initialized, attached PTextIO matches neither and
         * throws UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object argValue) {
            int stateValue = state_0_;
            if (argValue instanceof PTextIO) {
                PTextIO argValueCast0_ = (PTextIO) argValue;
                Node inliningTarget = null;
                if (!argValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonUnaryBuiltinNode.initError(PTextIO, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(argValueCast0_, inliningTarget);
                }
                Node attachInliningTarget = null;
                // isOK() is always true at this point because of the early return above. The
                // repeated test mirrors the guard on the fast path.
                if (argValueCast0_.isOK() && argValueCast0_.isDetached()) {
                    attachInliningTarget = this;
                    stateValue = stateValue | 0b10 /* add-active AttachedCheckPythonUnaryBuiltinNode.attachError(PTextIO, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(argValueCast0_, attachInliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, argValue);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode create() {
            return new AttachedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode.class)
    static final class ClosedCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private ClosedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue) {
            int stateValue = state_0_;
            if (stateValue != 0 /* is-active executeAndSpecialize */ && selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                // Applies the same two checks in the same order as
                // AttachedCheckPythonUnaryBuiltinNodeGen: init error first, then attach error.
                if ((stateValue & 0b11) != 0 /* is-active */) {
                    if ((stateValue & 0b1) != 0 /* is-active InitCheckPythonUnaryBuiltinNode.initError(PTextIO, Node) */ && !selfValueCast0_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValueCast0_, inliningTarget);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active AttachedCheckPythonUnaryBuiltinNode.attachError(PTextIO, Node) */ && selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                        Node attachInliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValueCast0_, attachInliningTarget);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }
        }

        /**
         * Only the init and attach error cases are specialized. Any other receiver throws
         * UnsupportedSpecializationException with selfValue as the offending value.
         */
        private Object executeAndSpecialize(Object selfValue) {
            int stateValue = state_0_;
            if (selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                Node inliningTarget = null;
                if (!selfValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonUnaryBuiltinNode.initError(PTextIO, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValueCast0_, inliningTarget);
                }
                Node attachInliningTarget = null;
                if (selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                    attachInliningTarget = this;
                    stateValue = stateValue | 0b10 /* add-active AttachedCheckPythonUnaryBuiltinNode.attachError(PTextIO, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValueCast0_, attachInliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, selfValue);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode create() {
            return new ClosedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.class)
    static final class InitCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private InitCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object argValue) {
            int stateValue = state_0_;
            // This is the binary form of the init check. argValue is passed through to initError
            // unchanged and is never inspected by the guard.
            if (stateValue != 0 /* is-active executeAndSpecialize */ && selfValue instanceof PTextIO selfValueCast0_ && !selfValueCast0_.isOK()) {
                Node inliningTarget = this;
                return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argValue);
            }
        }

        /**
         * Only selfValue decides the specialization. argValue is carried along solely so the error
         * helper and the exception receive it.
         */
        private Object executeAndSpecialize(Object selfValue, Object argValue) {
            int stateValue = state_0_;
            Node inliningTarget = null;
            if (selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                if (!selfValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonBinaryClinicBuiltinNode.initError(PTextIO, Object, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, selfValue, argValue);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode create() {
            return new InitCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.class)
    static final class AttachedCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private AttachedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object argValue) {
            int stateValue = state_0_;
            if (stateValue != 0 /* is-active executeAndSpecialize */ && selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                // Both error bits are tested on the receiver only. argValue plays no part in
                // choosing a specialization.
                if ((stateValue & 0b11) != 0 /* is-active */) {
                    if ((stateValue & 0b1) != 0 /* is-active InitCheckPythonBinaryClinicBuiltinNode.initError(PTextIO, Object, Node) */ && !selfValueCast0_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active AttachedCheckPythonBinaryClinicBuiltinNode.attachError(PTextIO, Object, Node) */ && selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                        Node attachInliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValueCast0_, argValue, attachInliningTarget);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argValue);
            }
        }

        /**
         * The order is init error, then attach error, as on the fast path. Each one that matches
         * sets its own state bit before returning, so later calls can stay compiled.
         */
        private Object executeAndSpecialize(Object selfValue, Object argValue) {
            int stateValue = state_0_;
            if (selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                Node inliningTarget = null;
                if (!selfValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonBinaryClinicBuiltinNode.initError(PTextIO, Object, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
                }
                Node attachInliningTarget = null;
                if (selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                    attachInliningTarget = this;
                    stateValue = stateValue | 0b10 /* add-active AttachedCheckPythonBinaryClinicBuiltinNode.attachError(PTextIO, Object, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValueCast0_, argValue, attachInliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, selfValue, argValue);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode create() {
            return new AttachedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.class)
    static final class ClosedCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private ClosedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object argValue) {
            int stateValue = state_0_;
            if (stateValue != 0 /* is-active executeAndSpecialize */ && selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                // The same init-then-attach sequence as the attached binary check, applied to the
                // receiver.
                if ((stateValue & 0b11) != 0 /* is-active */) {
                    if ((stateValue & 0b1) != 0 /* is-active InitCheckPythonBinaryClinicBuiltinNode.initError(PTextIO, Object, Node) */ && !selfValueCast0_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active AttachedCheckPythonBinaryClinicBuiltinNode.attachError(PTextIO, Object, Node) */ && selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                        Node attachInliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValueCast0_, argValue, attachInliningTarget);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argValue);
            }
        }

        /**
         * An initialized, attached receiver matches no specialization here and throws
         * UnsupportedSpecializationException with both values.
         */
        private Object executeAndSpecialize(Object selfValue, Object argValue) {
            int stateValue = state_0_;
            if (selfValue instanceof PTextIO) {
                PTextIO selfValueCast0_ = (PTextIO) selfValue;
                Node inliningTarget = null;
                if (!selfValueCast0_.isOK()) {
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active InitCheckPythonBinaryClinicBuiltinNode.initError(PTextIO, Object, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValueCast0_, argValue, inliningTarget);
                }
                Node attachInliningTarget = null;
                if (selfValueCast0_.isOK() && selfValueCast0_.isDetached()) {
                    attachInliningTarget = this;
                    stateValue = stateValue | 0b10 /* add-active AttachedCheckPythonBinaryClinicBuiltinNode.attachError(PTextIO, Object, Node) */;
                    state_0_ = stateValue;
                    return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValueCast0_, argValue, attachInliningTarget);
                }
            }
            throw new UnsupportedSpecializationException(this, null, selfValue, argValue);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode create() {
            return new ClosedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.TextIOWrapperNode.class)
    public static final class TextIOWrapperNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TextIOWrapperNode> {

        /**
         * There is a single shared factory instance, returned by getInstance().
         */
        private static final TextIOWrapperNodeFactory TEXT_IO_WRAPPER_NODE_FACTORY_INSTANCE = new TextIOWrapperNodeFactory();

        private TextIOWrapperNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TextIOWrapperNode> getNodeClass() {
            return TextIOWrapperBuiltins.TextIOWrapperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node reads exactly two arguments, each through its own ReadArgumentNode child.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature is one ReadArgumentNode array. createNode checks
            // incoming arguments against it.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TextIOWrapperBuiltins.TextIOWrapperNode createNode(Object... arguments) {
            // A null array is accepted as the single argument. It leaves both argument children
            // null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TextIOWrapperBuiltins.TextIOWrapperNode> getInstance() {
            return TEXT_IO_WRAPPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TextIOWrapperNode create(ReadArgumentNode[] arguments) {
            return new TextIOWrapperNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.TextIOWrapperNode.class)
        public static final class TextIOWrapperNodeGen extends TextIOWrapperBuiltins.TextIOWrapperNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private TextIOWrapperNodeGen(ReadArgumentNode[] arguments) {
                // Indexes beyond the array length, or a null array, leave the corresponding child
                // null rather than failing here. For example, an array of length 1 sets only
                // arguments0_.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateValue = state_0_;
                // Both arguments are evaluated before the state check. They are evaluated exactly
                // once per call, whether the fast path or executeAndSpecialize handles them.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Bit 0b1 marks doNew as active. It is the only specialization, so it is set on
                // the first call and never cleared.
                if (stateValue != 0 /* is-active doNew(Object, Object, PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShapeValue = this.getInstanceShape_;
                    // The state bit alone is not enough here. The cached child is read once into a
                    // local and checked, because the bit can become visible before the field does.
                    if (getInstanceShapeValue != null) {
                        // The language is looked up on every call through this node rather than
                        // stored in a field.
                        PythonLanguage language = PythonLanguage.get(this);
                        return doNew(arguments0Value, arguments1Value, language, getInstanceShapeValue);
                    }
                }
                {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arguments0Value, arguments1Value);
                }
            }

            /**
             * The first call inserts the GetInstanceShape child, publishes it, and then marks
             * doNew active. Later calls reuse the child through the fast path.
             */
            private PTextIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int stateValue = state_0_;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShapeCast2 = null;
                getInstanceShapeCast2 = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // The fast path treats a null getInstanceShape_ as "not yet initialized". The
                // cache value therefore must never be null, or every call would fall back to
                // specialization.
                Objects.requireNonNull(getInstanceShapeCast2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child node fully visible before getInstanceShape_
                // is published. Another thread that sees the field set must never see a partly
                // built node. The state bit is written after the field, so readers must still test
                // the field for null (see 446).
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShapeCast2;
                // The state is written last, after the child field is stored. A reader that sees
                // the bit set can therefore also expect to find the child.
                stateValue = stateValue | 0b1 /* add-active doNew(Object, Object, PythonLanguage, GetInstanceShape) */;
                state_0_ = stateValue;
                return doNew(arguments0Value, arguments1Value, language, getInstanceShapeCast2);
            }

        }

    }

}
