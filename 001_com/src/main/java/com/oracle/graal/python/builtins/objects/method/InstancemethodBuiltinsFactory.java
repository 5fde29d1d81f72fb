/*
 * Wires the instancemethod builtins (constructor, __init__, __func__, __getattribute__, __doc__,
 * __call__, __get__, __repr__) to executable Truffle nodes whose behaviour lives in static methods
 * of InstancemethodBuiltins. getFactories exposes one singleton factory per builtin, and each
 * factory builds its node only through a no-argument create. Each node keeps a state int: execute
 * takes a fast path when the recorded bit is set and the receiver fits, and otherwise deoptimizes
 * into executeAndSpecialize. That method installs any cached child, records the bit and makes the
 * same call, or throws UnsupportedSpecializationException. Inlined helper nodes store their own
 * profiling state in spare bits of those state ints.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the node factories; it has no instances and only nested types and the static
 * getFactories entry point.
 */
@GeneratedBy(InstancemethodBuiltins.class)
public final class InstancemethodBuiltinsFactory {

    /**
     * Returns the eight factories in a fixed immutable list; each element is a shared singleton,
     * so callers must not expect fresh factory objects per call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InstancemethodNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                        FuncNodeFactory.getInstance(), GetattributeNodeFactory.getInstance(), DocNodeFactory.getInstance(),
                        CallNodeFactory.getInstance(), GetNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the node that constructs instancemethod objects; its execute takes the receiver
     * and one argument.
     */
    @GeneratedBy(InstancemethodBuiltins.InstancemethodNode.class)
    public static final class InstancemethodNodeFactory implements NodeFactory<InstancemethodBuiltins.InstancemethodNode> {

        private InstancemethodNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.InstancemethodNode> getNodeClass() {
            return InstancemethodBuiltins.InstancemethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per execute argument after the frame, here self and obj, so the
            // caller knows the builtin takes two positional values.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, matching createNode which accepts
            // only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public InstancemethodBuiltins.InstancemethodNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node class has only the
            // no-argument constructor.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InstancemethodBuiltins.InstancemethodNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Eagerly built singleton; the private constructor keeps this the only instance, returned
         * by getInstance.
         */
        private static final InstancemethodNodeFactory INSTANCE = new InstancemethodNodeFactory();

        /**
         * Marked NeverDefault because it always returns a new non-null node, which lets cached
         * fields holding it use null as the uninitialized marker.
         */
        @NeverDefault
        public static InstancemethodBuiltins.InstancemethodNode create() {
            return new InstancemethodNodeGen();
        }

        /**
         * Node that specializes once: the first execution caches a GetInstanceShape child, and
         * every later call reuses it without any type check on self.
         */
        @GeneratedBy(InstancemethodBuiltins.InstancemethodNode.class)
        public static final class InstancemethodNodeGen extends InstancemethodBuiltins.InstancemethodNode {

            /**
             * Bit 0 records that doObjectIndirect has been activated; zero means no execution has
             * happened yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Cached child node; it stays null until executeAndSpecialize inserts it, and the fast
             * path treats null as not yet specialized.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private InstancemethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object obj) {
                // Reads the state once into a local so the guard and the branch see one consistent
                // value even if another thread updates the field.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_;
                    // Both the state bit and a non-null child are required, since another thread
                    // could observe the bit before the child field is assigned.
                    if (getInstanceShape__ != null) {
                        // The language is looked up on every call rather than cached in a field,
                        // so only the shape node is stored on this node.
                        PythonLanguage pythonLanguage = PythonLanguage.get(this);
                        return InstancemethodBuiltins.InstancemethodNode.doObjectIndirect(self, obj, pythonLanguage, getInstanceShape__);
                    }
                }
                // Reaching here means the node is not yet specialized; compiled code is discarded
                // so the state change can be taken into account on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, obj);
            }

            /**
             * Slow path run in the interpreter: installs the child, records the state bit, then
             * performs the same call the fast path would.
             */
            private Object executeAndSpecialize(Object self, Object obj) {
                int state_0 = state_0_;
                PythonLanguage pythonLanguage_ = null;
                pythonLanguage_ = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree, setting its parent before it
                // is published.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // The cache must never hold null, because execute treats a null child as the
                // signal to re-specialize; a null here would loop forever through the slow path.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction and adoption writes before the field store
                // below, so a thread reading the field sees a fully built node.
                VarHandle.storeStoreFence();
                getInstanceShape_ = getInstanceShape__;
                // Sets bit 0 so later calls take the fast path; the bit is written after the child
                // field to match the check order in execute.
                state_0_ = state_0 = state_0 | 0b1;
                return InstancemethodBuiltins.InstancemethodNode.doObjectIndirect(self, obj, pythonLanguage_, getInstanceShape__);
            }

        }
    }

