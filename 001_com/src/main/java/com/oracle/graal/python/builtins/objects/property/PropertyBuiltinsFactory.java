/*
 * Builds the executable nodes behind Python's property builtins, one factory per builtin plus a
 * node subclass that chooses a specialization at run time. Each node keeps an int state_0_ whose
 * bits record which specializations it has already seen. execute takes a fast path when a bit is
 * set and its guards still hold. Otherwise it drops to the interpreter, calls executeAndSpecialize
 * to set the bit and create any cached children, and then calls the matching static method on
 * PropertyBuiltins. Arguments that fit no specialization end in
 * UnsupportedSpecializationException, and getFactories lists thirteen factories for registration.
 */
package com.oracle.graal.python.builtins.objects.property;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.DescrSet;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyDeleterNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyDocNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyErrorNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyFDelNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyFGetNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyFSetNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyFuncNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyGetNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyGetterNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyInitNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyIsAbstractMethodNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertyNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.PropertySetterNode;
import com.oracle.graal.python.builtins.objects.property.PropertyBuiltins.SetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetQualNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container of nested factories and node classes with no state of its own. Each nested factory is
 * a singleton reachable only through its getInstance method, because its constructor is private.
 */
@GeneratedBy(PropertyBuiltins.class)
public final class PropertyBuiltinsFactory {

    /**
     * Factory for the node that constructs a new property object. It needs no construction
     * arguments, and its execution signature lists the three values execute receives after the
     * frame: the receiver, the positional array and the keyword array.
     */
    @GeneratedBy(PropertyBuiltins.PropertyNode.class)
    public static final class PropertyNodeFactory implements NodeFactory<PropertyBuiltins.PropertyNode> {

        /**
         * Reflective creation path. Only a call with zero arguments maps to create(), and any
         * argument at all is rejected with IllegalArgumentException, since the node has no
         * constructor parameters to fill.
         */
        @Override
        public PropertyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyNode> getNodeClass() {
            return PropertyNode.class;
        }

        /**
         * Three plain Node entries, one per value execute takes after the frame. The node holds no
         * argument child nodes of its own, so no more specific child type is named.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single signature with no parameter types, matching the only create overload and the
         * zero-argument check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * Shared singleton handed out by getInstance and, through it, by getFactories.
         */
        private static final PropertyNodeFactory PROPERTY_NODE_FACTORY_INSTANCE = new PropertyNodeFactory();

        private PropertyNodeFactory() {
        }

        /**
         * Node with exactly one specialization, doit. Bit 0 of state_0_ marks it active, and
         * getInstanceShape_ holds the one cached child it needs.
         */
        @GeneratedBy(PropertyBuiltins.PropertyNode.class)
        public static final class PropertyNodeGen extends PropertyBuiltins.PropertyNode {

            /**
             * Bit set of active specializations. CompilationFinal lets compiled code fold it as a
             * constant, which is why every write to it on the slow path comes after
             * transferToInterpreterAndInvalidate.
             */
            @CompilationFinal private int state_0_;

            /**
             * Created on the first execution. Null means not yet initialized, which is why the
             * fast path tests it as well as the state bit.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private PropertyNodeGen() {
            }

            /**
             * Fast path: when any state bit is set and the cached child is present, it looks up
             * the language from this node and runs doit at once. Otherwise it leaves compiled code
             * and lets executeAndSpecialize build the cache.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return PropertyBuiltins.PropertyNode.doit(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
                    }
                }
                // Invalidates the current compilation before node fields change, so the new state
                // is not hidden behind code compiled for the old one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Has no guard, so for this node it always succeeds. It inserts a fresh
             * GetInstanceShape child, publishes it, sets bit 0 and runs doit. It returns
             * PProperty, which execute widens to Object.
             */
            private PProperty executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // insert adopts the new child, making this node its parent before it is used or
                // published.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null cache value could not be told apart from the uninitialized field, and
                // would send every later call back to this slow path, so it is rejected here.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the child before the write that publishes it.
                // Another thread reading getInstanceShape_ therefore never sees a partly built
                // node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The state is written only after the child is stored. A reader that sees bit 0
                // still rechecks the child for null, so the order keeps both checks consistent.
                state_0 = state_0 | 0b1 /* add-active State_0 doit(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */;
                this.state_0_ = state_0;
                return PropertyBuiltins.PropertyNode.doit(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
            }

        }
        @NeverDefault
        public static PropertyNode create() {
            return new PropertyNodeGen();
        }

