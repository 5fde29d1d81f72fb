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
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.CloseNode;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import java.lang.invoke.MethodHandles.Lookup;
import com.oracle.graal.python.lib.PyNumberLongNode;
import com.oracle.graal.python.lib.PyNumberLongNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ClosedNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.FinalizingNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.NameNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.WriteThroughNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;

/**
 * Factory holder for the TextIOWrapperBuiltins nodes; it holds only the InitNode factory.
 *
 * Node factories for the text I/O wrapper builtins, such as the detach and reconfigure
 * operations, along with their cached specialization state and inlined helper nodes.
 *
 * Node factory holder for the TextIOWrapper builtins; each nested factory creates the specializing
 * node for one builtin.
 *
 * Factories for the TextIOWrapper builtin nodes that take part in specialization. Each nested
 * factory is a stateless singleton whose nodes specialize on their first calls.
 *
 * This class holds the node factories for the TextIOWrapperBuiltins nodes.
 *
 * Holds the node factories for the TextIOWrapper builtins.
 *
 * Holds the node factories for four TextIOWrapper builtins. Each factory keeps one shared instance
 * and builds nodes only through its no-argument create().
 *
 * Generated node factories for the text I/O wrapper builtins, including the iterator-next and
 * repr operations with their cached specialization state.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Resolved once and shared by every node created here.
     *
     * Resolved once and shared, so the library lookup is not repeated for each node.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Resolved once and shared by every Tell cache that creates a dispatched interop library.
     */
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

    @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TextIOWrapperBuiltins.InitNode> {

        /**
         * Single shared instance; the private constructor below keeps getInstance the only way to
         * obtain it.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.InitNode> getNodeClass() {
            return TextIOWrapperBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per child field arguments0_ to arguments6_, in the order execute evaluates
            // them, so this list must stay at seven if the children change.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted construction shape is a single ReadArgumentNode array; createNode
            // enforces it.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TextIOWrapperBuiltins.InitNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode array. A
            // null passes the cast and yields a node whose seven children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TextIOWrapperBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because a new node is always returned, never null.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
        public static final class InitNodeGen extends TextIOWrapperBuiltins.InitNode {

            /**
             * The field is looked up by name through this class's own lookup, so renaming state_0_
             * breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined TextIOWrapperInitNode keeps its state in bits 1 to 30 of state_0_ and
             * bits 0 to 14 of state_1_, with reference fields initNode__field2_ to
             * initNode__field55_. Bit 0 of state_0_ is left out because this node uses it. Every
             * name here must match a declared field, and the bit ranges must not overlap bit 0.
             */
            private static final TextIOWrapperNodes.TextIOWrapperInitNode INLINED_INIT_NODE_ = TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TextIOWrapperNodes.TextIOWrapperInitNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 30), STATE_1_InitNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field33_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field34_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field35_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field36_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field37_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field38_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field39_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field40_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field41_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field42_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field43_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field44_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field45_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field46_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field47_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field48_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field49_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field50_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field51_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field52_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field53_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field54_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initNode__field55_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            @Node.Child private ReadArgumentNode arguments6_;

            /**
             * CompilationFinal means compiled code folds these ints as constants. Any change to
             * them must be preceded by transferToInterpreterAndInvalidate, as execute does before
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * These children are reserved for the inlined init node and are reached only through
             * the ReferenceField handles above, never directly from this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field29_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field37_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field38_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field39_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field40_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field41_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field42_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field43_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field44_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field45_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field46_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field47_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field48_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field49_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field50_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field51_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field52_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field53_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field54_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initNode__field55_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves all seven children null. Otherwise the array goes through
                // createCasts before it is split into fields.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Indexes past the end of a short array become null, and elements after index 6
                // are ignored. execute calls every child without a null check, so all seven must
                // be present before the node runs.
                this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : arguments_[0];
                this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : arguments_[1];
                this.arguments2_ = arguments_ == null || 2 >= arguments_.length ? null : arguments_[2];
                this.arguments3_ = arguments_ == null || 3 >= arguments_.length ? null : arguments_[3];
                this.arguments4_ = arguments_ == null || 4 >= arguments_.length ? null : arguments_[4];
                this.arguments5_ = arguments_ == null || 5 >= arguments_.length ? null : arguments_[5];
                this.arguments6_ = arguments_ == null || 6 >= arguments_.length ? null : arguments_[6];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the guard below tests one consistent
                // snapshot.
                int state_0 = state_0_;
                // All seven children run in order before any type check. Their side effects
                // therefore happen even when the fast path is rejected.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                // The fast path needs the init bit to be set, argument 0 to be a PTextIO, argument
                // 3 a TruffleString, and arguments 5 and 6 Boolean. Arguments 1, 2 and 4 pass
                // through untyped.
                if ((state_0 & 0b1) != 0 /* is-active init(VirtualFrame, PTextIO, Object, Object, TruffleString, Object, boolean, boolean, TextIOWrapperInitNode) */ && arguments0Value_ instanceof PTextIO) {
                    PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                    if ((arguments3Value_ instanceof TruffleString)) {
                        TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                        if ((arguments5Value_ instanceof Boolean)) {
                            // The Boolean is unboxed to a primitive boolean; the instanceof check
                            // above rules out null.
                            boolean arguments5Value__ = (boolean) arguments5Value_;
                            if ((arguments6Value_ instanceof Boolean)) {
                                boolean arguments6Value__ = (boolean) arguments6Value_;
                                return init(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value__, arguments6Value__, INLINED_INIT_NODE_);
                            }
                        }
                    }
                }
                // Any guard miss discards compiled code that assumed the fast path, so the slow
                // path can change state safely.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already evaluated values are passed on, so the children are not executed a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
            }

            /**
             * Slow path. It repeats the same type checks, marks the specialization active and
             * calls init. A value of the wrong type leaves the state unchanged and throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO) {
                    PTextIO arguments0Value_ = (PTextIO) arguments0Value;
                    if ((arguments3Value instanceof TruffleString)) {
                        TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                        if ((arguments5Value instanceof Boolean)) {
                            boolean arguments5Value_ = (boolean) arguments5Value;
                            if ((arguments6Value instanceof Boolean)) {
                                boolean arguments6Value_ = (boolean) arguments6Value;
                                // Setting bit 0 lets later calls with matching types stay in
                                // execute without returning here.
                                state_0 = state_0 | 0b1 /* add-active init(VirtualFrame, PTextIO, Object, Object, TruffleString, Object, boolean, boolean, TextIOWrapperInitNode) */;
                                // The state is stored before init runs, so the bit stays set even
                                // if init throws.
                                state_0_ = state_0;
                                return init(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, arguments5Value_, arguments6Value_, INLINED_INIT_NODE_);
                            }
                        }
                    }
                }
                // The exception carries all seven children and their values, in argument order, so
                // the error names the call that had no matching specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
            }

        }
    }


    @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<TextIOWrapperBuiltins.DetachNode> {

        /**
         * The factory is stateless, so a single shared instance serves every request.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        private DetachNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<TextIOWrapperBuiltins.DetachNode> getNodeClass() {
            return TextIOWrapperBuiltins.DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node has a single execution child, which supplies the receiver passed to detach.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.DetachNode create() {
            return new DetachNodeGen();
        }

        @Override
        public TextIOWrapperBuiltins.DetachNode createNode(Object... arguments) {
            // DetachNodeGen takes no constructor arguments, so any non-empty argument list is
            // rejected.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
        static final class DetachNodeGen extends TextIOWrapperBuiltins.DetachNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            /**
             * This updater lets the inlined call-method node read and write its bits inside
             * state_0_.
             */
            private static final InlineSupport.StateField STATE_0_DetachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 10 of state_0_ belong to the inlined call-method node, and bit 0 is the
             * detach specialization flag. Any new flag must avoid bits 1 to 10.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DetachNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            private DetachNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.DetachNode.detach(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                {
                    // Any call that misses the fast path leaves compiled code, because the state
                    // may change in executeAndSpecialize.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value);
                }
            }

            /**
             * This is the slow path. It activates the first specialization whose guard matches,
             * records it in state_0_, and runs it, or throws when none applies.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The inlining target stays null unless the PTextIO branch is taken, where it
                // becomes this node.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    inliningTarget__ = this;
                    // The flag is stored before detach runs, so it stays set even if detach
                    // throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.DetachNode.detach(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Only a PTextIO receiver is supported. Any other value, including null, ends
                // here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
    static final class ReconfigureNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> {

        /**
         * The factory is stateless, so a single shared instance serves every request.
         */
        private static final ReconfigureNodeFactory RECONFIGURE_NODE_FACTORY_INSTANCE = new ReconfigureNodeFactory();

        private ReconfigureNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> getInstance() {
            return RECONFIGURE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReconfigureNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReconfigureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument readers are expected, matching the receiver and the five further values
            // that reconfigure and error receive.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReconfigureNode create(ReadArgumentNode[] arguments) {
            return new ReconfigureNodeGen(arguments);
        }

        @Override
        public TextIOWrapperBuiltins.ReconfigureNode createNode(Object... arguments) {
            // Exactly one argument is accepted, either a ReadArgumentNode array or null. Anything
            // else is rejected before a node is built.
            if (arguments.length != 1 || !(arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create((ReadArgumentNode[]) arguments[0]);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
        static final class ReconfigureNodeGen extends TextIOWrapperBuiltins.ReconfigureNode {

            // bit 1: reconfigure specialization active, bit 2: error specialization active
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The cache is set once, when the reconfigure specialization is first activated. After
             * that, valid calls take the fast path and reuse it.
             */
            @Node.Child private ReconfigureNodeGen.ReconfigureData reconfigure_cache;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
            @DenyReplace
            private static final class ReconfigureData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field packs the state bits of all inlined nodes used by the reconfigure
                 * specialization. The bit ranges are the ones listed at the updater declarations.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field11_;
                @Node.Child PyObjectIsTrueNode isTrueNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Node.Child TruffleString.EqualNode equalNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_changeEncodingNode__field1_;

                ReconfigureData() {
                }

                /**
                 * The lookup is taken inside ReconfigureData so that field handles can reach its
                 * private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * All inlined nodes of the reconfigure specialization share this one state field
             * through disjoint sub-ranges.
             */
            private static final InlineSupport.StateField RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER = InlineSupport.StateField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_state_0_");

            /**
             * reconfigure_state_0_ is split among the inlined nodes. The lazy raise node takes bit
             * 0, the string conversion node bits 1 to 11, the call-method node bits 12 to 21, and
             * the encoding change node bits 22 to 23. Any new inlined node must use bits 24 to 31
             * so it does not overlap these ranges.
             */
            private static final PRaiseNode INLINED_RECONFIGURE_LAZY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(0, 1)));

            private static final IONodes.ToTruffleStringNode INLINED_RECONFIGURE_TO_STRING_NODE_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(1, 11), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_toStringNode__field3_", Node.class)));

            private static final PyObjectCallMethodObjArgs INLINED_RECONFIGURE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_callMethod__field11_", Node.class)));

            private static final TextIOWrapperNodes.ChangeEncodingNode INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_ = TextIOWrapperNodesFactory.ChangeEncodingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ChangeEncodingNode.class, RECONFIGURE_RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(ReconfigureNodeGen.ReconfigureData.lookup_(), "reconfigure_changeEncodingNode__field1_", Node.class)));

            private ReconfigureNodeGen(ReadArgumentNode[] arguments) {
                // Each child slot takes the matching array element. It stays null when the array
                // is null or shorter than six. execute calls all six children unconditionally.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.arguments5_ = arguments != null && 5 < arguments.length ? arguments[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All six argument nodes run in order before any guard is checked. Their side
                // effects therefore happen even when no specialization matches and an exception
                // follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // A zero state means nothing has been specialized yet. A receiver that is not a
                // PTextIO also skips the fast paths, and both cases go to executeAndSpecialize.
                if (state_0 != 0 && arguments0Value_ instanceof PTextIO) {
                    PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                    if ((state_0 & 0b1) != 0) {
                        ReconfigureNodeGen.ReconfigureData s0_ = this.reconfigure_cache;
                        // The fast path needs both a non-null cache and a passing isValid guard.
                        // If either fails, control falls through to the error check and then to
                        // respecialization.
                        if ((s0_ != null) && (isValid(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_))) {
                            Node inliningTarget__ = s0_;
                            return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, s0_.isTrueNode_, s0_.codePointLengthNode_, s0_.codePointAtIndexNode_, s0_.equalNode_, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                        }
                    }
                    // This guard is the exact negation of the reconfigure guard. For a PTextIO
                    // receiver, at most one of the two specializations can apply on any call.
                    if ((state_0 & 0b10) != 0 && !isValid(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_)) {
                        // The error specialization has no cached nodes, so this node itself serves
                        // as the inlining target.
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__1);
                    }
                }
                {
                    // Specialization changes the compilation-final state, so compiled code that
                    // assumed the old state is invalidated before the slow path runs.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
                }
            }

            /**
             * This is the slow path for reconfigure. It builds the cache for valid arguments or
             * turns on the error specialization for invalid ones, then runs the chosen one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO) {
                    PTextIO arguments0Value_ = (PTextIO) arguments0Value;
                    Node inliningTarget__ = null;
                    if (isValid(arguments0Value_, arguments1Value, arguments2Value, arguments3Value)) {
                        // ReconfigureData is inserted as a child because the inlined nodes keep
                        // their state and child nodes in its fields. That is why s0_, not this, is
                        // passed as the inlining target for the reconfigure specialization.
                        ReconfigureNodeGen.ReconfigureData s0_ = super.insert(new ReconfigureNodeGen.ReconfigureData());
                        inliningTarget__ = s0_;
                        PyObjectIsTrueNode isTrueNode__ = (s0_.insert((PyObjectIsTrueNode.create())));
                        // The cache must never hold null, so a factory that returns null fails
                        // here. Otherwise it would leave a half-filled cache that the fast path
                        // later reads.
                        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.isTrueNode_ = isTrueNode__;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = (s0_.insert((TruffleString.CodePointLengthNode.create())));
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s0_.insert((TruffleString.CodePointAtIndexNode.create())));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.EqualNode equalNode__ = (s0_.insert((TruffleString.EqualNode.create())));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.equalNode_ = equalNode__;
                        // The fence makes the four cached nodes stored into s0_ visible before
                        // reconfigure_cache is. Another thread that reads the cache on the fast
                        // path therefore never sees a ReconfigureData with unset child fields.
                        VarHandle.storeStoreFence();
                        // The cache is stored before bit 0b1 is set in state_0_. A reader that
                        // observes the bit will then normally also find the cache non-null.
                        this.reconfigure_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, isTrueNode__, codePointLengthNode__, codePointAtIndexNode__, equalNode__, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                    }
                    // This is reached only when the reconfigure guard has failed. The negated
                    // check below then holds for the same arguments.
                    Node inliningTarget__1 = null;
                    if (!isValid(arguments0Value_, arguments1Value, arguments2Value, arguments3Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__1);
                    }
                }
                // This is reached only when the first argument is not a PTextIO. For a PTextIO,
                // one of the two complementary isValid branches above always returns.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteNode> {

        /**
         * Stateless, so a single shared instance serves every request.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child values: the self object and the text argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation signature exists, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WriteNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, to match the single empty signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
        static final class WriteNodeGen extends TextIOWrapperBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * Each inlined node owns a fixed slice of write1_state_0_: bits 0-1 write flush, 2-3
             * decoder reset, 4-13 encode call, 14-23 flush call, and bit 24 raise. That is 25 of
             * 32 bits. The slices must not overlap, or one inlined node would corrupt another
             * node's state.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE1_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_writeFlushNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_WRITE1_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(2, 2),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_decoderResetNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_ENCODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(4, 10),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(14, 10),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field5_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field7_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field9_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field11_", Node.class)));
            private static final PRaiseNode INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            WriteNodeGen.WRITE1_WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(24, 1)));

            /**
             * Specialization bits: 0b1 init error, 0b10 detached error, 0b100 write without an
             * encoder, 0b1000 write with an encoder. Bits are only ever OR-ed in, never cleared.
             * The field is compilation-final, so it is constant in compiled code, and every change
             * to it must come after an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Set once by the slow path and never replaced.
             */
            @Node.Child private Write1Data write1_cache;

            private WriteNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfObj, Object textObj) {
                int state_0 = this.state_0_;
                // A state of zero means nothing has been specialized yet, so the first call always
                // takes the slow path.
                if (state_0 != 0 && selfObj instanceof PTextIO textIO) {
                    // bits 0b1 and 0b10: init and attach error specializations
                    if ((state_0 & 0b11) != 0) {
                        // The init check runs before the detached check, and the detached check
                        // also requires isOK(), so a single call matches at most one error case.
                        if ((state_0 & 0b1) != 0 && !textIO.isOK()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIO, textObj, inliningTarget);
                        }
                        if ((state_0 & 0b10) != 0 && textIO.isOK() && textIO.isDetached()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIO, textObj, inliningTarget);
                        }
                    }
                    // bits 0b100 and 0b1000: write without and with an encoder
                    if ((state_0 & 0b1100) != 0 && textObj instanceof TruffleString text) {
                        // hasEncoder() splits the two write cases, so a given object matches only
                        // one of them, even when both bits are set.
                        if ((state_0 & 0b100) != 0
                                        && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && !textIO.hasEncoder()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text, inliningTarget);
                        }
                        if ((state_0 & 0b1000) != 0) {
                            Write1Data current = this.write1_cache;
                            // The null check covers a cache that has not been published yet.
                            if (current != null
                                            && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                            && isOpen(frameValue, textIO) && textIO.hasEncoder()) {
                                // The cached case uses the cache node as its inlining target,
                                // because its inlined nodes keep their state and children in that
                                // node's fields. The uncached cases use this node.
                                Node inliningTarget = current;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text,
                                                inliningTarget, INLINED_WRITE1_WRITE_FLUSH_NODE_,
                                                INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_,
                                                INLINED_WRITE1_CALL_METHOD_FLUSH_, current.replaceNode_, current.codePointLengthNode_,
                                                current.indexOfCodePointNode_, current.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any guard miss drops compiled code and specializes again. This can add a bit but
                // never removes one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, textObj);
            }

            /**
             * This tries the guards in the same order as the fast path: init error, detached
             * error, write without an encoder, then write with an encoder. The first one that
             * holds sets its bit and handles the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object textObj) {
                int state_0 = this.state_0_;
                if (selfObj instanceof PTextIO textIO) {
                    Node inliningTarget = null;
                    if (!textIO.isOK()) {
                        inliningTarget = this;
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIO, textObj, inliningTarget);
                    }
                    Node inliningTarget1 = null;
                    if (textIO.isOK() && textIO.isDetached()) {
                        inliningTarget1 = this;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIO, textObj, inliningTarget1);
                    }
                    if (textObj instanceof TruffleString text) {
                        Node inliningTarget2 = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && !textIO.hasEncoder()) {
                            inliningTarget2 = this;
                            state_0 |= 0b100;
                            this.state_0_ = state_0;
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text, inliningTarget2);
                        }
                        Node inliningTarget3 = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIO)
                                        && isOpen(frameValue, textIO) && textIO.hasEncoder()) {
                            // insert adopts the cache node under this node, and the children below
                            // are inserted into the cache node so that they are adopted under it.
                            Write1Data current = insert(new Write1Data());
                            inliningTarget3 = current;
                            StringNodes.StringReplaceNode replaceNode = current.insert(StringNodesFactory.StringReplaceNodeGen.create());
                            // A cached initializer must never return null. A null field would look
                            // the same as an uninitialized cache.
                            Objects.requireNonNull(replaceNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.replaceNode_ = replaceNode;
                            TruffleString.CodePointLengthNode codePointLengthNode = current.insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.codePointLengthNode_ = codePointLengthNode;
                            TruffleString.IndexOfCodePointNode indexOfCodePointNode = current.insert(TruffleString.IndexOfCodePointNode.create());
                            Objects.requireNonNull(indexOfCodePointNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.indexOfCodePointNode_ = indexOfCodePointNode;
                            // A dispatched library with limit 1 caches one receiver type and goes
                            // generic after that.
                            PythonBufferAccessLibrary bufferLib = current.insert(TextIOWrapperBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.bufferLib_ = bufferLib;
                            // The fence makes every child stored into the new cache node visible
                            // before the cache reference and the 0b1000 bit are published. The
                            // fast path reads state_0_ and then write1_cache, so without the fence
                            // a reader could see the bit set while the cached children are still
                            // null.
                            VarHandle.storeStoreFence();
                            // The cache is published before the state bit, so any reader that sees
                            // 0b1000 also finds write1_cache set.
                            this.write1_cache = current;
                            state_0 |= 0b1000;
                            this.state_0_ = state_0;
                            // This call uses the local values just created, not the fields that
                            // were published.
                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, textIO, text,
                                            inliningTarget3, INLINED_WRITE1_WRITE_FLUSH_NODE_,
                                            INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_,
                                            INLINED_WRITE1_CALL_METHOD_FLUSH_, replaceNode, codePointLengthNode,
                                            indexOfCodePointNode, bufferLib, INLINED_WRITE1_RAISE_NODE_);
                        }
                    }
                }
                // This is reached when self is not a PTextIO, when the text is not a
                // TruffleString, or when none of the guards above held.
                throw new UnsupportedSpecializationException(this, null, selfObj, textObj);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state for the inlined nodes, laid out by the subUpdater ranges in
                 * WriteNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field11_;
                @Node.Child StringNodes.StringReplaceNode replaceNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Write1Data() {
                }

                /**
                 * The lookup must come from this class so that the state and reference fields can
                 * reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Factory for the read builtin's node; the node keeps its own specialization state and caches.
     */
    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        /**
         * Stateless, so a single shared instance serves every request.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation signature exists, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, to match the single empty signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }


        /**
         * Specializing node for read: it dispatches on the stream's state and on the sign of size,
         * caching helper nodes per specialization.
         */
        @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
        static final class ReadNodeGen extends TextIOWrapperBuiltins.ReadNode {

            /**
             * Packed state of the inlined helpers used by readAll. WriteFlushNode takes bits 0-1
             * and PyObjectCallMethodObjArgs takes bits 2-11, so the two ranges must never overlap.
             */
            private static final InlineSupport.StateField READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(ReadAllData.lookup_(), "readAll_state_0_");

            /**
             * Inlined nodes keep their state in ReadAllData's fields. The readAll_cache instance
             * must therefore be passed as inliningTarget when this is used.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_ALL_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_writeFlushNode__field1_", Node.class))
                            );

            /**
             * Bits 2-11 of readAll_state_0_ plus eleven reference fields. The field names must
             * match those declared in ReadAllData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(),
                            "readAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field8_",
                            Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field11_", Node.class)));

            /**
             * Packed state for read's inlined helpers. ReadChunkNode takes bits 0-1 and
             * WriteFlushNode takes bits 2-3 of read_state_0_.
             */
            private static final InlineSupport.StateField READ_READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");

            private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_READ_CHUNK_NODE_ = TextIOWrapperNodesFactory.ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class, READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_readChunkNode__field1_", Node.class))
                            );

            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_writeFlushNode__field1_", Node.class))
                            );

            // bit 0: init error, bit 1: attach error, bit 2: readAll, bit 3: read, bit 4: noDecoder
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Shared by the readAll and read specializations. Whichever of them is specialized
             * first creates it, and the other reuses the same instance.
             */
            @Node.Child
            private TruffleString.SubstringNode substringNode;
            @Node.Child
            private ReadAllData readAll_cache;
            @Node.Child
            private ReadData read_cache;

            /**
             * Only the factory creates instances; all state starts at zero, meaning nothing
             * specialized yet.
             */
            private ReadNodeGen() {
            }

            /**
             * Fast path: it tries only specializations whose state bit is already set. Anything
             * else deoptimizes and goes through executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object size) {
                int state_0 = state_0_;
                // With no bit set, or when self is not a PTextIO, no cached path applies.
                if (state_0 != 0 && self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    // Error paths are tested before the read paths, in the same order as in
                    // executeAndSpecialize. An uninitialized or detached stream therefore never
                    // reaches a read.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0 && !(self_.isOK())) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, size, inliningTarget);
                        }
                        // isOK() is rechecked so that an uninitialized stream is reported as an
                        // init error, not an attach error.
                        if ((state_0 & 0b10) != 0 && self_.isOK() && self_.isDetached()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, size, inliningTarget);
                        }
                    }
                    if ((state_0 & 0b11100) != 0) {
                        // A size that is not an Integer matches no cached specialization and falls
                        // through to respecialization.
                        if (size instanceof Integer) {
                            int size_int = (int) size;
                            if ((state_0 & 0b00100) != 0) {
                                ReadAllData s2_ = this.readAll_cache;
                                // The cache and shared node are null-checked because another
                                // thread may have set the state bit before publishing them.
                                if (s2_ != null) {
                                    TruffleString.SubstringNode substringNode_ = this.substringNode;
                                    if (substringNode_ != null) {
                                        // Negative size means read to the end; for example,
                                        // read(-1) takes this path. isOpen is evaluated again for
                                        // each specialization whose guard is tested.
                                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                        && (isOpen(frame, self_))
                                                        && (self_.hasDecoder()) && (size_int < 0)) {
                                            // The data node is the inlining target because the
                                            // inlined helpers' fields live in ReadAllData.
                                            Node inliningTarget = s2_;
                                            return TextIOWrapperBuiltins.ReadNode.readAll(frame, self_, size_int, inliningTarget, s2_.decodeNode_, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substringNode_, s2_.concatNode_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b01000) != 0) {
                                ReadData s3_ = this.read_cache;
                                if (s3_ != null) {
                                    TruffleString.SubstringNode substringNode_1 = this.substringNode;
                                    if (substringNode_1 != null) {
                                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                        && (isOpen(frame, self_))
                                                        && (self_.hasDecoder()) && (size_int >= 0)) {
                                            Node inliningTarget = s3_;
                                            return TextIOWrapperBuiltins.ReadNode.read(frame, self_, size_int, inliningTarget, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, s3_.codePointLengthNode_, substringNode_1, s3_.appendStringNode_, s3_.toStringNode_);
                                        }
                                    }
                                }
                            }
                            // Taken for any size sign when the stream has no decoder.
                            if ((state_0 & 0b10000) != 0) {
                                if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                && (isOpen(frame, self_))
                                                && (!self_.hasDecoder())) {
                                    Node inliningTarget = this;
                                    return TextIOWrapperBuiltins.ReadNode.noDecoder(frame, self_, size_int, inliningTarget);
                                }
                            }
                        }
                    }
                }
                // No cached specialization matched, so compiled code that assumed the current
                // state is invalidated before the state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, self, size);
            }

            /**
             * Evaluates the guards in priority order and sets the matching state bit before
             * calling the specialization, so the bit stays set even if the call throws.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object self, Object size) {
                int state_0 = state_0_;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    Node inliningTarget = null;
                    // An uninitialized stream takes precedence over every other check and does not
                    // depend on the type of size.
                    if (!(self_.isOK())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, size, inliningTarget);
                    }
                    inliningTarget = null;
                    if (self_.isOK() && self_.isDetached()) {
                        this.state_0_ = state_0 = state_0 | 0b10;
                        inliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, size, inliningTarget);
                    }
                    if (size instanceof Integer) {
                        int size_int = (int) size;
                        inliningTarget = null;
                        // Guards must stay identical to the fast-path ones, or a call could
                        // specialize one way and then miss the cache every time.
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (self_.hasDecoder()) && (size_int < 0)) {
                            // insert adopts the data node as a child of this node before its own
                            // children are inserted under it.
                            ReadAllData s2_ = insert(new ReadAllData());
                            inliningTarget = s2_;
                            TextIOWrapperNodes.DecodeNode decodeNode = s2_.insert((TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            // A null cached node is refused because null marks an uninitialized
                            // cache.
                            Objects.requireNonNull(decodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.decodeNode_ = decodeNode;
                            TruffleString.SubstringNode substringNode = this.substringNode;
                            if (substringNode != null) {
                            } else {
                                // The shared node is adopted by the data node that creates it
                                // first, so its parent depends on which specialization ran first.
                                substringNode = (s2_.insert((TruffleString.SubstringNode.create())));
                                // Null is reserved for "not yet created" on a shared cache, so the
                                // cache cannot hold it.
                                if (substringNode == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared node is published only once; a later specialization must
                            // pick up this instance and not replace it.
                            if (this.substringNode == null) {
                                this.substringNode = substringNode;
                            }
                            TruffleString.ConcatNode concatNode = s2_.insert((TruffleString.ConcatNode.create()));
                            Objects.requireNonNull(concatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.concatNode_ = concatNode;
                            // Makes the data node's child fields visible before the cache
                            // reference and the state bit. A concurrent fast path that sees the
                            // bit then sees initialized children.
                            VarHandle.storeStoreFence();
                            this.readAll_cache = s2_;
                            this.state_0_ = state_0 = state_0 | 0b100;
                            return TextIOWrapperBuiltins.ReadNode.readAll(frame, self_, size_int, inliningTarget, decodeNode, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substringNode, concatNode);
                        }
                        inliningTarget = null;
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (self_.hasDecoder()) && (size_int >= 0)) {
                            ReadData s3_ = insert(new ReadData());
                            inliningTarget = s3_;
                            TruffleString.CodePointLengthNode codePointLengthNode = s3_.insert((TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.codePointLengthNode_ = codePointLengthNode;
                            TruffleString.SubstringNode substringNode_1 = this.substringNode;
                            if (substringNode_1 != null) {
                            } else {
                                substringNode_1 = (s3_.insert((TruffleString.SubstringNode.create())));
                                if (substringNode_1 == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.substringNode == null) {
                                this.substringNode = substringNode_1;
                            }
                            TruffleStringBuilder.AppendStringNode appendStringNode = s3_.insert((TruffleStringBuilder.AppendStringNode.create()));
                            Objects.requireNonNull(appendStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.appendStringNode_ = appendStringNode;
                            TruffleStringBuilder.ToStringNode toStringNode = s3_.insert((TruffleStringBuilder.ToStringNode.create()));
                            Objects.requireNonNull(toStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.toStringNode_ = toStringNode;
                            VarHandle.storeStoreFence();
                            this.read_cache = s3_;
                            this.state_0_ = state_0 = state_0 | 0b1000;
                            return TextIOWrapperBuiltins.ReadNode.read(frame, self_, size_int, inliningTarget, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, codePointLengthNode, substringNode_1, appendStringNode, toStringNode);
                        }
                        inliningTarget = null;
                        // Reached for any Integer size when no decoder is set. It needs no cache,
                        // so only the state bit is recorded.
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (!self_.hasDecoder())) {
                            this.state_0_ = state_0 = state_0 | 0b10000;
                            inliningTarget = this;
                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frame, self_, size_int, inliningTarget);
                        }
                    }
                }
                // Reached when self is not a PTextIO, when size is not an Integer on an attached,
                // initialized stream, or when the stream is closed.
                throw new UnsupportedSpecializationException(this, null, self, size);
            }

            /**
             * Holds the readAll specialization's cached nodes and the fields backing its inlined
             * helpers. Replacement is denied because the node refers to it directly.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing bits for the inlined helpers, accessed through
                 * READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER and not read directly.
                 */
                @InlineSupport.UnsafeAccessedField
                @CompilerDirectives.CompilationFinal
                private int readAll_state_0_;

                @Node.Child
                TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_writeFlushNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field8_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field9_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field10_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field11_;
                @Node.Child
                TruffleString.ConcatNode concatNode_;

                ReadAllData() {
                }

                /**
                 * Gives the state and reference field descriptors access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the read specialization's cached nodes and the fields backing its inlined
             * ReadChunkNode and WriteFlushNode.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField
                @CompilerDirectives.CompilationFinal
                private int read_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node read_readChunkNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node read_writeFlushNode__field1_;
                @Node.Child
                TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child
                TruffleStringBuilder.AppendStringNode appendStringNode_;
                @Node.Child
                TruffleStringBuilder.ToStringNode toStringNode_;

                ReadData() {
                }

                /**
                 * Gives the read-path field descriptors access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }


    @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadlineNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadlineNode createNode(Object... args) {
            // Only the no-argument signature exists, matching getNodeSignatures; any argument
            // count other than zero is rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends TextIOWrapperBuiltins.ReadlineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TextIOWrapperNodes.ReadlineNode readline_readlineNode_;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object limitValue) {
                int state = state_0_;
                // State 0 means nothing has specialized yet, so the first call always goes through
                // executeAndSpecialize.
                if (state != 0) {
                    if (selfValue instanceof PTextIO selfValue_) {
                        if ((state & 0b11) != 0) {
                            // The guards run in the same order as in executeAndSpecialize, so an
                            // object that is not OK reports the init error before the detached
                            // error is considered.
                            if ((state & 0b1) != 0 && (!(selfValue_.isOK()))) {
                                return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, limitValue, this);
                            }
                            // isOK() is tested again because bit 0b10 can be set while bit 0b1 is
                            // clear. A non-OK object must not reach attachError.
                            if ((state & 0b10) != 0 && (selfValue_.isOK() && selfValue_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, limitValue, this);
                            }
                        }
                        // Only an Integer limit matches. Any other limit type falls through and
                        // ends in UnsupportedSpecializationException.
                        if ((state & 0b100) != 0 && limitValue instanceof Integer) {
                            int limitValue_ = (int) limitValue;
                            TextIOWrapperNodes.ReadlineNode readlineNode = readline_readlineNode_;
                            // The null check covers a reader that sees bit 0b100 but not yet the
                            // stored child node.
                            if (readlineNode != null && TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_)) {
                                if (isOpen(frameValue, selfValue_)) {
                                    return TextIOWrapperBuiltins.ReadlineNode.readline(frameValue, selfValue_, limitValue_, readlineNode);
                                }
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated because state_0_ may change
                // below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, limitValue);
            }

            /**
             * Records each case that is taken in state_0_ and runs it. The error cases cache
             * nothing and return at once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object limitValue) {
                int state = state_0_;
                if (selfValue instanceof PTextIO selfValue_) {
                    if (!(selfValue_.isOK())) {
                        state_0_ = state = state | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, limitValue, this);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        state_0_ = state = state | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, limitValue, this);
                    }
                    if (limitValue instanceof Integer) {
                        int limitValue_ = (int) limitValue;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_)) {
                            // If isOpen is false, or the object is not attached, no case matches
                            // and the call throws.
                            if (isOpen(frameValue, selfValue_)) {
                                TextIOWrapperNodes.ReadlineNode readlineNode = insert(TextIOWrapperNodesFactory.ReadlineNodeGen.create());
                                Objects.requireNonNull(readlineNode,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence makes the inserted child fully visible before it is
                                // published in the field and before the state bit that enables the
                                // fast path is set.
                                VarHandle.storeStoreFence();
                                this.readline_readlineNode_ = readlineNode;
                                state_0_ = state = state | 0b100;
                                return TextIOWrapperBuiltins.ReadlineNode.readline(frameValue, selfValue_, limitValue_, readlineNode);
                            }
                        }
                    }
                }
                // Reached for a self that is not a PTextIO, for a limit that is not an Integer, or
                // when the attached and open guards fail.
                throw new UnsupportedSpecializationException(this, null, selfValue, limitValue);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FlushNode> getNodeClass() {
            return TextIOWrapperBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FlushNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
        static final class FlushNodeGen extends TextIOWrapperBuiltins.FlushNode {

            /**
             * One int in FlushData, flush_state_0_, holds the state of both inlined nodes. The
             * field name given as a string must match the declared field.
             */
            private static final InlineSupport.StateField FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER = InlineSupport.StateField.create(FlushData.lookup_(), "flush_state_0_");
            /**
             * WriteFlushNode owns bits 0 to 1 of flush_state_0_. This range must not overlap the
             * one given to the call-method node.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_FLUSH_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, FlushNodeGen.FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_writeFlushNode__field1_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs owns 10 bits starting at bit 2, through bit 11, plus
             * eleven child node slots. The slot names must match the fields in FlushData in number
             * and spelling.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FLUSH_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, FlushNodeGen.FLUSH_FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field11_", Node.class)));
            /**
             * Bits in state_0_: 0b1 means the init error, 0b10 the detached error, and 0b100 that
             * flush_cache is in place.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private FlushData flush_cache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = state_0_;
                if (state != 0) {
                    if (selfValue instanceof PTextIO selfValue_) {
                        // The checks follow the same order as executeAndSpecialize. isOK() is
                        // repeated in the detached check because bit 0b10 alone does not imply the
                        // object is OK.
                        if ((state & 0b1) != 0 && (!(selfValue_.isOK()))) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, this);
                        }
                        if ((state & 0b10) != 0 && (selfValue_.isOK() && selfValue_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, this);
                        }
                        {
                            FlushData flush_cache = this.flush_cache;
                            // The null check covers a reader that sees the state bit before the
                            // cache field.
                            if ((state & 0b100) != 0 && flush_cache != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                                    if (isOpen(frameValue, selfValue_)) {
                                        return TextIOWrapperBuiltins.FlushNode.flush(frameValue, selfValue_, flush_cache, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Error cases only set their bit and return. The flush case creates the FlushData
             * holder once and stores it as a child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state = state_0_;
                if (selfValue instanceof PTextIO selfValue_) {
                    if (!(selfValue_.isOK())) {
                        state_0_ = state = state | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, this);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        state_0_ = state = state | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, this);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        if (isOpen(frameValue, selfValue_)) {
                            {
                                FlushData flush_cache = insert(new FlushData());
                                // The fence publishes the new FlushData before its field and state
                                // bit become visible to the fast path.
                                VarHandle.storeStoreFence();
                                this.flush_cache = flush_cache;
                                state_0_ = state = state | 0b100;
                                return TextIOWrapperBuiltins.FlushNode.flush(frameValue, selfValue_, flush_cache, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Reached when self is not a PTextIO, or when it is attached but isOpen fails.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
            @DenyReplace
            private static final class FlushData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int flush_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node flush_callMethod__field11_;

                FlushData() {
                }

                /**
                 * Gives InlineSupport access to the private fields of this class when the updaters
                 * are built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }


    @GeneratedBy(CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<CloseNode> {

        /**
         * One shared factory instance; the constructor is private so getInstance is the only way
         * to obtain it.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();
        private CloseNodeFactory() {
        }

        @Override
        public Class<CloseNode> getNodeClass() {
            return CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CloseNode createNode(java.lang.Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CloseNode create() {
            // Never returns null, as @NeverDefault declares.
            return new CloseNodeGen();
        }

        @GeneratedBy(CloseNode.class)
        static final class CloseNodeGen extends CloseNode {

            private static final InlineSupport.StateField CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_0_");
            /**
             * The three inlined call-method nodes split close_state_0_ into 10-bit slices at
             * offsets 0, 10 and 20, which is 30 of its 32 bits. Each also needs 11 Node fields in
             * CloseData. The field name strings must match the declarations in CloseData exactly,
             * or this static initialiser fails.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE_CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field1_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field2_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field3_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field4_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field5_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field6_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field7_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field8_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field9_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field10_", Node.class), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field11_", Node.class)));
            private static final InlineSupport.StateField CLOSE_CLOSE_NODE_CLOSE_STATE_1_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_1_");
            /**
             * Only 2 bits of close_state_0_ are left after the three 10-bit slices, fewer than the
             * 4 bits this node needs. Its state therefore lives in close_state_1_, starting at bit
             * 0.
             */
            private static final PyErrChainExceptions INLINED_CLOSE_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, CLOSE_CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(CloseData.lookup_(), "close_chainExceptions__field1_", Node.class)));

            /**
             * Bit 0b1 marks InitCheck as active, 0b10 marks AttachedCheck and 0b100 marks Close.
             * Bits are only ever ORed in, never cleared. A value of 0 means nothing has run yet.
             */
            @CompilationFinal private int state_0_;
            @Child private CloseData close_cache;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object textIO) {
                // state_0_ is read once into a local so every test below sees the same bits.
                int state_0 = state_0_;
                java.lang.Object textIO__ = (java.lang.Object) textIO;
                // Any argument that is not a PTextIO goes to the slow path, which throws
                // UnsupportedSpecializationException for it.
                if ((state_0 == 0 || !(textIO__ instanceof PTextIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, textIO);
                } else {
                    PTextIO textIO1_ = (PTextIO) textIO__;
                    // The checks run in the same order as in executeAndSpecialize: an
                    // uninitialised object reports the init error before any detached or close
                    // handling.
                    if ((state_0 & 0b1) != 0 /* is-active InitCheck(PTextIO) */ && !textIO1_.isOK()) {
                        Node inliningTarget = this /* Inlined inliningTarget */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(textIO1_, inliningTarget);
                    }
                    // isOK() is repeated so the detach error is raised only for an initialised
                    // object. If InitCheck is not yet active and the object is not OK, control
                    // falls to the slow path, which activates InitCheck.
                    if ((state_0 & 0b10) != 0 /* is-active AttachedCheck(PTextIO) */ && textIO1_.isOK() && textIO1_.isDetached()) {
                        Node inliningTarget1 = this /* Inlined inliningTarget */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(textIO1_, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Close(frame, PTextIO, Node, ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */) {
                        CloseData s3_ = this.close_cache;
                        // A set Close bit alone is not relied on; a null cache falls through to
                        // the slow path.
                        if (s3_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(textIO1_)) {
                                {
                                    // The inlined nodes keep their state in CloseData fields, so
                                    // the inlining target must be the CloseData instance that
                                    // holds them, not this node.
                                    Node inliningTarget2 = s3_;
                                    return close(frame, textIO1_, inliningTarget2, s3_.closedNode_, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, s3_.isTrueNode_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                                }
                            }
                        }
                    }
                    // Reached when no active case matches the current state of the object, for
                    // example a detached stream while only Close is active. The slow path then
                    // activates the matching case.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, textIO);
                }
            }

            /**
             * Decides which case applies, records it in state_0_ and runs it. The first matching
             * check wins: init error, then detached error, then close.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object textIO) {
                int state_0 = state_0_;
                java.lang.Object textIO__ = (java.lang.Object) textIO;
                if (textIO__ instanceof PTextIO) {
                    PTextIO textIO1_ = (PTextIO) textIO__;
                    // The inlining target is assigned only in the branch that uses it; the error
                    // helpers need no cached state, so this node serves as the target.
                    Node inliningTarget = null;
                    if (!textIO1_.isOK()) {
                        inliningTarget = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active InitCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(textIO1_, inliningTarget);
                    }
                    Node inliningTarget1 = null;
                    if (textIO1_.isOK() && textIO1_.isDetached()) {
                        inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active AttachedCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(textIO1_, inliningTarget1);
                    }
                    Node inliningTarget2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(textIO1_)) {
                        {
                            // insert adopts the new CloseData as a child of this node before it is
                            // filled, so nodes inserted under s3_ get a parent chain.
                            CloseData s3_ = this.insert(new CloseData());
                            inliningTarget2 = s3_;
                            TextIOWrapperBuiltins.ClosedNode closedNode__ = (s3_.insert(TextIOWrapperBuiltinsFactory.ClosedNodeFactory.create()));
                            // A null from ClosedNodeFactory.create() is rejected at once, because
                            // a null cached child would break the fast path later.
                            Objects.requireNonNull(closedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.closedNode_ = closedNode__;
                            PyObjectIsTrueNode isTrueNode__ = (s3_.insert(PyObjectIsTrueNode.create()));
                            Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.isTrueNode_ = isTrueNode__;
                            // The fence makes the child nodes stored into s3_ visible to other
                            // threads before close_cache publishes s3_. Without it, another thread
                            // could see close_cache set but its closedNode_ or isTrueNode_ still
                            // null.
                            VarHandle.storeStoreFence();
                            this.close_cache = s3_;
                            // The Close bit is set only after close_cache is assigned. So a fast
                            // path that sees bit 0b100 finds a cache that is already filled.
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active Close(frame, PTextIO, Node, ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */;
                            return close(frame, textIO1_, inliningTarget2, closedNode__, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, isTrueNode__, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                        }
                    }
                }
                // Reached for a non-PTextIO argument, or for a PTextIO that fails checkAttached
                // after passing the two error checks.
                throw new UnsupportedSpecializationException(this, null, textIO);
            }

            @GeneratedBy(CloseNode.class)
            @DenyReplace
            private static final class CloseData extends Node implements SpecializationDataNode {

                /**
                 * close_state_0_ carries three 10-bit slices, one for each inlined call-method
                 * node (flush, dealloc warn, close).
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int close_state_0_;
                /**
                 * Only bits 0 to 3 are used, by the inlined chain-exceptions node.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int close_state_1_;
                @Child TextIOWrapperBuiltins.ClosedNode closedNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodDeallocWarn__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_callMethodClose__field11_;
                @Child PyObjectIsTrueNode isTrueNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node close_chainExceptions__field1_;

                CloseData() {
                }

                /**
                 * Gives the StateField and ReferenceField handles in CloseNodeGen access to the
                 * private fields of this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }


    /**
     * Factory for the fileno node.
     */
    @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FilenoNode> {
        /**
         * A single shared instance is used because the factory holds no state; getInstance always
         * returns this one.
         */
        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FilenoNode> getNodeClass() {
            return TextIOWrapperBuiltins.FilenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FilenoNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted, matching the empty list in
            // getNodeSignatures. Any arguments are rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FilenoNode> getInstance() {
            return FILENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FilenoNode create() {
            return new FilenoNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends TextIOWrapperBuiltins.FilenoNode {

            /**
             * The inlined call-method node keeps its own state bits inside
             * FilenoData.fileno_state_0_, not in this node's state_0_. The field name must match
             * the declared field exactly, because it is resolved by name through FilenoData's
             * lookup when this class is initialized.
             */
            private static final InlineSupport.StateField FILENO_FILENO_NODE_FILENO_STATE_0_UPDATER = InlineSupport.StateField.create(
                            FilenoData.lookup_(), "fileno_state_0_");
            /**
             * subUpdater(0, 10) gives the inlined node bits 0 through 9 of fileno_state_0_. The
             * eleven reference fields hold its child nodes. Each name must match a field declared
             * in FilenoData, and the count must match what the inlined node expects.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FILENO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            PyObjectCallMethodObjArgs.class,
                                            FILENO_FILENO_NODE_FILENO_STATE_0_UPDATER.subUpdater(
                                                            0,
                                                            10),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            FilenoData.lookup_(),
                                                            "fileno_callMethod__field11_",
                                                            Node.class)));
            /**
             * Bit 0b1 means the "not initialized" error path has been seen, and 0b10 the
             * "detached" error path. 0b100 means the fileno path is active and fileno_cache is
             * set. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private FilenoData fileno_cache;

            private FilenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so every call goes to
                // executeAndSpecialize. A non-PTextIO argument also always falls through, and from
                // there it is rejected.
                if (state_0 != 0 && arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    // Guards are tested in the same order as in executeAndSpecialize. A set bit
                    // alone is not enough: each guard is re-checked against the current argument,
                    // because one node can see objects in different states.
                    if ((state_0 & 0b1) != 0 && !arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    // isOK() is repeated so this guard excludes the case above. The active paths
                    // then stay mutually exclusive whatever order their bits were set in.
                    if ((state_0 & 0b10) != 0 && arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        FilenoData s2_ = fileno_cache;
                        // The null check covers a reader that sees bit 0b100 before the cache
                        // write becomes visible. In that case it falls through to
                        // executeAndSpecialize instead of dereferencing null.
                        if (s2_ != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                            // The inlined node's fields live in FilenoData, so the cache node must
                            // be the inlining target here. Passing this would make the inlined
                            // node read and write fields on the wrong object.
                            Node inliningTarget2 = s2_;
                            return TextIOWrapperBuiltins.FilenoNode.fileno(frame, arg0Cast0, inliningTarget2, INLINED_FILENO_CALL_METHOD_);
                        }
                    }
                }
                // Compiled code built for the old state is invalidated before a new bit is added,
                // so it is recompiled with the widened state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Runs in the interpreter. It picks the first matching path, records it in state_0_,
             * and runs it. Any argument that is not a PTextIO raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    if (!arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        // The error paths need no cached data, so setting the bit is all that is
                        // required before raising.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if (arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                        // insert adopts the new node as a child so it has a parent before it is
                        // used as an inlining target.
                        FilenoData s2_ = super.insert(new FilenoData());
                        Node inliningTarget2 = s2_;
                        // The fence orders the stores: FilenoData is fully built and adopted
                        // before it is published to fileno_cache, and the cache is published
                        // before the state bit. A concurrent execute that sees either store then
                        // finds a complete node.
                        VarHandle.storeStoreFence();
                        fileno_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return TextIOWrapperBuiltins.FilenoNode.fileno(frame, arg0Cast0, inliningTarget2, INLINED_FILENO_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
            @DenyReplace
            private static final class FilenoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 through 9 belong to the inlined call-method node, as given by
                 * subUpdater(0, 10).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fileno_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field11_;

                FilenoData() {
                }

                /**
                 * Private fields are accessed through this lookup, so the lookup must be created
                 * inside FilenoData itself.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for the seekable node.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekableNode> {
        /**
         * As with FilenoNodeFactory, one stateless instance is shared.
         */
        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekableNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekableNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends TextIOWrapperBuiltins.SeekableNode {

            /**
             * Same layout as the fileno node: the inlined node uses bits 0 through 9 of
             * seekable_state_0_, and field names must match SeekableData's fields exactly.
             */
            private static final InlineSupport.StateField SEEKABLE_SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                            SeekableData.lookup_(), "seekable_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEKABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            PyObjectCallMethodObjArgs.class,
                                            SEEKABLE_SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER.subUpdater(
                                                            0,
                                                            10),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(
                                                            SeekableData.lookup_(),
                                                            "seekable_callMethod__field11_",
                                                            Node.class)));
            /**
             * 0b1 is the init error, 0b10 the detached error, and 0b100 the seekable path with
             * seekable_cache set. Bits are only added.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private SeekableData seekable_cache;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    // Same guard order as executeAndSpecialize. Each guard is re-evaluated for the
                    // current argument, not just trusted from the bit.
                    if ((state_0 & 0b1) != 0 && !arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        SeekableData s2_ = seekable_cache;
                        // A null cache with bit 0b100 set can only be a write not yet visible to
                        // this thread. The call then falls through to specialization.
                        if (s2_ != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                            // The inlined node's fields belong to SeekableData, so that node is
                            // the inlining target.
                            Node inliningTarget2 = s2_;
                            return TextIOWrapperBuiltins.SeekableNode.seekable(frame, arg0Cast0, inliningTarget2, INLINED_SEEKABLE_CALL_METHOD_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0Cast0 = (PTextIO) arg0;
                    if (!arg0Cast0.isOK()) {
                        Node inliningTarget = this;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Cast0, inliningTarget);
                    }
                    if (arg0Cast0.isOK() && arg0Cast0.isDetached()) {
                        Node inliningTarget1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Cast0, inliningTarget1);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Cast0)) {
                        // The node is adopted and then published behind the fence, before the
                        // state bit, so concurrent readers never see a partly built SeekableData.
                        SeekableData s2_ = super.insert(new SeekableData());
                        Node inliningTarget2 = s2_;
                        VarHandle.storeStoreFence();
                        seekable_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return TextIOWrapperBuiltins.SeekableNode.seekable(frame, arg0Cast0, inliningTarget2, INLINED_SEEKABLE_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Owns the state and children of the inlined call-method node for seekable. It must
             * not be replaced, because the accessors are bound to its fields.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
            @DenyReplace
            private static final class SeekableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seekable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field11_;

                SeekableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }



    @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadableNode> {

        /**
         * A single shared factory instance, returned by getInstance.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        @Override
        public Class<TextIOWrapperBuiltins.ReadableNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadableNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private ReadableNodeFactory() {
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends TextIOWrapperBuiltins.ReadableNode {

            private static final InlineSupport.StateField READABLE_READABLE_NODE_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadableData.lookup_(), "readable_state_0_");
            /**
             * One static call node is shared by every instance. Its per-node state is reached
             * through the inliningTarget argument: a 10-bit slice at bit 0 of readable_state_0_
             * plus the eleven reference fields listed. The field name strings must match the
             * declarations in ReadableData, or class initialization fails.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READABLE_READABLE_NODE_READABLE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field11_", Node.class)));

            /**
             * Bit 0b1 marks initError, 0b10 attachError and 0b100 readable as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private ReadableData readable_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means no case has run yet, so the first call always takes the slow
                // path. Arguments that are not PTextIO also end up there.
                if (state_0 != 0 /* is-active specialization */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The guards are tested in the same order as in executeAndSpecialize: not
                    // ready, then detached, then the readable call. An active bit is not enough,
                    // because each call's argument is checked again.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO) */ && !(arg0Value_.isOK())) {
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO) */ && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active readable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        ReadableData s2_ = this.readable_cache;
                        // The state bit and the cache are read separately, so a null cache falls
                        // through to the slow path instead of failing.
                        if (s2_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The target must be the ReadableData, not this node, because the
                                // inlined call's state and child fields are declared on
                                // ReadableData.
                                Node inliningTarget__2 = s2_;
                                return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, arg0Value_, inliningTarget__2, INLINED_READABLE_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Any miss leaves compiled code and invalidates it before specializing. Bits are
                // only ever added, so the set of active cases only grows.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This picks the first case whose guard holds, records its bit in state_0_ and runs
             * it. For example, an object that is not ready sets 0b1, and a later detached one adds
             * 0b10, giving 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // isOK() is always true here, since the not-ready case has already returned.
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active attachError(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    // An object that is ready, not detached and fails checkAttached matches no
                    // case and reaches the exception below.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // insert adopts the new data node as a child of this node before it is
                        // published.
                        ReadableData s2_ = insert(new ReadableData());
                        inliningTarget__2 = s2_;
                        // The fence keeps the stores that set up the new ReadableData ahead of the
                        // store that publishes it in readable_cache, so a thread that sees the
                        // cache non-null also sees its fields filled in.
                        VarHandle.storeStoreFence();
                        this.readable_cache = s2_;
                        // The 0b100 bit is set only after readable_cache is assigned, so the bit
                        // never marks this case active before its data exists.
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active readable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, arg0Value_, inliningTarget__2, INLINED_READABLE_CALL_METHOD_);
                    }
                }
                // Every argument that is not a PTextIO ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
            @DenyReplace
            private static final class ReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field11_;

                ReadableData() {
                }

                /**
                 * The lookup is taken inside this class so the field handles can reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }


    /**
     * Same layout and rules as ReadableNodeFactory, with the writable case in place of readable.
     */
    @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
    protected static final class WritableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        @Override
        public Class<TextIOWrapperBuiltins.WritableNode> getNodeClass() {
            return TextIOWrapperBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private WritableNodeFactory() {
        }

        protected static NodeFactory<TextIOWrapperBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
        protected static final class WritableNodeGen extends TextIOWrapperBuiltins.WritableNode {

            private static final InlineSupport.StateField WRITABLE_WRITABLE_NODE_WRITABLE_STATE_0_UPDATER = InlineSupport.StateField.create(WritableData.lookup_(), "writable_state_0_");
            /**
             * Same layout as the readable call: a 10-bit slice at bit 0 of writable_state_0_ and
             * eleven reference fields that must match WritableData's field names.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WRITABLE_WRITABLE_NODE_WRITABLE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private WritableData writable_cache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state or an argument that is not a PTextIO always goes to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active specialization */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO) */ && !(arg0Value_.isOK())) {
                        Node inliningTarget__ = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO) */ && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        Node inliningTarget__1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active writable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        WritableData s2_ = this.writable_cache;
                        // The state bit and the cache are read separately, so a null cache falls
                        // back to the slow path.
                        if (s2_ != null) {
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // WritableData is the target because the inlined call's fields
                                // live there.
                                Node inliningTarget__2 = s2_;
                                return TextIOWrapperBuiltins.WritableNode.writable(frameValue, arg0Value_, inliningTarget__2, INLINED_WRITABLE_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Any miss invalidates compiled code; state bits are only ever added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active initError(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // isOK() is always true here, after the not-ready return above.
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active attachError(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        WritableData s2_ = insert(new WritableData());
                        inliningTarget__2 = s2_;
                        // Orders the setup of the new WritableData before it is published in
                        // writable_cache.
                        VarHandle.storeStoreFence();
                        this.writable_cache = s2_;
                        // Set only after writable_cache is assigned.
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active writable(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.WritableNode.writable(frameValue, arg0Value_, inliningTarget__2, INLINED_WRITABLE_CALL_METHOD_);
                    }
                }
                // Reached by every argument that is not a PTextIO, and by an attached-check
                // failure on a ready, non-detached object.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
            @DenyReplace
            private static final class WritableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field11_;

                WritableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }


    /**
     * This factory creates IsAttyNode instances through the NodeFactory interface.
     */
    @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IsAttyNode> {
        /**
         * There is a single shared factory instance, and the private constructor prevents others.
         */
        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IsAttyNode> getNodeClass() {
            return TextIOWrapperBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes one argument, the object isatty is asked about.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes no arguments, and createNode enforces this.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IsAttyNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the node keeps no construction-time values.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        /**
         * <b>Source</b>:
         * {@link com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.IsAttyNode IsAttyNode}
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.IsAttyNode create() {
            // Each call returns a new, unadopted node that the caller must insert into its tree.
            return new IsAttyNodeGen();
        }

        /**
         * The node remembers, in state_0_, which of its three cases have been seen. It handles
         * only those on the fast path and specializes on anything new.
         */
        @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends TextIOWrapperBuiltins.IsAttyNode {

            private static final InlineSupport.StateField ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER = InlineSupport.StateField.create(
                            IsattyData.lookup_(), "isatty_state_0_");
            /**
             * Every field name given here is resolved through IsattyData.lookup_() when the class
             * initializes. Renaming or removing a matching field declaration makes that
             * initialization fail. The call-method node gets bits 0-9 of isatty_state_0_ and all
             * eleven reference fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_ISATTY_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field11_", Node.class)));

            /**
             * The field is compilation-final, so each write must follow the invalidation in
             * execute. Bit 0b1 stands for the init error, 0b10 for the detach error and 0b100 for
             * the isatty call.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This stays null until an attached PTextIO is first seen. As a child it is adopted
             * into the tree, and once set it is never replaced.
             */
            @Node.Child private IsattyData isatty_cache;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no case has matched yet, so every call goes to executeAndSpecialize
                // until one has.
                if (state_0 != 0 /* is-active isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                    if (arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        // The checks run in a fixed order: uninitialized, then initialized but
                        // detached, then attached. The detach test repeats isOK() so that an
                        // uninitialized object is never reported as detached.
                        if ((state_0 & 0b1) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */ && !((arg0Value_.isOK()))) {
                            {
                                Node arg1Value_ = this;
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                            if ((arg0Value_.isOK()) && arg0Value_.isDetached()) {
                                {
                                    Node arg1Value_1 = this;
                                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, arg1Value_1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                            IsattyData s2_ = isatty_cache;
                            // The state bit and the cache are written as two separate plain
                            // stores. Checking for null here keeps the fast path from using a
                            // cache it cannot see yet; it falls through to the slow path instead.
                            if (s2_ != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                    {
                                        // The inlined call-method node keeps its fields inside
                                        // IsattyData, not in this node, so the IsattyData instance
                                        // must be passed as its node. Passing this would make the
                                        // updaters touch fields that do not exist here.
                                        Node node__ = s2_;
                                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, node__, INLINED_ISATTY_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code has treated state_0_ as a constant. It must be invalidated before
                // executeAndSpecialize changes the state, or the compiled code would keep running
                // on stale bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This finds the first guard that holds, ORs its bit into state_0_ and runs that case
             * at once. Bits are only ever added here, so the fast path keeps serving every case
             * seen so far.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The node is set only on the branch that raises, and it is passed so that the
                    // error is raised against this node.
                    Node arg1Value_ = null;
                    if (!((arg0Value_.isOK()))) {
                        arg1Value_ = this;
                        // The bit is stored before the error is raised, so the next uninitialized
                        // object takes the fast path.
                        state_0 = state_0 | 0b1 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, arg1Value_);
                    }
                    Node arg1Value_1 = null;
                    if ((arg0Value_.isOK()) && arg0Value_.isDetached()) {
                        arg1Value_1 = this;
                        state_0 = state_0 | 0b10 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, arg1Value_1);
                    }
                    Node node__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // insert adopts the new node so that its parent is this node before it is
                        // used.
                        IsattyData s2_ = insert(new IsattyData());
                        node__ = s2_;
                        // The fence makes the new node's initialized fields visible to other
                        // threads before the cache reference is published. A thread that reads a
                        // non-null isatty_cache therefore never sees a half-built node.
                        VarHandle.storeStoreFence();
                        isatty_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-state_0 isatty(PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, node__, INLINED_ISATTY_CALL_METHOD_);
                    }
                }
                // Only PTextIO values are handled. Any other argument ends here with no state
                // change.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            // Holds the state and the inlined call-method node fields of the isatty specialization.
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
            private static final class IsattyData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This is read and written only through
                 * ISATTY_IS_ATTY_NODE_ISATTY_STATE_0_UPDATER; the call-method node owns all of its
                 * bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isatty_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field11_;

                IsattyData() {
                }

                /**
                 * The lookup is created inside IsattyData, so it has private access to that
                 * class's fields. The field updaters above depend on it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * This factory creates SeekNode instances through the NodeFactory interface.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {
        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The seek node takes three arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the node keeps no construction-time values.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        /**
         * <b>Source</b>:
         * {@link com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.SeekNode SeekNode}
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.SeekNode create() {
            // Each call returns a new, unadopted node that the caller must insert into its tree.
            return new SeekNodeGen();
        }

        /**
         * All of its inlined helper nodes share state bits and reference fields held in SeekData,
         * laid out by the updaters below.
         */
        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * seek_state_0_ is one int shared by several inlined nodes, each given a bit range as
             * (offset, width). The profile uses bits 0-1, toLong 2-10, longNode 11-21,
             * decoderSetState 22-24, decoderReset 25-26 and encoderReset 27-28, 29 bits in all.
             * Ranges must not overlap, and a wider child must move to another state word.
             *
             * Bit-packed state for inlined nodes lives in SeekData.seek_state_0_, not in this
             * node. It is reached through SeekData's own lookup because the field is private
             * there.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_0_");
            /**
             * The condition profile needs only two state bits and no reference fields.
             *
             * The condition profile owns bits 0-1 of seek_state_0_ and the raise node owns bit 29.
             * Every inlined node sharing this field needs a disjoint bit range, or their states
             * would overwrite each other.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final CastToJavaLongLossyNode INLINED_SEEK_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(2, 9),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_toLong__field1_", Node.class)));
            private static final PyNumberLongNode INLINED_SEEK_LONG_NODE_ = PyNumberLongNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberLongNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(11, 11),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_longNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_longNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderSetStateNode INLINED_SEEK_DECODER_SET_STATE_NODE_ = TextIOWrapperNodesFactory.DecoderSetStateNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderSetStateNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(22, 3),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_SEEK_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(25, 2),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderResetNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.EncoderResetNode INLINED_SEEK_ENCODER_RESET_NODE_ = TextIOWrapperNodesFactory.EncoderResetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TextIOWrapperNodes.EncoderResetNode.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(27, 2),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field2_", Node.class)));
            /**
             * seek_state_1_ holds three 10-bit call-method states: tell in bits 0-9, flush in
             * 10-19 and seek in 20-29. That is 30 of the 32 bits, so no further 10-bit child fits.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_1_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(10, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_SEEK_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(20, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field11_", Node.class)));
            /**
             * seek_state_2_ holds the read call in bits 0-9 and the equality node in bits 10-24.
             */
            private static final InlineSupport.StateField SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER = InlineSupport.StateField.create(
                            SeekData.lookup_(), "seek_state_2_");
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field11_", Node.class)));
            private static final PyObjectRichCompareBool INLINED_SEEK_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class,
                                            SEEK_SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(10, 15),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_SEEK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SEEK_SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * Bit 0b1 means the seek specialization is active, 0b10 means initError and 0b100
             * means attachError. A value of 0 means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This stays null until the seek specialization is first taken. After that it holds
             * the cached children for every later call.
             */
            @Node.Child private SeekData seek_cache;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* Only if specialized */ {
                    if ((arg0Value instanceof PTextIO)) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            if ((arg2Value instanceof Integer)) {
                                int arg2Value_ = (int) arg2Value;
                                SeekData s0_ = seek_cache;
                                if (s0_ != null) {
                                    // The attachment guard is re-evaluated on every call, not only
                                    // when specializing. A stream that fails it falls through to
                                    // the error specializations.
                                    if (TextIOWrapperBuiltins.SeekNode.checkAttached(arg0Value_)) {
                                        return TextIOWrapperBuiltins.SeekNode.seek(frameValue, arg0Value_, arg1Value, arg2Value_, s0_, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_LONG_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, s0_.checkClosedNode_, s0_.decodeNode_, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, s0_.codePointLengthNode_, s0_.bufferLib_, INLINED_SEEK_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0) {
                            if ((state_0 & 0b10) != 0) {
                                // The init error is checked before the attach error. A detached
                                // stream that is also not OK reports the init error.
                                if (!arg0Value_.isOK()) {
                                    return TextIOWrapperBuiltins.SeekNode.initError(arg0Value_, arg1Value, arg2Value, this);
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                if (arg0Value_.isOK()) {
                                    if (arg0Value_.isDetached()) {
                                        return TextIOWrapperBuiltins.SeekNode.attachError(arg0Value_, arg1Value, arg2Value, this);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched these arguments. state_0_ is compilation-final,
                // so compiled code that assumed the current bits must be invalidated before
                // executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PTextIO)) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Inlined nodes used by seek keep their state and children in SeekData fields,
                    // so s0_ serves as their inlining target. The error specializations below use
                    // this node instead, because they cache nothing.
                    Node inliningTarget__ = null;
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        // The seek specialization is tried first and needs an Integer third
                        // argument. Streams that fail this guard drop to the error cases below.
                        if (TextIOWrapperBuiltins.SeekNode.checkAttached(arg0Value_)) {
                            // insert adopts the new node as a child of this node. Its own children
                            // are then adopted by s0_ through s0_.insert.
                            SeekData s0_ = insert(new SeekData());
                            inliningTarget__ = s0_;
                            TextIOWrapperNodes.CheckClosedNode checkClosedNode__ = null;
                            checkClosedNode__ = (s0_.insert(TextIOWrapperNodesFactory.CheckClosedNodeGen.create()));
                            // A null here would look the same as an unset cache, so the
                            // initializer must never return the default value. The same rule holds
                            // for the three checks below.
                            Objects.requireNonNull(checkClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.checkClosedNode_ = checkClosedNode__;
                            TextIOWrapperNodes.DecodeNode decodeNode__ = null;
                            decodeNode__ = (s0_.insert(TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.decodeNode_ = decodeNode__;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = null;
                            codePointLengthNode__ = (s0_.insert(TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointLengthNode_ = codePointLengthNode__;
                            PythonBufferAccessLibrary bufferLib__ = null;
                            // A dispatched library with limit 1 caches one receiver type and then
                            // goes generic.
                            bufferLib__ = (s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib_ = bufferLib__;
                            // The fence makes every child field stored into s0_ above visible
                            // before seek_cache is published. The fast path reads seek_cache and
                            // then uses its children without further checks, so they must be set
                            // by the time it sees a non-null cache.
                            VarHandle.storeStoreFence();
                            // The cache is stored before the state bit is set. A reader that sees
                            // bit 0b1 but still finds seek_cache null falls through to
                            // respecialization rather than using a half-built cache.
                            seek_cache = s0_;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.seek(frameValue, arg0Value_, arg1Value, arg2Value_, s0_, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_LONG_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, checkClosedNode__, decodeNode__, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, codePointLengthNode__, bufferLib__, INLINED_SEEK_RAISE_NODE_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // The state bit is recorded before returning, so the next call with a non-OK
                    // stream takes the fast path.
                    if (!arg0Value_.isOK()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.initError(arg0Value_, arg1Value, arg2Value, inliningTarget__1);
                    }
                    Node inliningTarget__2 = null;
                    if (arg0Value_.isOK()) {
                        // This is reached only for OK streams, which keeps the two error
                        // specializations mutually exclusive.
                        if (arg0Value_.isDetached()) {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.attachError(arg0Value_, arg1Value, arg2Value, inliningTarget__2);
                        }
                    }
                }
                // This is reached only by a non-PTextIO first argument, or by an OK, attached
                // stream whose third argument is not an Integer or that fails checkAttached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holds all cached state for the seek specialization. Many inlined nodes are packed
             * into its int state fields and generic child fields, which are accessed by name
             * rather than directly.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
            @DenyReplace
            private static final class SeekData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Inlined nodes share these ints as bit ranges assigned by subUpdater offsets.
                 * Changing the ranges requires the offsets to stay disjoint within each field.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_2_;
                /**
                 * These generic child slots are typed only as Node and are reached through
                 * reference-field handles. Renaming one breaks the name-based lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_toLong__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_longNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_longNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field2_;
                @Node.Child TextIOWrapperNodes.CheckClosedNode checkClosedNode_;
                @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field2_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                SeekData() {
                }

                /**
                 * Gives the StateField and ReferenceField handles access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
    /**
     * Factory that creates TellNode instances for the TextIOWrapper tell builtin.
     */
    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        /**
         * The factory is stateless, so a single shared instance serves every caller.
         */
        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TellNode> getNodeClass() {
            return TextIOWrapperBuiltins.TellNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public TextIOWrapperBuiltins.TellNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature
            // returned by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TellNode create() {
            return new TextIOWrapperBuiltinsFactory.TellNodeFactory.TellNodeGen();
        }

        /**
         * Node class holding the tell implementation; the state of its cached children lives in a
         * separate TellData node, not in fields of this class.
         */
        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            private static final InlineSupport.StateField GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER = InlineSupport.StateField.create(GetPosData.lookup_(), "getPos_state_0_");
            /**
             * The write-flush node owns bits 0-1 of getPos_state_0_ plus one child field. Its bits
             * must not overlap the flush call below.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_GET_POS_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_writeFlushNode__field1_", Node.class)));
            /**
             * The flush call owns the 10 bits starting at 2, that is bits 2 to 11, plus eleven
             * child fields. The names must match the declared fields exactly, because they are
             * resolved by string through the lookup.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field11_", Node.class)));


            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS_TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field1_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field2_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field3_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field4_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field5_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field6_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field7_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field8_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field9_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field10_", Node.class), InlineSupport.ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field11_", Node.class)));
            private static final InlineSupport.StateField DIDNT_MOVE_TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER = InlineSupport.StateField.create(DidntMoveData.lookup_(), "didntMove_state_0_");
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, DIDNT_MOVE_TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_writeFlushNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE_TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE_TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field1_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field2_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field3_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field4_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field5_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field6_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field7_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field8_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field9_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field10_", Node.class), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field11_", Node.class)));
            private static final com.oracle.graal.python.lib.PyLongAsLongNode INLINED_DIDNT_MOVE_AS_LONG_NODE_ = com.oracle.graal.python.lib.PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyLongAsLongNode.class, DIDNT_MOVE_TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(DidntMoveData.lookup_(), "didntMove_asLongNode__field1_", Node.class)));
            /**
             * Resolved through TellData's lookup so that inlined nodes can reach its private
             * fields. The state therefore lives in each TellData instance, not in this node.
             */
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_0_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_0_");
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_3_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_3_");
            /**
             * The inlined size node keeps its state in bits 12 to 24 of tell_state_3_ (offset 12,
             * width 13) and its child nodes in five TellData fields. A change in those widths must
             * not overlap bits already used in that word.
             */
            private static final PyObjectSizeNode INLINED_TELL_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, TELL_TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(12, 13), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field5_", Node.class)));
            /**
             * The inlined raise node needs a single state bit: bit 31 of tell_state_0_.
             */
            private static final PRaiseNode INLINED_TELL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TELL_TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(31, 1)));
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_1_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_1_");
            private static final InlineSupport.StateField TELL_TELL_NODE_TELL_STATE_2_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_2_");
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_TELL_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, TELL_TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_writeFlushNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.DecoderSetStateNode INLINED_TELL_DECODER_SET_STATE_NODE_ = TextIOWrapperNodesFactory.DecoderSetStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderSetStateNode.class, TELL_TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field2_", Node.class)));
            private static final com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode INLINED_TELL_GET_OBJECT_ARRAY_NODE_ = com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode.class, TELL_TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(5, 26), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field4_", Node.class)));
            private static final IONodes.ToTruffleStringNode INLINED_TELL_TO_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, TELL_TELL_NODE_TELL_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_toString__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_toString__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_toString__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL_TELL_NODE_TELL_STATE_1_UPDATER.subUpdater(11, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL_TELL_NODE_TELL_STATE_1_UPDATER.subUpdater(21, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL_TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_GET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL_TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL_TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field11_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_TELL_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TELL_TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asSizeNode__field1_", Node.class)));
            private static final com.oracle.graal.python.lib.PyLongAsLongNode INLINED_TELL_AS_LONG_NODE_ = com.oracle.graal.python.lib.PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyLongAsLongNode.class, TELL_TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asLongNode__field1_", Node.class)));

            /**
             * Bit set of activated cases: 0b1 InitCheck, 0b10 AttachedCheck, 0b100 Error, 0b1000
             * GetPos, 0b10000 DidntMove, 0b100000 Tell. Bits are only ever added. Compiled code
             * treats the value as a constant, so every change must go through the invalidation
             * before executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private GetPosData getPos_cache;
            @Child private DidntMoveData didntMove_cache;
            @Child private TellData tell_cache;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no case has run yet, so every check is skipped and the call goes
                // straight to specialization.
                if (state_0 != 0 /* represent whether all of the following checks can match*/) {
                    if ((arg0Value instanceof PTextIO)) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active InitCheck(PTextIO) */ && !arg0Value_.isOK()) {
                            // The error cases have no data node and hold no inlined state, so this
                            // node serves as the target.
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                        // isOK() is repeated so this case never overlaps the InitCheck case, even
                        // when the 0b1 bit is inactive.
                        if ((state_0 & 0b10) != 0 /* is-active AttachedCheck(PTextIO) */ && (arg0Value_.isOK() && arg0Value_.isDetached())) {
                            Node inliningTarget__1 = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                        }
                        // GetPos, DidntMove and Tell re-test isSeekable and isTelling. If this bit
                        // is inactive, a non-seekable stream then fails all three and falls
                        // through to specialization, which activates Error.
                        if ((state_0 & 0b100) != 0 /* is-active Error(PTextIO) */ && (!arg0Value_.isSeekable() || !arg0Value_.isTelling())) {
                            Node inliningTarget__2 = this;
                            return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, inliningTarget__2);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active GetPos(PTextIO) */) {
                            GetPosData s3_ = this.getPos_cache;
                            // The null check covers a state bit seen before the cache it guards.
                            // The guard is evaluated again here because an active bit only shows
                            // this case was used once; it does not cover this receiver.
                            if ((s3_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                                // Inlined nodes read and write fields of the node passed as
                                // inliningTarget. It must be the data node holding those fields,
                                // not this.
                                Node inliningTarget__3 = s3_;
                                return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__3, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active DidntMove(PTextIO) */) {
                            DidntMoveData s4_ = this.didntMove_cache;
                            if ((s4_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                Node inliningTarget__4 = s4_;
                                return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__4, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_);
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active Tell(PTextIO) */) {
                            TellData s5_ = this.tell_cache;
                            if ((s5_ != null) && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                Node inliningTarget__5 = s5_;
                                // Resolved from the cached node, which is adopted and therefore
                                // attached to a language.
                                PythonLanguage language__ = PythonLanguage.get(s5_);
                                return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__5, language__, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, s5_.codePointLengthNode_, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, s5_.isString_, INLINED_TELL_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old bits is
                // discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries the cases in the same order as the fast path. The first match enables its bit
             * permanently and handles this call. If the argument is not a PTextIO, or isOpen is
             * false for an attached, seekable, telling stream, nothing matches and the call
             * throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PTextIO)) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__;
                    if (!arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active InitCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active AttachedCheck(PTextIO) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__);
                    }
                    if (!arg0Value_.isSeekable() || !arg0Value_.isTelling()) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active Error(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                    // The three read cases are mutually exclusive: GetPos when there is no decoder
                    // snapshot, DidntMove when there is a snapshot but no decoded characters were
                    // consumed, Tell when both hold.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                        // insert adopts the node into this tree, which lets the inlined nodes that
                        // store state in its fields find a parent.
                        GetPosData s3_ = (GetPosData) super.insert(new GetPosData());
                        inliningTarget__ = s3_;
                        // Makes the fully built GetPosData visible before the cache reference and
                        // state bit that point to it, so a thread on the fast path never sees a
                        // half-initialised node.
                        VarHandle.storeStoreFence();
                        this.getPos_cache = s3_;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active GetPos(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        DidntMoveData s4_ = (DidntMoveData) super.insert(new DidntMoveData());
                        inliningTarget__ = s4_;
                        VarHandle.storeStoreFence();
                        this.didntMove_cache = s4_;
                        this.state_0_ = state_0 = state_0 | 0b10000 /* add-active DidntMove(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_);
                    }
                    // Stays null unless the Tell case matches. It is only passed on inside that
                    // branch.
                    PythonLanguage language__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        TellData s5_ = (TellData) super.insert(new TellData());
                        inliningTarget__ = s5_;
                        language__ = PythonLanguage.get(s5_);
                        TruffleString.CodePointLengthNode codePointLengthNode__ = (s5_.insert((TruffleString.CodePointLengthNode.create())));
                        // A null cache would be taken as "not yet initialised" on the fast path,
                        // so a null factory result is rejected here instead of failing later.
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.codePointLengthNode_ = codePointLengthNode__;
                        // A dispatched library caches up to 2 receiver types before it falls back
                        // to a generic lookup.
                        InteropLibrary isString__ = (s5_.insert((INTEROP_LIBRARY_.createDispatched(2))));
                        Objects.requireNonNull(isString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.isString_ = isString__;
                        // Orders the stores of codePointLengthNode_ and isString_ before
                        // publishing tell_cache, so a concurrent reader of the cache sees both
                        // fields set.
                        VarHandle.storeStoreFence();
                        this.tell_cache = s5_;
                        this.state_0_ = state_0 = state_0 | 0b100000 /* add-active Tell(PTextIO) */;
                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__, language__, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, codePointLengthNode__, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, isString__, INLINED_TELL_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class GetPosData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the nodes inlined into this holder. They are only accessed through
                 * InlineSupport updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getPos_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node getPos_callMethodTell__field11_;

                GetPosData() {
                }

                /**
                 * Gives InlineSupport access to the private fields for its field handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Same layout as GetPosData, plus one field for the inlined as-long node used by the
             * DidntMove case.
             */
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class DidntMoveData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int didntMove_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_writeFlushNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodFlush__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_callMethodTell__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node didntMove_asLongNode__field1_;

                DidntMoveData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }


            // Cached-state holder for the tell specialization: state bits and inlined child nodes.
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            @DenyReplace
            private static final class TellData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Specialization state bits. Being compilation-final, compiled code treats the
                 * value as constant, so every change must invalidate compiled code first or stale
                 * paths keep running.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_0_;
                /**
                 * From here on, each group of numbered fields is the storage of one inlined child
                 * node. A child's field count and order are fixed by its inlined layout (eleven
                 * for every callMethod child, five for sizeNode), so fields within a group must
                 * not be reordered, dropped or shared.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_writeFlushNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_decoderSetStateNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_decoderSetStateNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_getObjectArrayNode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_toString__field3_;
                /**
                 * Not unsafe-accessed: this node is cached as an ordinary adopted child and is
                 * read through the field directly.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodFlush__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodTell__field11_;
                /**
                 * Decoder call storage, together with the getstate and setstate groups below. Each
                 * decoder method call keeps its own inline cache, so the groups are not
                 * interchangeable.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodDecode__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodGetState__field11_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field5_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field6_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field7_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field8_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field9_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field10_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_callMethodSetState__field11_;
                /**
                 * Storage for the size and long conversion children and the sizeNode child, used
                 * by tell when it computes positions.
                 */
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_asSizeNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_asLongNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField private Node tell_sizeNode__field5_;
                /**
                 * Ordinary adopted child like codePointLengthNode_, read directly rather than
                 * through inlined field access.
                 */
                @Child InteropLibrary isString_;
                /**
                 * Extra state words. One int holds only 32 bits, so the inlined children's flags
                 * spill into these, each child owning a fixed bit range across them.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tell_state_3_;

                /**
                 * Every field starts as null or zero, which the state bits read as no
                 * specialization active yet and no inlined child initialized.
                 */
                TellData() {}

                /**
                 * Field lookup for the inline support: the unsafe-accessed private fields are
                 * resolved by name through this lookup, so renaming or removing any of them breaks
                 * the inlined children that address them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
    static final class LineBufferingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> {
        /**
         * One shared instance is enough because the factory holds no state of its own.
         */
        private static final LineBufferingNodeFactory LINE_BUFFERING_NODE_FACTORY_INSTANCE = new LineBufferingNodeFactory();

        private LineBufferingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.LineBufferingNode> getNodeClass() {
            return TextIOWrapperBuiltins.LineBufferingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.LineBufferingNode createNode(Object... constructorArguments) {
            // The node takes no constructor arguments. Any non-empty array is rejected rather than
            // ignored.
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> getInstance() {
            return LINE_BUFFERING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.LineBufferingNode create() {
            return new LineBufferingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
        static final class LineBufferingNodeGen extends TextIOWrapperBuiltins.LineBufferingNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private LineBufferingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // Any nonzero state means the only case, a PTextIO self, has been taken once.
                // Other types still fall through to specialization.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(self);
                }
                // state_0_ is compilation-final, so it may only change in the interpreter. Leaving
                // compiled code first discards any code built on the old state before a new bit is
                // set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            private Object executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                // Only PTextIO is accepted. Anything else ends in
                // UnsupportedSpecializationException, and the state stays unchanged.
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    // Setting the bit before the call lets later calls take the fast path even if
                    // this call throws.
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
    static final class BufferNodeFactory implements NodeFactory<TextIOWrapperBuiltins.BufferNode> {
        private static final BufferNodeFactory BUFFER_NODE_FACTORY_INSTANCE = new BufferNodeFactory();

        private BufferNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.BufferNode> getNodeClass() {
            return TextIOWrapperBuiltins.BufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.BufferNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.BufferNode> getInstance() {
            return BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.BufferNode create() {
            return new BufferNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
        static final class BufferNodeGen extends TextIOWrapperBuiltins.BufferNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private BufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // The same single-case pattern as the line-buffering node applies, with buffer as
                // the only operation.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.BufferNode.buffer(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            private Object executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.BufferNode.buffer(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
    static final class EncodingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.EncodingNode> {
        private static final EncodingNodeFactory ENCODING_NODE_FACTORY_INSTANCE = new EncodingNodeFactory();

        private EncodingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.EncodingNode> getNodeClass() {
            return TextIOWrapperBuiltins.EncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.EncodingNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.EncodingNode> getInstance() {
            return ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.EncodingNode create() {
            return new EncodingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
        static final class EncodingNodeGen extends TextIOWrapperBuiltins.EncodingNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EncodingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfBoxing) {
                int state = this.state_0_;
                // The same single-case pattern applies, with doit as the only operation.
                if (state != 0 /* is-active Specialized([self]) */ && selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    return TextIOWrapperBuiltins.EncodingNode.doit(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfBoxing);
            }

            /**
             * This returns TruffleString, which narrows the Object type of execute, because doit's
             * result is passed straight through.
             */
            private TruffleString executeAndSpecialize(Object selfBoxing) {
                int state = this.state_0_;
                if (selfBoxing instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfBoxing;
                    state = state | 0b1 /* add-active Specialized([self]) */;
                    this.state_0_ = state;

                    return TextIOWrapperBuiltins.EncodingNode.doit(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfBoxing);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TruncateNode> {
        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TruncateNode> getNodeClass() {
            return TextIOWrapperBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for self and one for the positional arguments, match the two
            // arguments of executeWithoutClinic.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TruncateNode createNode(Object... constructorArguments) {
            if (constructorArguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TruncateNode create() {
            return new TruncateNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends TextIOWrapperBuiltins.TruncateNode {
            private static final InlineSupport.StateField TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER = InlineSupport.StateField.create(TruncateData.lookup_(), "truncate_state_0_");
            /**
             * The flush call owns bits 0 to 9 of truncate_state_0_, and the truncate call below
             * owns bits 10 to 19. The two ranges must not overlap, or each call would overwrite
             * the other's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field1_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field2_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field3_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field4_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field5_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field6_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field7_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field8_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field9_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field10_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field11_", Node.class)));
            /**
             * This starts at bit 10, right where the flush call's ten bits end. Widening either
             * range means shifting this offset to match.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE_TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(10, 10),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field1_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field2_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field3_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field4_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field5_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field6_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field7_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field8_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field9_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field10_", Node.class),
                            InlineSupport.ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field11_", Node.class)));

            /**
             * Bit 0b1 means the init error has been seen, 0b10 the detach error, 0b100 the normal
             * truncate. Bits are only ever added here, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TruncateData truncate_cache;

            private TruncateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfArgument, Object posArgsArgument) {
                int state = this.state_0_;
                if (state != 0 /* is-active Specialized([self]) */ && selfArgument instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfArgument;
                    // The init check runs before the attached check, so an object that is not OK
                    // always gets the init error and never the detach error.
                    if ((state & 0b1) != 0 /* is-active InitCheck(self) */ && !(self.isOK())) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self, posArgsArgument, inliningTarget);
                    }
                    // isOK is tested again so this branch only ever fires for an object that
                    // passed the init check.
                    if ((state & 0b10) != 0 /* is-active AttachedCheck(self) */ && (self.isOK()) && (self.isDetached())) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self, posArgsArgument, inliningTarget1);
                    }
                    if ((state & 0b100) != 0 /* is-active Specialized([self], posArgs) */) {
                        TruncateData s2_ = truncate_cache;
                        // The cache is read once into a local so a concurrent change cannot give
                        // different values within one call. When it is null, the call falls
                        // through to specialization.
                        if (s2_ != null) {
                            // A detached object fails this test and goes on to
                            // executeAndSpecialize. There it takes the detach branch and sets bit
                            // 0b10.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self)) {
                                // Calls to other nodes use the cache node as their target, because
                                // their fields live in TruncateData and not in this node.
                                Node inliningTarget = s2_;
                                return TextIOWrapperBuiltins.TruncateNode.truncate(frameValue, self, posArgsArgument, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                            }

                        }
                    }
                }
                // Two things reach this point: a case no active bit covers, and a missing cache.
                // Both go back to the interpreter and are re-examined from the first check.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArgument, posArgsArgument);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfArgument, Object posArgsArgument) {
                int state = this.state_0_;
                if (selfArgument instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfArgument;
                    // inliningTarget is set only inside the branch that uses it and reset before
                    // the next check, so each error helper gets this node.
                    Node inliningTarget = null;
                    if (!(self.isOK())) {
                        inliningTarget = this;
                        state = state | 0b1 /* add-active InitCheck(self) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self, posArgsArgument, inliningTarget);
                    }
                    inliningTarget = null;
                    if ((self.isOK()) && (self.isDetached())) {
                        inliningTarget = this;
                        state = state | 0b10 /* add-active AttachedCheck(self) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self, posArgsArgument, inliningTarget);
                    }
                    inliningTarget = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self)) {
                        // insert adopts the new node as a child of this one before it is stored.
                        // The calls to other nodes reach their fields through this parent.
                        TruncateData s2_ = insert(new TruncateData());
                        // The fence makes every write done while building the cache node visible
                        // before the node is published in truncate_cache. The fast path reads that
                        // field without locking, so without the fence it could see a cache whose
                        // fields are not yet set.
                        VarHandle.storeStoreFence();
                        // The cache is stored before its state bit is set, so once bit 0b100 is
                        // seen the cache is normally already there. The null test on the fast path
                        // still guards it.
                        this.truncate_cache = s2_;
                        state = state | 0b100 /* add-active Specialized([self], posArgs) */;
                        this.state_0_ = state;
                        return TextIOWrapperBuiltins.TruncateNode.truncate(frameValue, self, posArgsArgument, s2_, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                    }
                }
                // This is reached for a self that is not a PTextIO. An attached, OK object always
                // matches one of the three branches above.
                throw new UnsupportedSpecializationException(this, null, selfArgument, posArgsArgument);
            }

            @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class TruncateData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * This lookup is made inside TruncateData so the field descriptors above can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * This one int holds the state bits of both calls to other nodes, split by the
                 * updaters above. Its eleven child fields per call are reached by name through
                 * InlineSupport, so renaming any field breaks the lookups above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int truncate_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate_callMethodTruncate__field11_;

                TruncateData() {
                }
            }
        }
    }


    @GeneratedBy(WriteThroughNode.class)
    static final class WriteThroughNodeFactory implements NodeFactory<WriteThroughNode> {

        private WriteThroughNodeFactory() {
        }

        @Override
        public Class<WriteThroughNode> getNodeClass() {
            return WriteThroughNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WriteThroughNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, matching the single empty node signature.
            // Any other count throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final WriteThroughNodeFactory WRITE_THROUGH_NODE_FACTORY_INSTANCE = new WriteThroughNodeFactory();

        @GeneratedBy(WriteThroughNode.class)
        static final class WriteThroughNodeGen extends WriteThroughNode {

            /**
             * Bit 0 is set once a PTextIO receiver has been handled. While it is zero, execute
             * always goes through executeAndSpecialize.
             */
            @CompilationFinal private int state_0_;

            private WriteThroughNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A non-PTextIO receiver also falls through, and executeAndSpecialize then throws
                // without caching anything.
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    return WriteThroughNode.writeThrough(selfValue_);
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before the
                // state changes. Otherwise it would keep running on the old constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return WriteThroughNode.writeThrough(selfValue_);
                }
                // Reached for any receiver that is not a PTextIO, including null.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.WriteThroughNode
         */
        @NeverDefault
        public static WriteThroughNode create() {
            return new WriteThroughNodeGen();
        }

        static NodeFactory<WriteThroughNode> getInstance() {
            return WRITE_THROUGH_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<FinalizingNode> getNodeClass() {
            return FinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FinalizingNode createNode(Object... arguments) {
            // As with WriteThroughNodeFactory, any non-empty argument list is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        @GeneratedBy(FinalizingNode.class)
        static final class FinalizingNodeGen extends FinalizingNode {

            /**
             * A single bit is used here. It is zero until the first PTextIO call.
             */
            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    return FinalizingNode.finalizing(selfValue_);
                }
                // Invalidation must come before executeAndSpecialize writes state_0_, which is
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return FinalizingNode.finalizing(selfValue_);
                }
                // Thrown for any non-PTextIO receiver. The state is left unchanged, so the next
                // call specializes again.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.FinalizingNode
         */
        @NeverDefault
        public static FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        static NodeFactory<FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @GeneratedBy(NameNode.class)
        static final class NameNodeGen extends NameNode {

            /**
             * This one int holds both this node's case bits and the inlined attribute lookup's
             * state. The lookup gets two bits starting at bit 3 (bits 3 and 4), so the case bits 0
             * to 2 must stay below that.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The field names passed as strings must match the fields declared below. Renaming one
             * breaks the reflective lookup when the class is initialized.
             */
            private static final PyObjectGetAttr INLINED_NAME_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(3, 2),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field2_", Node.class)));

            /**
             * Bit 0b1 marks the init error case, 0b10 the detached error case and 0b100 the
             * attribute read. Bits 3 and 4 belong to the inlined lookup.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node name_getAttr__field1_;
            @Child @UnsafeAccessedField private Node name_getAttr__field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The 0b111 mask ignores the lookup's bits, so lookup state alone never enables
                // this path.
                if ((state_0 & 0b111) != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !(selfValue_.isOK())) {
                        // The inlined lookup keeps its state in this node's fields, so this node
                        // is passed as the target.
                        Node inliningTarget__ = this;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // isOK() is tested again so this case never overlaps the init error case. A
                    // receiver that is both not OK and detached gets the init error.
                    if ((state_0 & 0b10) != 0 && (selfValue_.isOK()) && selfValue_.isDetached()) {
                        Node inliningTarget__ = this;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    // A receiver whose condition holds but whose bit is not yet set falls through
                    // and is specialized below.
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        Node inliningTarget__ = this;
                        return NameNode.name(frameValue, selfValue_, inliningTarget__, INLINED_NAME_GET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    Node inliningTarget__ = null;
                    // Order matters: init error first, then detached, then the attribute read. The
                    // first matching case sets its bit and returns, so each call adds at most one
                    // bit.
                    if (!(selfValue_.isOK())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // Reset before each guard so only the taken case sees a non-null target.
                    inliningTarget__ = null;
                    if ((selfValue_.isOK()) && selfValue_.isDetached()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return NameNode.name(frameValue, selfValue_, inliningTarget__, INLINED_NAME_GET_ATTR_);
                    }
                }
                // Reached for a non-PTextIO receiver, including null. It is also reached for a
                // PTextIO that is OK and not detached but fails checkAttached.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.NameNode
         */
        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<ClosedNode> getNodeClass() {
            return ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @GeneratedBy(ClosedNode.class)
        static final class ClosedNodeGen extends ClosedNode {

            /**
             * The same layout as in NameNodeGen applies: bits 0 to 2 are cases and bits 3 and 4
             * are the inlined lookup's.
             */
            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * These string field names must match the declared fields below.
             */
            private static final PyObjectGetAttr INLINED_CLOSED_LOOKUP_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(3, 2),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field2_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Only bits 0 to 2 count here, so lookup state alone never enables this path.
                if ((state_0 & 0b111) != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !(selfValue_.isOK())) {
                        Node inliningTarget__ = this;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    // Repeating isOK() keeps this case disjoint from the init error case above.
                    if ((state_0 & 0b10) != 0 && (selfValue_.isOK()) && selfValue_.isDetached()) {
                        Node inliningTarget__ = this;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    // With the bit set but checkAttached false, control falls to
                    // executeAndSpecialize, which may throw.
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        Node inliningTarget__ = this;
                        return ClosedNode.closed(frameValue, selfValue_, inliningTarget__, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    Node inliningTarget__ = null;
                    // The checks run in the same order as in execute, so both paths choose the
                    // same case for the same receiver.
                    if (!(selfValue_.isOK())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if ((selfValue_.isOK()) && selfValue_.isDetached()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget__);
                    }
                    inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return ClosedNode.closed(frameValue, selfValue_, inliningTarget__, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                // Any non-PTextIO receiver ends here, as does a PTextIO that passes none of the
                // three guards.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * @see TextIOWrapperBuiltins.ClosedNode
         */
        @NeverDefault
        public static ClosedNode create() {
            return new ClosedNodeGen();
        }

        static NodeFactory<ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

    }


    @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
    static final class NewlinesNodeFactory implements NodeFactory<TextIOWrapperBuiltins.NewlinesNode> {

        private NewlinesNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.NewlinesNode> getNodeClass() {
            return TextIOWrapperBuiltins.NewlinesNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.NewlinesNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted. Any argument raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        private static final NewlinesNodeFactory NEWLINES_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.NewlinesNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.NewlinesNode> getInstance() {
            return NEWLINES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, and each call builds a new node with empty state.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.NewlinesNode create() {
            return new NewlinesNodeFactory.NewlinesNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
        static final class NewlinesNodeGen extends TextIOWrapperBuiltins.NewlinesNode {

            /**
             * Bits: 1 initError, 2 attachError, 4 none, 8 doit. Zero means nothing has been
             * specialized yet, so every call goes to executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private NewlinesNodeGen.ItData it_cache;
            private static final InlineSupport.StateField IT_NEWLINES_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The inlined attribute lookup keeps its state in bits 0 and 1 of ItData.it_state_0_
             * and its child nodes in the two ItData reference fields. It owns none of the bits in
             * this node's state_0_.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, IT_NEWLINES_NODE_IT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field2_", Node.class)));

            private NewlinesNodeGen() {}

            // state bits: 1 initError, 2 attachError, 4 none, 8 doit
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // initError is checked first. attachError and the decoder cases below are only
                    // meaningful for an initialized stream.
                    if ((state_0 & 0b1) != 0 && !selfValue_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    // isOK() is repeated here so that an uninitialized stream never reaches
                    // attachError, even when bit 1 is off.
                    if ((state_0 & 0b10) != 0 && selfValue_.isOK() && selfValue_.isDetached()) {
                        Node inliningTarget1 = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget1);
                    }
                    if ((state_0 & 0b100) != 0 && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && !selfValue_.hasDecoder()) {
                        return TextIOWrapperBuiltins.NewlinesNode.none(frameValue, selfValue_);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        NewlinesNodeGen.ItData itCache__1 = it_cache;
                        // it_cache is read once into a local and null-checked. Bit 8 can be seen
                        // before the cache is, so a null cache falls through to specialization
                        // instead of using a missing node.
                        if (itCache__1 != null && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && selfValue_.hasDecoder()) {
                            // The inlined getAttr node resolves its state fields against the
                            // ItData instance, so the inlining target here is the cached ItData,
                            // not this node.
                            Node inliningTarget1__1 = itCache__1;
                            return TextIOWrapperBuiltins.NewlinesNode.doit(frameValue, selfValue_, inliningTarget1__1, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Reached when no active specialization accepts the input. Compiled code is
                // invalidated, and the slow path adds a state bit and runs the matching case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    int next_0 = 0;
                    // Guards are tried in this order: not initialized, then detached, then
                    // attached without a decoder, then attached with one. Each bit is only ever
                    // OR-ed in and never cleared, so a node that has seen several cases keeps
                    // checking all of them.
                    if (!selfValue_.isOK()) {
                        Node inliningTarget = this;
                        next_0 = state_0 | 0b1;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        Node inliningTarget1__ = this;
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(selfValue_, inliningTarget1__);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && !(selfValue_.hasDecoder())) {
                        next_0 = state_0 | 0b100;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.NewlinesNode.none(frameValue, selfValue_);
                    }
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(selfValue_) && selfValue_.hasDecoder()) {
                        Node inliningTarget1;
                        {
                            // insert adopts the ItData as a child of this node before any inlined
                            // state in it is used.
                            NewlinesNodeGen.ItData newlinesNodeItCreate_ = insert(new NewlinesNodeGen.ItData());
                            inliningTarget1 = newlinesNodeItCreate_;
                            // The fence orders the stores that build and adopt the new ItData
                            // before the store that publishes it in it_cache. A thread that reads
                            // a non-null it_cache in execute therefore sees a fully set up node.
                            // Do not move the assignment above the fence.
                            VarHandle.storeStoreFence();
                            it_cache = newlinesNodeItCreate_;
                        }
                        next_0 = state_0 | 0b1000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.NewlinesNode.doit(frameValue, selfValue_, inliningTarget1, INLINED_IT_GET_ATTR_);
                    }
                }
                // Every PTextIO satisfies one of the four guards above, so this is reached only
                // when self is not a PTextIO.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getAttr__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getAttr__field2_;

                ItData() {}

                /**
                 * Gives InlineSupport private access to ItData's fields, which it reads and writes
                 * through their names.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
    static final class ErrorsNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ErrorsNode> {

        private ErrorsNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.ErrorsNode> getNodeClass() {
            return TextIOWrapperBuiltins.ErrorsNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.ErrorsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        private static final ErrorsNodeFactory ERRORS_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.ErrorsNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.ErrorsNode> getInstance() {
            return ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ErrorsNode create() {
            return new ErrorsNodeFactory.ErrorsNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
        static final class ErrorsNodeGen extends TextIOWrapperBuiltins.ErrorsNode {

            /**
             * Bits: 1 initError, 2 doit. The ErrorsNode reads need no cached or inlined nodes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ErrorsNodeGen() {}

            // state bits: 1 initError, 2 doit
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    if ((state_0 & 0b1) != 0 && !selfValue_.isOK()) {
                        Node inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget);
                    }
                    // doit needs only isOK(). A detached stream is still served here, unlike in
                    // the newlines and chunk size cases.
                    if ((state_0 & 0b10) != 0 && selfValue_.isOK()) {
                        return TextIOWrapperBuiltins.ErrorsNode.doit(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    int next_0 = 0;
                    if (!selfValue_.isOK()) {
                        Node inliningTarget1__;
                        inliningTarget1__ = this;
                        next_0 = state_0 | 0b1;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(selfValue_, inliningTarget1__);
                    }
                    // Together with the check above, this covers every PTextIO. The exception
                    // below is thrown only for other receiver types.
                    if (selfValue_.isOK()) {
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ErrorsNode.doit(selfValue_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
    static final class ChunkSizeNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ChunkSizeNode> {

        private ChunkSizeNodeFactory() {}

        @Override
        public Class<TextIOWrapperBuiltins.ChunkSizeNode> getNodeClass() {
            return TextIOWrapperBuiltins.ChunkSizeNode.class;
        }

        @Override
        public TextIOWrapperBuiltins.ChunkSizeNode createNode(Object... arguments) {
            // arguments[0] is tested for null explicitly because instanceof is false for null. A
            // null array is still passed on to create.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children: the first supplies self and the second the value
            // being set, no-value for a read, or the delete marker.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }
        private static final ChunkSizeNodeFactory CHUNK_SIZE_NODE_FACTORY_INSTANCE = new TextIOWrapperBuiltinsFactory.ChunkSizeNodeFactory();

        static NodeFactory<TextIOWrapperBuiltins.ChunkSizeNode> getInstance() {
            return CHUNK_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ChunkSizeNode create(ReadArgumentNode[] arguments) {
            return new ChunkSizeNodeFactory.ChunkSizeNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
        static final class ChunkSizeNodeGen extends TextIOWrapperBuiltins.ChunkSizeNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child @InlineSupport.UnsafeAccessedField private Node chunkSize_asSizeNode__field1_;
            private static final InlineSupport.StateField STATE_0_ChunkSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_0_ is shared with the inlined nodes. Bits 0-4 are the five specialization
             * flags, bits 5-9 belong to PyNumberAsSizeNode and bit 10 to PRaiseNode. Adding a
             * specialization means shifting these offsets, or the flags and the inlined state
             * would overlap.
             */
            private static final PyNumberAsSizeNode INLINED_CHUNK_SIZE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_CHUNK_SIZE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(10, 1)));

            private ChunkSizeNodeGen(ReadArgumentNode[] arguments) {
                // A null or shorter array leaves the matching child null. Each index is taken
                // separately, so one argument yields only arguments0_.
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.arguments1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both argument children run on every call, before any state is checked, and also
                // on the path that falls back to specialization.
                Object firstArgumentValue = this.arguments0_.execute(frameValue);
                Object secondArgumentValue = this.arguments1_.execute(frameValue);
                // The fast path masks with 0b11111 rather than testing state_0 != 0. Bits 5-10
                // belong to the inlined nodes and say nothing about which specializations are
                // active.
                if ((state_0 & 0b11111) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode), noDelete(PTextIO, DescriptorDeleteMarker, Node), none(PTextIO, PNone), initError(PTextIO, Object, Node), attachError(PTextIO, Object, Node) */ && firstArgumentValue instanceof PTextIO) {
                    PTextIO selfObject = (PTextIO) firstArgumentValue;
                    if ((state_0 & 0b111) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode), noDelete(PTextIO, DescriptorDeleteMarker, Node), none(PTextIO, PNone) */) {
                        // PNone reaching the branch that returns none() must be the no-value
                        // marker, which means the attribute is being read. Other PNone values go
                        // on to the chunkSize() branch.
                        if ((state_0 & 0b1) != 0 /* is-active none(PTextIO, PNone) */ && secondArgumentValue instanceof PNone) {
                            PNone object = (PNone) secondArgumentValue;
                            if ((selfObject.isOK() && !(selfObject.isDetached())) && PGuards.isNoValue(object)) {
                                return TextIOWrapperBuiltins.ChunkSizeNode.none(selfObject, object);
                            }
                        }
                        // A setter value is anything except no-value and the delete marker. Those
                        // two are left to none() and noDelete(), so exactly one of the three cases
                        // matches an OK, attached stream.
                        if ((state_0 & 0b10) != 0 /* is-active chunkSize(PTextIO, Object, Node, PyNumberAsSizeNode, PRaiseNode) */ && selfObject.isOK() && !(selfObject.isDetached()) && !PGuards.isNoValue(secondArgumentValue) && !PGuards.isDeleteMarker(secondArgumentValue)) {
                            Node inliningTarget1 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.chunkSize(frameValue, selfObject, secondArgumentValue, inliningTarget1, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active noDelete(PTextIO, DescriptorDeleteMarker, Node) */ && secondArgumentValue instanceof DescriptorDeleteMarker) {
                            DescriptorDeleteMarker obj1 = (DescriptorDeleteMarker) secondArgumentValue;
                            if ((selfObject.isOK() && !(selfObject.isDetached()))) {
                                Node inliningTarget2 = this;
                                return TextIOWrapperBuiltins.ChunkSizeNode.noDelete(selfObject, obj1, inliningTarget2);
                            }
                        }
                    }
                    // Errors about initialization and detachment are tried only after the three
                    // value cases. The value cases all require an OK, attached stream, so they
                    // never match the same input as these.
                    if ((state_0 & 0b11000) != 0 /* is-active initError(PTextIO, Object, Node), attachError(PTextIO, Object, Node) */) {
                        if ((state_0 & 0b1000) != 0 /* is-active initError(PTextIO, Object, Node) */ && !selfObject.isOK()) {
                            Node inliningTarget3 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.initError(selfObject, secondArgumentValue, inliningTarget3);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active attachError(PTextIO, Object, Node) */ && selfObject.isOK() && selfObject.isDetached()) {
                            Node inliningTarget4 = this;
                            return TextIOWrapperBuiltins.ChunkSizeNode.attachError(selfObject, secondArgumentValue, inliningTarget4);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, firstArgumentValue, secondArgumentValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object firstArgumentValue,
                            Object secondArgumentValue) {
                int state_0 = state_0_;
                if (firstArgumentValue instanceof PTextIO) {
                    PTextIO selfObject = (PTextIO) firstArgumentValue;
                    int next_0 = 0;
                    if (secondArgumentValue instanceof PNone) {
                        PNone object = (PNone) secondArgumentValue;
                        // Slow-path order mirrors the bit order: get, set, delete, then the two
                        // error cases. Keep it in step with execute when adding cases.
                        if ((selfObject.isOK() && !(selfObject.isDetached())) && PGuards.isNoValue(object)) {
                            next_0 = state_0 | 0b1;
                            state_0_ = next_0;
                            return TextIOWrapperBuiltins.ChunkSizeNode.none(selfObject, object);
                        }
                    }
                    if ((selfObject.isOK() && !(selfObject.isDetached())) && !PGuards.isNoValue(secondArgumentValue) && !PGuards.isDeleteMarker(secondArgumentValue)) {
                        Node inliningTarget1;
                        inliningTarget1 = this;
                        next_0 = state_0 | 0b10;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.chunkSize(frameValue, selfObject, secondArgumentValue, inliningTarget1, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                    }
                    if (secondArgumentValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker obj1 = (DescriptorDeleteMarker) secondArgumentValue;
                        if ((selfObject.isOK() && !(selfObject.isDetached()))) {
                            Node inliningTarget2;
                            inliningTarget2 = this;
                            next_0 = state_0 | 0b100;
                            state_0_ = next_0;
                            return TextIOWrapperBuiltins.ChunkSizeNode.noDelete(selfObject, obj1, inliningTarget2);
                        }
                    }
                    if (!selfObject.isOK()) {
                        Node inliningTarget3;
                        inliningTarget3 = this;
                        next_0 = state_0 | 0b1000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.initError(selfObject, secondArgumentValue, inliningTarget3);
                    }
                    if (selfObject.isOK() && selfObject.isDetached()) {
                        Node inliningTarget4;
                        inliningTarget4 = this;
                        next_0 = state_0 | 0b10000;
                        state_0_ = next_0;
                        return TextIOWrapperBuiltins.ChunkSizeNode.attachError(selfObject, secondArgumentValue, inliningTarget4);
                    }
                }
                // Reached only when self is not a PTextIO. Every PTextIO matches one of the five
                // cases above.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, firstArgumentValue, secondArgumentValue);
            }
        }
    }


    /**
     * This is the factory for the iterator-next node. The node takes no constructor arguments.
     */
    @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IternextNode> {

        private IternextNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IternextNode> getNodeClass() {
            return TextIOWrapperBuiltins.IternextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IternextNode createNode(Object... arguments) {
            // The only node signature is the empty one, so any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.IternextNode create() {
            return new IternextNodeGen();
        }

        static NodeFactory<TextIOWrapperBuiltins.IternextNode> getInstance() {
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
        static final class IternextNodeGen extends TextIOWrapperBuiltins.IternextNode {

            /**
             * Bit 0b1 records the init-error case, 0b10 the detached-error case and 0b100 the doit
             * case with its cached readline node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TextIOWrapperNodes.ReadlineNode it_readlineNode_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // A state of zero means nothing is specialized yet. Any input matching none of the
                // active guards falls through to the slow path.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Guards are tested in a fixed order: uninitialized, then detached, then
                    // attached and open. Repeating isOK in the second guard keeps the detached
                    // error from applying to an uninitialized object.
                    if (((state_0 & 0b1)) != 0 && (!(arg0Value_.isOK()))) {
                        {
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                    }
                    if (((state_0 & 0b10)) != 0 && (arg0Value_.isOK())
                                    && (arg0Value_.isDetached())) {
                        {
                            Node inliningTarget__1 = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                        }
                    }
                    if (((state_0 & 0b100)) != 0 /* is-active doit(PTextIO, ReadlineNode) */) {
                        TextIOWrapperNodes.ReadlineNode readlineNode__ = this.it_readlineNode_;
                        if (readlineNode__ != null) {
                            if ((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))
                                            && (isOpen(frameValue, arg0Value_))) {
                                return TextIOWrapperBuiltins.IternextNode.doit(frameValue, arg0Value_, readlineNode__);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final and the slow path may add bits to it, so compiled
                // code is invalidated before leaving it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This checks the same guards in the same order as execute, adds the bit for the case
             * that matched and runs that case. Bits are only ever added, never cleared.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        if (inliningTarget__ == null) {
                            inliningTarget__ = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if ((arg0Value_.isOK())
                                    && (arg0Value_.isDetached())) {
                        if (inliningTarget__1 == null) {
                            inliningTarget__1 = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, inliningTarget__1);
                    }
                    if ((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))
                                    && (isOpen(frameValue, arg0Value_))) {
                        TextIOWrapperNodes.ReadlineNode readlineNode__ = this.insert((TextIOWrapperNodesFactory.ReadlineNodeGen.create()));
                        // The fast path treats a null readline node as not yet set up, so a null
                        // result here must fail at once rather than be cached.
                        Objects.requireNonNull(readlineNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node fully visible before the field that
                        // publishes it is written, so a thread on the fast path never reads a
                        // partly built node.
                        VarHandle.storeStoreFence();
                        it_readlineNode_ = readlineNode__;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doit(PTextIO, ReadlineNode) */;
                        return TextIOWrapperBuiltins.IternextNode.doit(frameValue, arg0Value_, readlineNode__);
                    }
                }
                // This is reached for a non-PTextIO argument, or for an initialized, attached
                // object whose open check returns false. No specialization covers those.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * This is the factory for the repr node, with the same zero-argument creation as the
     * iterator-next factory.
     */
    @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReprNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<TextIOWrapperBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TextIOWrapperBuiltins.ReprNode {

            /**
             * Each inlined helper below is one shared static instance, and its per-node state
             * lives in bit ranges of these three ints on ItData. it_state_0_ holds the lookup in
             * bits 0-4, the value-error profile in bits 5-25 and the raise node in bit 26, which
             * is 27 bits in all. it_state_1_ gives all 32 bits to the repr node. it_state_2_ holds
             * the repr node's remaining 9 bits in bits 0-8 and the toString node's 11 bits in bits
             * 9-19. The ranges must not overlap, or one helper specializing would change another's
             * state.
             */
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            private static final InlineSupport.StateField IT_REPR_NODE_IT_STATE_2_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_2_");
            /**
             * The field names passed as strings must match the ItData declarations exactly,
             * because the fields are found by name through the lookup rather than checked by the
             * compiler.
             */
            private static final PyObjectLookupAttr INLINED_IT_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field8_", Node.class)));
            private static final PyObjectReprAsTruffleStringNode INLINED_IT_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                            IT_REPR_NODE_IT_STATE_1_UPDATER.subUpdater(0, 32),
                            IT_REPR_NODE_IT_STATE_2_UPDATER.subUpdater(0, 9),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field4_", Object.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field11_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field12_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_repr__field13_", Node.class)));
            private static final IONodes.ToTruffleStringNode INLINED_IT_TO_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class,
                            IT_REPR_NODE_IT_STATE_2_UPDATER.subUpdater(9, 11),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field3_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IT_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(5, 21),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field3_", Node.class)));
            private static final PRaiseNode INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            IT_REPR_NODE_IT_STATE_0_UPDATER.subUpdater(26, 1)));
            /**
             * Bit 0b1 records the init-error case. Bit 0b10 records the doit case, whose cached
             * nodes and inlined state live in it_cache.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private ItData it_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                // As in the iterator-next node, a zero state means nothing is specialized and
                // every call goes through the slow path.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if (((state_0 & 0b1)) != 0 && (!(arg0Value_.isOK()))) {
                        {
                            Node inliningTarget__ = this;
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                        }
                    }
                    // isOK is checked again because the bit only shows that this case was
                    // specialized once, not that the current object is initialized.
                    if (((state_0 & 0b10)) != 0) {
                        ItData s1_ = this.it_cache;
                        if ((s1_ != null)) {
                            if ((arg0Value_.isOK())) {
                                // The inlined helpers locate their state fields through this
                                // target, so it must be the ItData instance that owns those
                                // fields, not this node.
                                Node inliningTarget__1 = s1_;
                                return TextIOWrapperBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_LOOKUP_, INLINED_IT_REPR_, s1_.simpleTruffleStringFormatNode_, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (!(arg0Value_.isOK())) {
                        if (inliningTarget__ == null) {
                            inliningTarget__ = this;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if ((arg0Value_.isOK())) {
                        // The cached state for the doit case lives in this child. It is adopted
                        // into the tree before its own child is inserted under it.
                        ItData s1_ = this.insert((new ItData()));
                        if (inliningTarget__1 == null) {
                            // As on the fast path, the target handed to the inlined helpers is the
                            // ItData holding their fields.
                            inliningTarget__1 = s1_;
                        }
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = s1_.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        // The fast path passes this cached node on without a null check, so a null
                        // result must fail here.
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        // The same ordering applies here. The ItData child is set and fenced
                        // before it_cache is published and the state bit is added.
                        VarHandle.storeStoreFence();
                        this.it_cache = (s1_);
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TextIOWrapperBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_LOOKUP_, INLINED_IT_REPR_, simpleTruffleStringFormatNode__, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                    }
                }
                // This is reached only for an argument that is not a PTextIO, since every PTextIO
                // is either initialized or not.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object it_repr__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_repr__field13_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field3_;

                ItData() {
                }

                /**
                 * This gives the StateField and ReferenceField factories access to the private
                 * fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