    /**
     * Factory for the __init__ builtin, which takes the receiver and the wrapped callable; the
     * factory and its getInstance are package-private.
     */
    @GeneratedBy(InstancemethodBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InstancemethodBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.InitNode> getNodeClass() {
            return InstancemethodBuiltins.InitNode.class;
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
        public InstancemethodBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstancemethodBuiltins.InitNode> getInstance() {
            return INSTANCE;
        }

        private static final InitNodeFactory INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Node with two exclusive specializations, chosen by whether the argument passes the
         * inlined callable check; each one records its own bit in state_0_.
         */
        @GeneratedBy(InstancemethodBuiltins.InitNode.class)
        static final class InitNodeGen extends InstancemethodBuiltins.InitNode {

            /**
             * Accessor for state_1_, the int that holds only the inlined callable-check node's
             * state, kept separate from the specialization bits in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Callable check stored inline in this node: bits 0 to 7 of state_1_ plus the
             * checkCallable_field1_ reference field, instead of being a separate child node.
             */
            private static final PyCallableCheckNode INLINED_CHECK_CALLABLE = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, InitNodeGen.STATE_1_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkCallable_field1_", Node.class)));

            // bit 0: callable argument seen, bit 1: non-callable argument seen
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Owned entirely by INLINED_CHECK_CALLABLE through STATE_1_UPDATER; this class never
             * reads or writes it directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Reference slot lent to the inlined callable check for its own child node.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private Node checkCallable_field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object clsMethod) {
                int state_0 = state_0_;
                // A non-PDecoratedMethod receiver never has a fast path here and always falls
                // through to executeAndSpecialize, which throws for it.
                if (state_0 != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod decoratedCasted = (PDecoratedMethod) self;
                    // Example: a first call with a callable argument sets state_0_ to 0b01; later
                    // callable arguments return here without deoptimizing.
                    if ((state_0 & 0b1) != 0 && INLINED_CHECK_CALLABLE.execute(this, clsMethod)) {
                        return InstancemethodBuiltins.InitNode.init(decoratedCasted, clsMethod, INLINED_CHECK_CALLABLE);
                    }
                    // Re-runs the callable check for the other branch; if only bit 0 is set and a
                    // non-callable argument arrives, neither branch matches and the node
                    // deoptimizes, after which state_0_ becomes 0b11 and both branches stay
                    // active.
                    if ((state_0 & 0b10) != 0 && !(INLINED_CHECK_CALLABLE.execute(this, clsMethod))) {
                        Node inliningTarget = this;
                        return InstancemethodBuiltins.InitNode.noCallble(decoratedCasted, clsMethod, INLINED_CHECK_CALLABLE, inliningTarget);
                    }
                }
                // Falls back when state is zero, the receiver is the wrong type, or the argument's
                // callability matches no activated bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, clsMethod);
            }

            /**
             * Decides which specialization applies to this argument, ORs in its bit and delegates;
             * the two bits accumulate and are never cleared.
             */
            private PNone executeAndSpecialize(Object self, Object clsMethod) {
                int state_0 = state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod decoratedCasted = (PDecoratedMethod) self;
                    // A callable argument selects init and sets bit 0.
                    if (INLINED_CHECK_CALLABLE.execute(this, clsMethod)) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InstancemethodBuiltins.InitNode.init(decoratedCasted, clsMethod, INLINED_CHECK_CALLABLE);
                    }
                    Node inliningTarget = null;
                    // A non-callable argument selects noCallble, which also receives this node as
                    // the inlining target for the inlined check, and sets bit 1.
                    if (!(INLINED_CHECK_CALLABLE.execute(this, clsMethod))) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return InstancemethodBuiltins.InitNode.noCallble(decoratedCasted, clsMethod, INLINED_CHECK_CALLABLE, inliningTarget);
                    }
                }
                // Reached only when self is not a PDecoratedMethod; the exception carries both
                // arguments for the error message.
                throw new UnsupportedSpecializationException(this, null, self, clsMethod);
            }
        }
    }

    @GeneratedBy(InstancemethodBuiltins.FuncNode.class)
    static final class FuncNodeFactory implements NodeFactory<InstancemethodBuiltins.FuncNode> {

        private FuncNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.FuncNode> getNodeClass() {
            return InstancemethodBuiltins.FuncNode.class;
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
        public InstancemethodBuiltins.FuncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstancemethodBuiltins.FuncNode> getInstance() {
            return INSTANCE;
        }

        private static final FuncNodeFactory INSTANCE = new FuncNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.FuncNode create() {
            return new FuncNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.FuncNode.class)
        static final class FuncNodeGen extends InstancemethodBuiltins.FuncNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private FuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Any non-zero state means the one specialization is active; the instanceof check
                // still guards each call.
                if (state_0 != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    return InstancemethodBuiltins.FuncNode.func(selfCasted);
                } else {
                    // Deoptimizes either on the first call or when the receiver is not a
                    // PDecoratedMethod.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self);
                }
            }

            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    // Setting bit 0 makes state non-zero, which is all the fast path tests.
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.FuncNode.func(selfCasted);
                }
                // Any receiver other than PDecoratedMethod ends here.
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }
    }

    @GeneratedBy(InstancemethodBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<InstancemethodBuiltins.GetattributeNode> {

        private GetattributeNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.GetattributeNode> getNodeClass() {
            return InstancemethodBuiltins.GetattributeNode.class;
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
        public InstancemethodBuiltins.GetattributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InstancemethodBuiltins.GetattributeNode> getInstance() {
            return INSTANCE;
        }

        private static final GetattributeNodeFactory INSTANCE = new GetattributeNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        /**
         * Node for __getattribute__; it caches the generic object attribute lookup as a child and
         * also carries two inlined helpers, an attribute getter and an error-type profile, whose
         * state is spread over three ints.
         */
        @GeneratedBy(InstancemethodBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends InstancemethodBuiltins.GetattributeNode {

            /**
             * Bit 0 is the specialization flag; bits 1 to 25 belong to the inlined attribute
             * getter (see INLINED_GET_ATTR_NODE_).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 12 continue the inlined attribute getter's state, because it needs more
             * bits than fit after the flag in state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Bits 0 to 20 hold the inlined error profile's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

            /**
             * Cached object-level attribute lookup; null until the first specialization inserts
             * it.
             */
            @Child private ObjectBuiltins.GetAttributeNode objectGetattrNode_;
            /**
             * This run of reference fields, field2 to field13, is the storage the inlined
             * attribute getter uses for its own children and cached values.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field3_;
            /**
             * The one slot in the run typed Object rather than Node, so it is compilation-final
             * instead of a child and can hold a non-node cached value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttrNode__field13_;
            /**
             * Three reference fields lent to the inlined builtin-object error profile.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private Node errorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node errorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node errorProfile__field3_;

            private GetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object name) {
                int state_0 = state_0_;
                // Fast path for the general execute entry, where name can be any object; it still
                // requires the cached lookup child to be non-null.
                if ((state_0 & 0b1) != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = objectGetattrNode_;
                    if (objectGetattrNode__ != null) {
                        Node inliningTarget = this;
                        return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, selfCasted, name, inliningTarget, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                    }
                }
                // Any miss, such as a wrong receiver type or a first call, goes through the shared
                // slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, name);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object self, TruffleString name) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = objectGetattrNode_;
                    if (objectGetattrNode__ != null) {
                        Node inliningTarget = this;
                        return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, selfCasted, name, inliningTarget, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, name);
            }

            /**
             * Installs the object lookup child, sets bit 0 and runs doIt; both execute entries
             * share this method.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object name) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    inliningTarget = this;
                    // The new child is adopted before publication so it has a parent when another
                    // thread first reads it.
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.insert(ObjectBuiltins.GetAttributeNode.create());
                    Objects.requireNonNull(objectGetattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the adopted child fully visible before its field store, as in the
                    // other nodes.
                    VarHandle.storeStoreFence();
                    objectGetattrNode_ = objectGetattrNode__;
                    // Only bit 0 is touched here; the ORed value keeps any bits the inlined getter
                    // has already written in the same int.
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, selfCasted, name, inliningTarget, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                }
                // Thrown for receivers that are not PDecoratedMethod.
                throw new UnsupportedSpecializationException(this, null, self, name);
            }

            /**
             * Updaters over the three state ints, used to carve out the inlined nodes' bit ranges.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(1, 25) starts at bit 1 so the getter never overwrites the specialization
             * flag in bit 0; its remaining 13 bits come from state_1_ starting at 0.
             */
            private static final PyObjectGetAttrO INLINED_GET_ATTR_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GetattributeNode_UPDATER.subUpdater(1, 25), STATE_1_GetattributeNode_UPDATER.subUpdater(0, 13),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field13_", Node.class)));
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The error profile gets state_2_ bits 0 to 20 and three reference fields, so it
             * shares no bits with the getter.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_2_GetattributeNode_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));
        }
    }

    @GeneratedBy(InstancemethodBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<InstancemethodBuiltins.DocNode> {

        private DocNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.DocNode> getNodeClass() {
            return InstancemethodBuiltins.DocNode.class;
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
        public InstancemethodBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstancemethodBuiltins.DocNode> getInstance() {
            return INSTANCE;
        }

        private static final DocNodeFactory INSTANCE = new DocNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.DocNode create() {
            return new DocNodeGen();
        }

        /**
         * Node for the __doc__ getter; it has no cached child nodes, only an inlined attribute
         * getter that lives in this node's own fields.
         */
        @GeneratedBy(InstancemethodBuiltins.DocNode.class)
        static final class DocNodeGen extends InstancemethodBuiltins.DocNode {

            /**
             * Bit 0 is the specialization flag; bits 1 and 2 belong to INLINED_GET_ATTR_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Two reference slots used by the inlined attribute getter.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                // The bit test alone suffices here because there is no cached child whose
                // publication has to be checked.
                if ((state_0 & 0b1) != 0 && arg instanceof PDecoratedMethod) {
                    PDecoratedMethod argCasted = (PDecoratedMethod) arg;
                    Node inliningTarget = this;
                    return InstancemethodBuiltins.DocNode.doc(frameValue, argCasted, inliningTarget, INLINED_GET_ATTR_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg);
            }

            /**
             * Sets bit 0 for a PDecoratedMethod receiver and forwards to doc; other receivers
             * throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg instanceof PDecoratedMethod) {
                    PDecoratedMethod argCasted = (PDecoratedMethod) arg;
                    inliningTarget = this;
                    // Written with OR so the inlined getter's bits 1 and 2 in the same int are
                    // preserved.
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.DocNode.doc(frameValue, argCasted, inliningTarget, INLINED_GET_ATTR_);
                }
                throw new UnsupportedSpecializationException(this, null, arg);
            }

            private static final InlineSupport.StateField STATE_0_DocNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) places the getter's two state bits right after the flag in bit 0.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_DocNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        }
    }

    @GeneratedBy(InstancemethodBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<InstancemethodBuiltins.CallNode> {

        private CallNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.CallNode> getNodeClass() {
            return InstancemethodBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InstancemethodBuiltins.CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InstancemethodBuiltins.CallNode> getInstance() {
            return INSTANCE;
        }

        private static final CallNodeFactory INSTANCE = new CallNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.CallNode create() {
            return new CallNodeGen();
        }

        /**
         * Node for __call__; it caches a generic CallNode child and forwards the positional and
         * keyword arrays unchanged.
         */
        @GeneratedBy(InstancemethodBuiltins.CallNode.class)
        public static final class CallNodeGen extends InstancemethodBuiltins.CallNode {

            /**
             * Bit 0 records the single specialization; the fast path tests for any non-zero value.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached call child; null until first use, which the fast path checks as well.
             */
            @Child private CallNode callNode_;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = state_0_;
                // Both the state and a non-null callNode_ are checked before the arrays are passed
                // to doIt.
                if (state_0 != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    CallNode callNode__ = callNode_;
                    if (callNode__ != null) {
                        return InstancemethodBuiltins.CallNode.doIt(frameValue, selfCasted, args, keywords, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, args, keywords);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object[] args,
                            PKeyword[] keywords) {
                int state_0 = state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    // Creates and adopts the call child only once; later calls reuse it from
                    // callNode_.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.CallNode.doIt(frameValue, selfCasted, args, keywords, callNode__);
                }
                // Thrown for a receiver that is not a PDecoratedMethod, with all three arguments
                // attached.
                throw new UnsupportedSpecializationException(this, null, self, args, keywords);
            }

        }
    }

    @GeneratedBy(InstancemethodBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<InstancemethodBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.GetNode> getNodeClass() {
            return InstancemethodBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InstancemethodBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Only this factory in the file supplies an uncached instance, a shared node that can be
         * executed without being placed in an AST.
         */
        @Override
        public InstancemethodBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        public static NodeFactory<InstancemethodBuiltins.GetNode> getInstance() {
            return INSTANCE;
        }

        private static final GetNodeFactory INSTANCE = new GetNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        /**
         * Returns the same singleton as getUncachedInstance.
         */
        @NeverDefault
        public static InstancemethodBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * Node for __get__, with one specialization that uses an inlined condition profile to
         * record how often obj is None.
         */
        @GeneratedBy(InstancemethodBuiltins.GetNode.class)
        public static final class GetNodeGen extends InstancemethodBuiltins.GetNode {

            /**
             * Bit 0 is the specialization flag; bits 1 and 2 hold the inlined condition profile's
             * counts.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                int state_0 = state_0_;
                // No cached children, so the bit and the receiver type are the whole guard.
                if ((state_0 & 0b1) != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    Node inliningTarget = this;
                    return InstancemethodBuiltins.GetNode.doGeneric(selfCasted, obj, type, inliningTarget, INLINED_OBJ_IS_NONE_PROFILE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, obj, type);
            }

            /**
             * Activates the specialization for PDecoratedMethod receivers; the ORed store leaves
             * the profile bits intact.
             */
            private Object executeAndSpecialize(Object self, Object obj, Object type) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    inliningTarget = this;
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.GetNode.doGeneric(selfCasted, obj, type, inliningTarget, INLINED_OBJ_IS_NONE_PROFILE_);
                } else {
                    // Any other receiver type is rejected with obj and type attached.
                    throw new UnsupportedSpecializationException(this, null, self, obj, type);
                }
            }

            /**
             * Kept behind a TruffleBoundary so building the exception is never compiled into the
             * uncached node's partially evaluated code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object self, Object obj, Object type) {
                return new UnsupportedSpecializationException(thisNode_, null, self, obj, type);
            }

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile stored in bits 1 and 2 of state_0_, directly after the
             * specialization flag.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            /**
             * Singleton uncached node shared by getUncached and getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * DenyReplace and UnadoptableNode keep this shared instance from being replaced or
             * given a parent, so one object can serve every caller.
             */
            @GeneratedBy(InstancemethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends InstancemethodBuiltins.GetNode implements UnadoptableNode {

                /**
                 * With no state to track, every call re-checks the receiver type and uses the
                 * uncached profile, which records nothing.
                 */
                @Override
                public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                    // There is no state to specialize here.
                    if (self instanceof PDecoratedMethod) {
                        PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                        // Passes itself as the inlining target because there is no enclosing
                        // cached node.
                        return InstancemethodBuiltins.GetNode.doGeneric(selfCasted, obj, type, this, InlinedConditionProfile.getUncached());
                    }
                    // Uses the boundary helper rather than a direct constructor call, unlike the
                    // cached slow path.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, self, obj, type);
                }
            }
        }
    }

    @GeneratedBy(InstancemethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<InstancemethodBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.ReprNode> getNodeClass() {
            return InstancemethodBuiltins.ReprNode.class;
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
        public InstancemethodBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstancemethodBuiltins.ReprNode> getInstance() {
            return INSTANCE;
        }

        private static final ReprNodeFactory INSTANCE = new ReprNodeFactory();

        @NeverDefault
        public static InstancemethodBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Node for __repr__; it caches a string format child and inlines the attribute getter used
         * to fetch the name.
         */
        @GeneratedBy(InstancemethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends InstancemethodBuiltins.ReprNode {

            /**
             * Bit 0 is the specialization flag; bits 1 and 2 are the inlined name getter's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Two reference slots owned by the inlined name getter.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private Node getNameNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private Node getNameNode__field2_;
            /**
             * Cached format node; null until the first specialization inserts it.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Requires the bit, a PDecoratedMethod receiver and a non-null format child before
                // calling reprBuiltinFunction.
                if ((state_0 & 0b1) != 0 && self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget = this;
                        return InstancemethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, selfCasted, inliningTarget, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Returns TruffleString because reprBuiltinFunction produces one; execute itself is
             * declared to return Object.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod selfCasted = (PDecoratedMethod) self;
                    inliningTarget = this;
                    // The format child is adopted, null-checked and fenced before publication, in
                    // the same order as the other cached children.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0_ = state_0 = state_0 | 0b1;
                    return InstancemethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, selfCasted, inliningTarget, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The name getter's two state bits start at bit 1, after the specialization flag, so
             * both share state_0_ without overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_NAME_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field2_", Node.class)));
        }
    }
}