        public static NodeFactory<PropertyNode> getInstance() {
            return PROPERTY_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the initializer node. Unlike the other factories it takes one construction
     * argument: the array of ReadArgumentNode children that supply the node's five inputs.
     */
    @GeneratedBy(PropertyBuiltins.PropertyInitNode.class)
    static final class PropertyInitNodeFactory implements NodeFactory<PropertyBuiltins.PropertyInitNode> {

        @Override
        public PropertyInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. The
            // explicit null test lets a null through, which the constructor then treats as an
            // empty array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyInitNode> getNodeClass() {
            return PropertyInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode entries, one for each child field the node evaluates, in index
            // order from arguments0_ to arguments4_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create overload, whose only parameter is the ReadArgumentNode array.
            return List.of(
                        List.of(
                                        ReadArgumentNode[].class));
        }

        private static final PropertyInitNodeFactory PROPERTY_INIT_NODE_FACTORY_INSTANCE = new PropertyInitNodeFactory();

        private PropertyInitNodeFactory() {
        }

        /**
         * Node whose inputs come from five ReadArgumentNode children rather than from execute
         * parameters. Its only specialization, doGeneric, is marked by bit 0 of state_0_.
         */
        @GeneratedBy(PropertyBuiltins.PropertyInitNode.class)
        static final class PropertyInitNodeGen extends PropertyBuiltins.PropertyInitNode {

            /**
             * Filled by index from the constructor's array: arguments[0] goes to arguments0_,
             * arguments[1] to arguments1_, and so on up to index 4.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @CompilationFinal private int state_0_;

            /**
             * Copies up to five entries. Any index at or past the array length, or a null array,
             * leaves that field null. For example, an array of length 3 fills arguments0_ to
             * arguments2_ and leaves the last two null.
             */
            private PropertyInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
            }

            /**
             * All five children run first, in order and whatever the state, so each input is read
             * once per call. The slow path receives these evaluated values instead of reading the
             * children again.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // The only guard is that the first value is a PProperty. The other four values
                // pass to doGeneric untyped, so their checks belong to doGeneric.
                if (state_0 != 0 /* is-active doGeneric(PProperty, Object, Object, Object, Object) */) {
                    if (arguments0Value_ instanceof PProperty) {
                        PProperty arguments0Value__ = (PProperty) arguments0Value_;
                        return PropertyBuiltins.PropertyInitNode.doGeneric(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Sets bit 0 and runs doGeneric for a PProperty receiver. Any other first value raises
             * UnsupportedSpecializationException carrying the five children and their values, so
             * the report can name the input that failed.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PProperty) {
                    PProperty arguments0Value_ = (PProperty) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active State_0 doGeneric(PProperty, Object, Object, Object, Object) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyInitNode.doGeneric(arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
        @NeverDefault
        public static PropertyInitNode create(ReadArgumentNode[] arguments) {
            return new PropertyInitNodeGen(arguments);
        }

        static NodeFactory<PropertyInitNode> getInstance() {
            return PROPERTY_INIT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Dispatch node with a single setting specialization. Its static doSet is also the write path
     * of the fget, fset and fdel nodes below. It has no factory and is absent from getFactories,
     * so it is reached only through create.
     */
    @GeneratedBy(PropertyBuiltins.PropertyFuncNode.class)
    static final class PropertyFuncNodeGen extends PropertyBuiltins.PropertyFuncNode {

        @CompilationFinal private int state_0_;

        private PropertyFuncNodeGen() {
        }

        /**
         * The fast path needs bit 0, a PProperty receiver and a second argument that is not the
         * no-value marker. The inlining target passed to doSet is this node itself.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doSet(PProperty, Object, Node) */) {
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (!PGuards.isNoValue(arg1Value)) {
                        Node inliningTarget__ = this;
                        return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * There is no read branch here. If the second value is the no-value marker, no
         * specialization fits, and the call ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PProperty) {
                PProperty arg0Value_ = (PProperty) arg0Value;
                if (!PGuards.isNoValue(arg1Value)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active State_0 doSet(PProperty, Object, Node) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                }
            }
            // Passes null in place of a children array because this node evaluates no argument
            // child nodes; the values alone describe the failure.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PropertyFuncNode create() {
            return new PropertyFuncNodeGen();
        }

    }

    /**
     * Factory for the fget accessor node. The node reads when its second value is the no-value
     * marker and writes otherwise.
     */
    @GeneratedBy(PropertyBuiltins.PropertyFGetNode.class)
    static final class PropertyFGetNodeFactory implements NodeFactory<PropertyBuiltins.PropertyFGetNode> {

        @Override
        public PropertyFGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyFGetNode> getNodeClass() {
            return PropertyFGetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyFGetNodeFactory PROPERTY_FGET_NODE_FACTORY_INSTANCE = new PropertyFGetNodeFactory();

        private PropertyFGetNodeFactory() {
        }

        /**
         * Two specializations share state_0_. Bit 0 (0b1) reads through PropertyFGetNode.doGet,
         * and bit 1 (0b10) writes through the shared PropertyFuncNode.doSet.
         */
        @GeneratedBy(PropertyBuiltins.PropertyFGetNode.class)
        static final class PropertyFGetNodeGen extends PropertyBuiltins.PropertyFGetNode {

            @CompilationFinal private int state_0_;

            private PropertyFGetNodeGen() {
            }

            /**
             * Checks the active bits in turn. The read branch needs the second value to be a PNone
             * for which isNoValue holds, and the write branch needs isNoValue to be false. So a
             * PNone for which isNoValue is false takes the write branch.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PProperty, PNone) || doSet(PProperty, Object, Node) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGet(PProperty, PNone) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return PropertyBuiltins.PropertyFGetNode.doGet(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PProperty, Object, Node) */) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__ = this;
                                return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                            }
                        }
                    }
                }
                // Reached when no bit is set yet, or when the active branches' guards fail; for
                // example, a node that has only read so far now receives a value to store.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the read case first, then the write case, and adds only the bit for the case
             * taken. After one read and one later write, state_0_ is 0b11, and both fast paths
             * stay in the compiled code.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active State_0 doGet(PProperty, PNone) */;
                            this.state_0_ = state_0;
                            return PropertyBuiltins.PropertyFGetNode.doGet(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active State_0 doSet(PProperty, Object, Node) */;
                        this.state_0_ = state_0;
                        return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                // Thrown when the receiver is not a PProperty or neither guard holds for the
                // second value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyFGetNode create() {
            return new PropertyFGetNodeGen();
        }

        static NodeFactory<PropertyFGetNode> getInstance() {
            return PROPERTY_FGET_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the fset accessor node, built the same way as the fget factory: no construction
     * arguments and two children in its execution signature.
     */
    @GeneratedBy(PropertyBuiltins.PropertyFSetNode.class)
    static final class PropertyFSetNodeFactory implements NodeFactory<PropertyBuiltins.PropertyFSetNode> {

        @Override
        public PropertyFSetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyFSetNode> getNodeClass() {
            return PropertyFSetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyFSetNodeFactory PROPERTY_FSET_NODE_FACTORY_INSTANCE = new PropertyFSetNodeFactory();

        private PropertyFSetNodeFactory() {
        }

        /**
         * Same layout as the fget node: bit 0 reads through PropertyFSetNode.doGet, and bit 1
         * writes through the shared PropertyFuncNode.doSet with this node as inlining target.
         */
        @GeneratedBy(PropertyBuiltins.PropertyFSetNode.class)
        static final class PropertyFSetNodeGen extends PropertyBuiltins.PropertyFSetNode {

            @CompilationFinal private int state_0_;

            private PropertyFSetNodeGen() {
            }

            /**
             * The read branch needs a PNone second value for which isNoValue holds; the write
             * branch needs isNoValue to be false. Either failing sends the call to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PProperty, PNone) || doSet(PProperty, Object, Node) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGet(PProperty, PNone) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return PropertyBuiltins.PropertyFSetNode.doGet(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PProperty, Object, Node) */) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__ = this;
                                return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Read is tried before write, and each success adds only its own bit, so a node that
             * only ever reads keeps bit 1 clear and never compiles the write path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active State_0 doGet(PProperty, PNone) */;
                            this.state_0_ = state_0;
                            return PropertyBuiltins.PropertyFSetNode.doGet(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active State_0 doSet(PProperty, Object, Node) */;
                        this.state_0_ = state_0;
                        return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyFSetNode create() {
            return new PropertyFSetNodeGen();
        }

        static NodeFactory<PropertyFSetNode> getInstance() {
            return PROPERTY_FSET_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the fdel accessor node, with no construction arguments and two children in its
     * execution signature.
     */
    @GeneratedBy(PropertyBuiltins.PropertyFDelNode.class)
    static final class PropertyFDelNodeFactory implements NodeFactory<PropertyBuiltins.PropertyFDelNode> {

        @Override
        public PropertyFDelNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyFDelNode> getNodeClass() {
            return PropertyFDelNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyFDelNodeFactory PROPERTY_FDEL_NODE_FACTORY_INSTANCE = new PropertyFDelNodeFactory();

        private PropertyFDelNodeFactory() {
        }

        /**
         * Bit 0 reads through PropertyFDelNode.doGet, and bit 1 writes through the shared
         * PropertyFuncNode.doSet.
         */
        @GeneratedBy(PropertyBuiltins.PropertyFDelNode.class)
        static final class PropertyFDelNodeGen extends PropertyBuiltins.PropertyFDelNode {

            @CompilationFinal private int state_0_;

            private PropertyFDelNodeGen() {
            }

            /**
             * As in the fget and fset nodes, the choice between read and write rests entirely on
             * isNoValue applied to the second value.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PProperty, PNone) || doSet(PProperty, Object, Node) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGet(PProperty, PNone) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return PropertyBuiltins.PropertyFDelNode.doGet(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PProperty, Object, Node) */) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__ = this;
                                return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Adds bit 0 for a read or bit 1 for a write, leaving any bit set earlier in place. It
             * fails when the receiver is not a PProperty or neither guard holds.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active State_0 doGet(PProperty, PNone) */;
                            this.state_0_ = state_0;
                            return PropertyBuiltins.PropertyFDelNode.doGet(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active State_0 doSet(PProperty, Object, Node) */;
                        this.state_0_ = state_0;
                        return PropertyBuiltins.PropertyFuncNode.doSet(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyFDelNode create() {
            return new PropertyFDelNodeGen();
        }

        static NodeFactory<PropertyFDelNode> getInstance() {
            return PROPERTY_FDEL_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the doc accessor node. Unlike fget, fset and fdel, its write path calls
     * PropertyDocNode's own doSet, which takes no inlining target.
     */
    @GeneratedBy(PropertyBuiltins.PropertyDocNode.class)
    static final class PropertyDocNodeFactory implements NodeFactory<PropertyBuiltins.PropertyDocNode> {

        @Override
        public PropertyDocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyDocNode> getNodeClass() {
            return PropertyDocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyDocNodeFactory PROPERTY_DOC_NODE_FACTORY_INSTANCE = new PropertyDocNodeFactory();

        private PropertyDocNodeFactory() {
        }

        /**
         * Bit 0 reads through PropertyDocNode.doGet, and bit 1 writes through
         * PropertyDocNode.doSet.
         */
        @GeneratedBy(PropertyBuiltins.PropertyDocNode.class)
        static final class PropertyDocNodeGen extends PropertyBuiltins.PropertyDocNode {

            @CompilationFinal private int state_0_;

            private PropertyDocNodeGen() {
            }

            /**
             * Same read/write split on isNoValue as the other accessors; the write call passes
             * only the property and the value.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PProperty, PNone) || doSet(PProperty, Object) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGet(PProperty, PNone) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return PropertyBuiltins.PropertyDocNode.doGet(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PProperty, Object) */) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                return PropertyBuiltins.PropertyDocNode.doSet(arg0Value_, arg1Value);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Read is tried first, then write, and the bit for the chosen case is added to the
             * existing state.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active State_0 doGet(PProperty, PNone) */;
                            this.state_0_ = state_0;
                            return PropertyBuiltins.PropertyDocNode.doGet(arg0Value_, arg1Value_);
                        }
                    }
                    if (!PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b10 /* add-active State_0 doSet(PProperty, Object) */;
                        this.state_0_ = state_0;
                        return PropertyBuiltins.PropertyDocNode.doSet(arg0Value_, arg1Value);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyDocNode create() {
            return new PropertyDocNodeGen();
        }

        static NodeFactory<PropertyDocNode> getInstance() {
            return PROPERTY_DOC_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the getter node, which has one specialization accepting any second value.
     */
    @GeneratedBy(PropertyBuiltins.PropertyGetterNode.class)
    static final class PropertyGetterNodeFactory implements NodeFactory<PropertyBuiltins.PropertyGetterNode> {

        @Override
        public PropertyGetterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyGetterNode> getNodeClass() {
            return PropertyGetterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyGetterNodeFactory PROPERTY_GETTER_NODE_FACTORY_INSTANCE = new PropertyGetterNodeFactory();

        private PropertyGetterNodeFactory() {
        }

        /**
         * The single specialization, doGeneric, is bit 0. The node keeps no cached children, so
         * the state word is its whole cache.
         */
        @GeneratedBy(PropertyBuiltins.PropertyGetterNode.class)
        static final class PropertyGetterNodeGen extends PropertyBuiltins.PropertyGetterNode {

            @CompilationFinal private int state_0_;

            private PropertyGetterNodeGen() {
            }

            /**
             * The only guard is a PProperty receiver. The second value, even the no-value marker,
             * reaches doGeneric unchanged.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PProperty, Object) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        return PropertyBuiltins.PropertyGetterNode.doGeneric(arg0Value_, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 for a PProperty receiver. Any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active State_0 doGeneric(PProperty, Object) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyGetterNode.doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyGetterNode create() {
            return new PropertyGetterNodeGen();
        }

        static NodeFactory<PropertyGetterNode> getInstance() {
            return PROPERTY_GETTER_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the setter node, with the same shape as the getter factory.
     */
    @GeneratedBy(PropertyBuiltins.PropertySetterNode.class)
    static final class PropertySetterNodeFactory implements NodeFactory<PropertyBuiltins.PropertySetterNode> {

        @Override
        public PropertySetterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertySetterNode> getNodeClass() {
            return PropertySetterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertySetterNodeFactory PROPERTY_SETTER_NODE_FACTORY_INSTANCE = new PropertySetterNodeFactory();

        private PropertySetterNodeFactory() {
        }

        /**
         * One specialization, doGeneric on PropertySetterNode, marked by bit 0 and needing no
         * cached children.
         */
        @GeneratedBy(PropertyBuiltins.PropertySetterNode.class)
        static final class PropertySetterNodeGen extends PropertyBuiltins.PropertySetterNode {

            @CompilationFinal private int state_0_;

            private PropertySetterNodeGen() {
            }

            /**
             * Receiver type is the only check; the second value is passed through unchecked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PProperty, Object) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        return PropertyBuiltins.PropertySetterNode.doGeneric(arg0Value_, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active State_0 doGeneric(PProperty, Object) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertySetterNode.doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertySetterNode create() {
            return new PropertySetterNodeGen();
        }

        static NodeFactory<PropertySetterNode> getInstance() {
            return PROPERTY_SETTER_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the deleter node, with the same shape as the getter and setter factories.
     */
    @GeneratedBy(PropertyBuiltins.PropertyDeleterNode.class)
    static final class PropertyDeleterNodeFactory implements NodeFactory<PropertyBuiltins.PropertyDeleterNode> {

        @Override
        public PropertyDeleterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyDeleterNode> getNodeClass() {
            return PropertyDeleterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        private static final PropertyDeleterNodeFactory PROPERTY_DELETER_NODE_FACTORY_INSTANCE = new PropertyDeleterNodeFactory();

        private PropertyDeleterNodeFactory() {
        }

        /**
         * One specialization, doGeneric on PropertyDeleterNode, marked by bit 0.
         */
        @GeneratedBy(PropertyBuiltins.PropertyDeleterNode.class)
        static final class PropertyDeleterNodeGen extends PropertyBuiltins.PropertyDeleterNode {

            @CompilationFinal private int state_0_;

            private PropertyDeleterNodeGen() {
            }

            /**
             * Only a non-PProperty receiver sends the call to the slow path once bit 0 is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PProperty, Object) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        return PropertyBuiltins.PropertyDeleterNode.doGeneric(arg0Value_, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active State_0 doGeneric(PProperty, Object) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyDeleterNode.doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        @NeverDefault
        public static PropertyDeleterNode create() {
            return new PropertyDeleterNodeGen();
        }

        static NodeFactory<PropertyDeleterNode> getInstance() {
            return PROPERTY_DELETER_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Builds the PException that its callers return or throw. It calls error with four helper
     * nodes whose state and children live inline in this node's own fields, not as separate child
     * nodes. An uncached variant is also provided.
     */
    @GeneratedBy(PropertyBuiltins.PropertyErrorNode.class)
    static final class PropertyErrorNodeGen extends PropertyBuiltins.PropertyErrorNode {

        /**
         * Updater over state_0_, which the inlined helpers split among themselves by bit range.
         */
        private static final InlineSupport.StateField STATE_0_PropertyErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode takes bits 0 to 15 of state_0_ (offset 0, length 16), plus two reference
         * fields for its children.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        STATE_0_PropertyErrorNode_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * GetQualNameNode takes the next two bits, 16 and 17, plus one reference field.
         */
        private static final GetQualNameNode INLINED_GET_QUAL_NAME_NODE_ = TypeNodesFactory.GetQualNameNodeGen.inline(InlineSupport.InlineTarget.create(GetQualNameNode.class,
                        STATE_0_PropertyErrorNode_UPDATER.subUpdater(16, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualNameNode__field1_", Node.class)));
        /**
         * A second state word, needed because the repr helper needs more bits than remain free in
         * state_0_.
         */
        private static final InlineSupport.StateField STATE_1_PropertyErrorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The repr helper uses all 32 bits of state_1_, bits 18 to 26 of state_0_ (offset 18,
         * length 9), and twelve reference fields, field2_ through field13_. Field4_ holds an
         * Object, not a Node, so it is CompilationFinal rather than a child.
         */
        private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                        STATE_1_PropertyErrorNode_UPDATER.subUpdater(0, 32),
                        STATE_0_PropertyErrorNode_UPDATER.subUpdater(18, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));
        /**
         * The raise helper takes one bit, 27. With the ranges above, bits 0 to 27 of state_0_ are
         * in use, and no two ranges overlap.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_PropertyErrorNode_UPDATER.subUpdater(27, 1)));

        /**
         * Shared instance for callers without a node tree; it holds no state, so one object serves
         * every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * UnsafeAccessedField marks fields the inline updaters reach by name through the
         * method-handle lookup. Renaming a field without renaming its string in the descriptors
         * above breaks that lookup.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Child slots owned by the inlined helpers. Each is written only through its descriptor,
         * never directly by this class.
         */
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;
        @Child @UnsafeAccessedField private Node getQualNameNode__field1_;
        @Child @UnsafeAccessedField private Node reprNode__field2_;
        @Child @UnsafeAccessedField private Node reprNode__field3_;
        @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
        @Child @UnsafeAccessedField private Node reprNode__field5_;
        @Child @UnsafeAccessedField private Node reprNode__field6_;
        @Child @UnsafeAccessedField private Node reprNode__field7_;
        @Child @UnsafeAccessedField private Node reprNode__field8_;
        @Child @UnsafeAccessedField private Node reprNode__field9_;
        @Child @UnsafeAccessedField private Node reprNode__field10_;
        @Child @UnsafeAccessedField private Node reprNode__field11_;
        @Child @UnsafeAccessedField private Node reprNode__field12_;
        @Child @UnsafeAccessedField private Node reprNode__field13_;

        private PropertyErrorNodeGen() {
        }

        /**
         * Passes this node as inlining target along with the four static inline descriptors. The
         * descriptors resolve their state and children against the fields of whichever node is
         * passed in.
         */
        @Override
        PException execute(VirtualFrame frameValue, PProperty arg0Value, Object arg1Value, String arg2Value) {
            Node inliningTarget__ = this;
            return error(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_QUAL_NAME_NODE_, INLINED_REPR_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PropertyErrorNode create() {
            return new PropertyErrorNodeGen();
        }

        /**
         * Returns the shared uncached instance for use where no adopting parent exists.
         */
        @NeverDefault
        public static PropertyErrorNode getUncached() {
            return UNCACHED;
        }

        /**
         * DenyReplace and UnadoptableNode keep this shared instance from being rewritten or
         * adopted into a tree, so it can serve many callers at once. It passes the uncached form
         * of each helper to error.
         */
        @GeneratedBy(PropertyBuiltins.PropertyErrorNode.class)
        @DenyReplace
        private static final class Uncached extends PropertyBuiltins.PropertyErrorNode implements UnadoptableNode {

            @Override
            PException execute(VirtualFrame frameValue, PProperty arg0Value, Object arg1Value, String arg2Value) {
                return error(frameValue, arg0Value, arg1Value, arg2Value, this, GetClassNode.getUncached(), TypeNodesFactory.GetQualNameNodeGen.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Factory for the descriptor-read node. Unlike most factories here, it also offers an uncached
     * instance.
     */
    @GeneratedBy(PropertyBuiltins.PropertyGetNode.class)
    static final class PropertyGetNodeFactory implements NodeFactory<PropertyBuiltins.PropertyGetNode> {

        @Override
        public PropertyGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyGetNode> getNodeClass() {
            return PropertyGetNode.class;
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

        /**
         * Returns the same shared instance as getUncached, so reflective and direct callers get
         * one object.
         */
        @Override
        public PropertyGetNode getUncachedInstance() {
            return PropertyGetNodeGen.UNCACHED;
        }

        private static final PropertyGetNodeFactory PROPERTY_GET_NODE_FACTORY_INSTANCE = new PropertyGetNodeFactory();

        private PropertyGetNodeFactory() {
        }

        /**
         * The specialization get is bit 0. An inlined condition profile lives in bits 1 and 2 of
         * the same word, recording which outcomes of its condition have occurred.
         */
        @GeneratedBy(PropertyBuiltins.PropertyGetNode.class)
        static final class PropertyGetNodeGen extends PropertyBuiltins.PropertyGetNode {

            private static final InlineSupport.StateField STATE_0_PropertyGetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Profile bits start at offset 1 so they never overlap the specialization bit at
             * offset 0.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_PNONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_PropertyGetNode_UPDATER.subUpdater(1, 2)));

            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created on the first call, together with the error node. The fast path treats either
             * one being null as uninitialized.
             */
            @Child private CallUnaryMethodNode callNode_;
            @Child private PropertyErrorNode propertyErrorNode_;

            private PropertyGetNodeGen() {
            }

            /**
             * The fast path needs bit 0, a PProperty receiver and both cached children. It passes
             * this node as inlining target for the profile.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PProperty, Object, Object, Node, InlinedConditionProfile, CallUnaryMethodNode, PropertyErrorNode) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        CallUnaryMethodNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            PropertyErrorNode propertyErrorNode__ = this.propertyErrorNode_;
                            if (propertyErrorNode__ != null) {
                                Node inliningTarget__ = this;
                                return PropertyBuiltins.PropertyGetNode.get(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_PNONE_PROFILE_, callNode__, propertyErrorNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Inserts and publishes the unary call node, then the error node, each behind its own
             * fence, and only then sets bit 0. A non-PProperty receiver fails with
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    inliningTarget__ = this;
                    CallUnaryMethodNode callNode__ = this.insert(CallUnaryMethodNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    PropertyErrorNode propertyErrorNode__ = this.insert(PropertyErrorNodeGen.create());
                    Objects.requireNonNull(propertyErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.propertyErrorNode_ = propertyErrorNode__;
                    // Or-ing into the loaded state keeps any profile bits 1 and 2 that are already
                    // set; a plain assignment of 0b1 would erase them.
                    state_0 = state_0 | 0b1 /* add-active State_0 get(VirtualFrame, PProperty, Object, Object, Node, InlinedConditionProfile, CallUnaryMethodNode, PropertyErrorNode) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyGetNode.get(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_PNONE_PROFILE_, callNode__, propertyErrorNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Shared, unadoptable form that checks only the receiver type. It passes an uncached
             * profile, call node and error node, so it needs no fields.
             */
            @GeneratedBy(PropertyBuiltins.PropertyGetNode.class)
            @DenyReplace
            private static final class Uncached extends PropertyBuiltins.PropertyGetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        return PropertyBuiltins.PropertyGetNode.get(frameValue, arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), CallUnaryMethodNode.getUncached(), PropertyErrorNodeGen.getUncached());
                    }
                    throw newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }

                /**
                 * TruffleBoundary keeps construction of the exception out of partially evaluated
                 * code, leaving the uncached path itself straight-line.
                 */
                @CompilerDirectives.TruffleBoundary
                private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                    return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
                }

            }
        }
        /**
         * Singleton used by getFactories for registration.
         */
        static NodeFactory<PropertyGetNode> getInstance() {
            return PROPERTY_GET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh cached node with empty state, ready to specialize on its first
         * execution.
         */
        @NeverDefault
        public static PropertyGetNode create() {
            return new PropertyGetNodeGen();
        }

        /**
         * Same shared instance as the factory's getUncachedInstance.
         */
        @NeverDefault
        public static PropertyGetNode getUncached() {
            return PropertyGetNodeGen.UNCACHED;
        }

    }

    /**
     * Factory for the descriptor-write node, whose execution returns nothing. A third value other
     * than the no-value marker means store; the marker means delete.
     */
    @GeneratedBy(PropertyBuiltins.DescrSet.class)
    static final class DescrSetFactory implements NodeFactory<PropertyBuiltins.DescrSet> {

        @Override
        public DescrSet createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DescrSet> getNodeClass() {
            return DescrSet.class;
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

        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        private DescrSetFactory() {
        }

        /**
         * Bit 0 is the store path, using a binary call node; bit 1 is the delete path, using a
         * unary call node. propertyErrorNode is one child that both paths share.
         */
        @GeneratedBy(PropertyBuiltins.DescrSet.class)
        static final class DescrSetNodeGen extends PropertyBuiltins.DescrSet {

            @CompilationFinal private int state_0_;
            /**
             * Shared between the two specializations and created by whichever runs first; null
             * means neither has run yet.
             */
            @Child private PropertyBuiltins.PropertyErrorNode propertyErrorNode;
            @Child private CallBinaryMethodNode genericSet_callNode_;
            @Child private CallUnaryMethodNode genericDel_callNode_;

            private DescrSetNodeGen() {
            }

            /**
             * The store branch needs a third value that is not the no-value marker, and the delete
             * branch needs the marker, so at most one branch fits a call. Each also needs its call
             * node and the shared error node to be present.
             */
            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGenericSet(VirtualFrame, PProperty, Object, Object, CallBinaryMethodNode, PropertyErrorNode) || doGenericDel(VirtualFrame, PProperty, Object, Object, CallUnaryMethodNode, PropertyErrorNode) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGenericSet(VirtualFrame, PProperty, Object, Object, CallBinaryMethodNode, PropertyErrorNode) */) {
                            CallBinaryMethodNode callNode__ = this.genericSet_callNode_;
                            if (callNode__ != null) {
                                PropertyBuiltins.PropertyErrorNode propertyErrorNode_ = this.propertyErrorNode;
                                if (propertyErrorNode_ != null) {
                                    if (!PGuards.isNoValue(arg2Value)) {
                                        doGenericSet(frameValue, arg0Value_, arg1Value, arg2Value, callNode__, propertyErrorNode_);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGenericDel(VirtualFrame, PProperty, Object, Object, CallUnaryMethodNode, PropertyErrorNode) */) {
                            CallUnaryMethodNode callNode__1 = this.genericDel_callNode_;
                            if (callNode__1 != null) {
                                PropertyBuiltins.PropertyErrorNode propertyErrorNode_1 = this.propertyErrorNode;
                                if (propertyErrorNode_1 != null) {
                                    if (PGuards.isNoValue(arg2Value)) {
                                        doGenericDel(frameValue, arg0Value_, arg1Value, arg2Value, callNode__1, propertyErrorNode_1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                return;
            }

            /**
             * Worked sequence: a first call that stores creates the binary call node and the error
             * node and leaves state 0b01. A later delete creates only the unary call node, reuses
             * the error node and leaves state 0b11.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    if (!PGuards.isNoValue(arg2Value)) {
                        CallBinaryMethodNode callNode__ = this.insert(CallBinaryMethodNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.genericSet_callNode_ = callNode__;
                        // If the other path has already created the error node, it is reused, so
                        // both paths report through the same child.
                        PropertyBuiltins.PropertyErrorNode propertyErrorNode_shared__ = this.propertyErrorNode;
                        PropertyBuiltins.PropertyErrorNode propertyErrorNode_ = null;
                        if (propertyErrorNode_shared__ != null) {
                            propertyErrorNode_ = propertyErrorNode_shared__;
                        } else {
                            propertyErrorNode_ = this.insert(PropertyErrorNodeGen.create());
                            // Shared caches use null to mean uninitialized, so a null from create
                            // is a hard error here rather than a stored value.
                            if (propertyErrorNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Publishes the new node only if the field is still unset, so a node
                            // already stored for the other path is not replaced.
                            if (this.propertyErrorNode == null) {
                                VarHandle.storeStoreFence();
                                this.propertyErrorNode = propertyErrorNode_;
                            }
                        }
                        state_0 = state_0 | 0b1 /* add-active State_0 doGenericSet(VirtualFrame, PProperty, Object, Object, CallBinaryMethodNode, PropertyErrorNode) */;
                        this.state_0_ = state_0;
                        doGenericSet(frameValue, arg0Value_, arg1Value, arg2Value, callNode__, propertyErrorNode_);
                        return;
                    }
                    // The complement of the store guard above. For a PProperty receiver, one of
                    // the two branches always applies.
                    if (PGuards.isNoValue(arg2Value)) {
                        CallUnaryMethodNode callNode__1 = this.insert(CallUnaryMethodNode.create());
                        Objects.requireNonNull(callNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.genericDel_callNode_ = callNode__1;
                        // Same reuse rule as on the store path: an error node created earlier is
                        // taken as it is.
                        PropertyBuiltins.PropertyErrorNode propertyErrorNode_1_shared__ = this.propertyErrorNode;
                        PropertyBuiltins.PropertyErrorNode propertyErrorNode_1 = null;
                        if (propertyErrorNode_1_shared__ != null) {
                            propertyErrorNode_1 = propertyErrorNode_1_shared__;
                        } else {
                            propertyErrorNode_1 = this.insert(PropertyErrorNodeGen.create());
                            if (propertyErrorNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            if (this.propertyErrorNode == null) {
                                VarHandle.storeStoreFence();
                                this.propertyErrorNode = propertyErrorNode_1;
                            }
                        }
                        state_0 = state_0 | 0b10 /* add-active State_0 doGenericDel(VirtualFrame, PProperty, Object, Object, CallUnaryMethodNode, PropertyErrorNode) */;
                        this.state_0_ = state_0;
                        doGenericDel(frameValue, arg0Value_, arg1Value, arg2Value, callNode__1, propertyErrorNode_1);
                        return;
                    }
                }
                // Reached when the receiver is not a PProperty, since the two guards together
                // cover every third value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        @NeverDefault
        public static DescrSet create() {
            return new DescrSetNodeGen();
        }

        static NodeFactory<DescrSet> getInstance() {
            return DESCR_SET_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node reporting whether the property is abstract. Its execution signature has
     * a single child, for the receiver.
     */
    @GeneratedBy(PropertyBuiltins.PropertyIsAbstractMethodNode.class)
    static final class PropertyIsAbstractMethodNodeFactory implements NodeFactory<PropertyBuiltins.PropertyIsAbstractMethodNode> {

        @Override
        public PropertyIsAbstractMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PropertyIsAbstractMethodNode> getNodeClass() {
            return PropertyIsAbstractMethodNode.class;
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

        private static final PropertyIsAbstractMethodNodeFactory PROPERTY_IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE = new PropertyIsAbstractMethodNodeFactory();

        private PropertyIsAbstractMethodNodeFactory() {
        }

        /**
         * Bit 0 marks the only specialization. The inlined attribute lookup keeps its own state in
         * bits 1 to 5 and its children in eight reference fields, while the truth test is an
         * ordinary cached child.
         */
        @GeneratedBy(PropertyBuiltins.PropertyIsAbstractMethodNode.class)
        static final class PropertyIsAbstractMethodNodeGen extends PropertyBuiltins.PropertyIsAbstractMethodNode {

            private static final InlineSupport.StateField STATE_0_PropertyIsAbstractMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lookup state starts at offset 1 with length 5, so it sits beside the specialization
             * bit, not on it.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_PropertyIsAbstractMethodNode_UPDATER.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            /**
             * Cached truth-test child. Null means the specialization has not been initialized, so
             * the fast path checks it.
             */
            @Child private PyObjectIsTrueNode isTrueNode_;

            private PropertyIsAbstractMethodNodeGen() {
            }

            /**
             * Returns Object, so the boolean from executeAndSpecialize is boxed on the slow path.
             * The fast path returns doGeneric's result directly.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, PProperty, Node, PyObjectLookupAttr, PyObjectIsTrueNode) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
                        if (isTrueNode__ != null) {
                            Node inliningTarget__ = this;
                            return PropertyBuiltins.PropertyIsAbstractMethodNode.doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, isTrueNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Inserts and publishes the truth-test node before setting bit 0. The inlined lookup
             * needs no setup here, because its state starts out as zero bits inside state_0_.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    inliningTarget__ = this;
                    PyObjectIsTrueNode isTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isTrueNode_ = isTrueNode__;
                    state_0 = state_0 | 0b1 /* add-active State_0 doGeneric(VirtualFrame, PProperty, Node, PyObjectLookupAttr, PyObjectIsTrueNode) */;
                    this.state_0_ = state_0;
                    return PropertyBuiltins.PropertyIsAbstractMethodNode.doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, isTrueNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        @NeverDefault
        public static PropertyIsAbstractMethodNode create() {
            return new PropertyIsAbstractMethodNodeGen();
        }

        static NodeFactory<PropertyIsAbstractMethodNode> getInstance() {
            return PROPERTY_IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the set-name node, with no construction arguments and three children in its
     * execution signature.
     */
    @GeneratedBy(PropertyBuiltins.SetNameNode.class)
    static final class SetNameNodeFactory implements NodeFactory<PropertyBuiltins.SetNameNode> {

        @Override
        public SetNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetNameNode> getNodeClass() {
            return SetNameNode.class;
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

        private static final SetNameNodeFactory SET_NAME_NODE_FACTORY_INSTANCE = new SetNameNodeFactory();

        private SetNameNodeFactory() {
        }

        /**
         * No cached children. The only specialization calls the inherited instance method setName,
         * so bit 0 is the node's whole state.
         */
        @GeneratedBy(PropertyBuiltins.SetNameNode.class)
        static final class SetNameNodeGen extends PropertyBuiltins.SetNameNode {

            @CompilationFinal private int state_0_;

            private SetNameNodeGen() {
            }

            /**
             * The only guard is a PProperty receiver; the owner and name values reach setName
             * unchecked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active setName(PProperty, Object, Object) */) {
                    if (arg0Value instanceof PProperty) {
                        PProperty arg0Value_ = (PProperty) arg0Value;
                        return setName(arg0Value_, arg1Value, arg2Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Sets bit 0 for a PProperty receiver. Any other receiver fails with
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PProperty) {
                    PProperty arg0Value_ = (PProperty) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active State_0 setName(PProperty, Object, Object) */;
                    this.state_0_ = state_0;
                    return setName(arg0Value_, arg1Value, arg2Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        @NeverDefault
        public static SetNameNode create() {
            return new SetNameNodeGen();
        }

        static NodeFactory<SetNameNode> getInstance() {
            return SET_NAME_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Thirteen factories in a fixed order. The fget, fset and fdel dispatch node and the error
     * node have no factory, so they do not appear here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                    PropertyNodeFactory.getInstance(),
                    PropertyInitNodeFactory.getInstance(),
                    PropertyFGetNodeFactory.getInstance(),
                    PropertyFSetNodeFactory.getInstance(),
                    PropertyFDelNodeFactory.getInstance(),
                    PropertyDocNodeFactory.getInstance(),
                    PropertyGetterNodeFactory.getInstance(),
                    PropertySetterNodeFactory.getInstance(),
                    PropertyDeleterNodeFactory.getInstance(),
                    PropertyGetNodeFactory.getInstance(),
                    DescrSetFactory.getInstance(),
                    PropertyIsAbstractMethodNodeFactory.getInstance(),
                    SetNameNodeFactory.getInstance());
    }

}
