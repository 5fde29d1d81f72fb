/*
 * Builds the executable nodes for a set of operations on Python module objects: two three-argument
 * constructors fed by argument readers, plus nodes for dir, the instance dict, attribute lookup,
 * annotations and repr. Each nested factory is a stateless singleton that checks the shape of
 * createNode arguments and returns a fresh node, and getFactories hands all seven factories to
 * callers in one list. Most nodes keep an int bitmask in which the low bits record which
 * specialization has been activated, and higher bit ranges hold the state of inlined helper nodes.
 * A call first tries the active specializations with their cached children. On a miss, it leaves
 * compiled code, and executeAndSpecialize creates and adopts the needed children, sets the bit and
 * calls the matching method. Where nothing fits, executeAndSpecialize throws
 * UnsupportedSpecializationException, except in the nodes that have a catch-all specialization.
 */
package com.oracle.graal.python.builtins.objects.module;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only the per-node factories and has no state of its own. getFactories at the bottom is its
 * single entry point for callers that need every factory at once, including the package-private
 * ones.
 */
@GeneratedBy(ModuleBuiltins.class)
public final class ModuleBuiltinsFactory {

    /**
     * Factory for the node that reads three call arguments through child readers. The constructor
     * is private and the singleton below is the only instance. It holds no fields, so sharing it
     * between callers needs no coordination.
     */
    @GeneratedBy(ModuleBuiltins.ModuleNode.class)
    public static final class ModuleNodeFactory implements NodeFactory<ModuleBuiltins.ModuleNode> {

        /**
         * Private, so that getInstance is the only way to obtain this factory.
         */
        private ModuleNodeFactory() {
        }

        /**
         * Lets callers learn which node type this factory builds without creating a node.
         */
        @Override
        public Class<ModuleBuiltins.ModuleNode> getNodeClass() {
            return ModuleBuiltins.ModuleNode.class;
        }

        /**
         * Reports three ReadArgumentNode children, matching the three values execute pulls from
         * the frame in order: first, second and third argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Describes the single accepted constructor shape, one ReadArgumentNode array, which
            // createNode checks against before casting.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ModuleBuiltins.ModuleNode createNode(Object... args) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array. A null array
            // is forwarded unchanged to create, which stores null children.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                // Any other count or type, for example two arguments or a single List, is rejected
                // here rather than surfacing later as a ClassCastException in create.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Built eagerly when the class initializes; getInstance returns this same object on every
         * call.
         */
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        public static NodeFactory<ModuleBuiltins.ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on each call and never null, as the NeverDefault marker tells callers
         * that cache the result.
         */
        @NeverDefault
        public static ModuleBuiltins.ModuleNode create(ReadArgumentNode[] arguments) {
            return new ModuleNodeGen(arguments);
        }

        /**
         * Node with one specialization, flagged by bit 0 of state_0_: the first argument must be a
         * PythonModule and the second a TruffleString, while the third is passed to module
         * untyped. Five attribute writer nodes are cached on the first matching call and reused by
         * every later call.
         */
        @GeneratedBy(ModuleBuiltins.ModuleNode.class)
        public static final class ModuleNodeGen extends ModuleBuiltins.ModuleNode {

            /**
             * Field handle for state_0_. Inlined helpers keep their state in bits of this node's
             * int instead of in objects of their own, so they need a way to read and update it.
             */
            private static final InlineSupport.StateField STATE_0_ModuleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetOrCreateDictNode whose state takes ten bits of state_0_ starting at bit 1
             * (bits 1 to 10), leaving bit 0 for the specialization flag. Its child nodes live in
             * the three getDict__field slots. Being static, one instance serves every
             * ModuleNodeGen and works on whichever node is passed alongside it.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class,
                            STATE_0_ModuleNode_UPDATER.subUpdater(1, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));

            /**
             * Readers for the three call arguments. They are fixed at construction and executed in
             * order on every call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 marks the module specialization as active, and bits 1 to 10 belong to the
             * inlined dict helper. CompilationFinal lets compiled code treat the value as a
             * constant, so every change must first go through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * One writer per attribute slot used by module. Each stays null until the first
             * specialization, and the fast path runs only when all five are set.
             */
            @Child private WriteAttributeToObjectNode writeName_;
            @Child private WriteAttributeToObjectNode writeDoc_;
            @Child private WriteAttributeToObjectNode writePackage_;
            @Child private WriteAttributeToObjectNode writeLoader_;
            @Child private WriteAttributeToObjectNode writeSpec_;
            /**
             * Child slots owned by the inlined dict helper; this class never reads them directly,
             * it only exposes them through the ReferenceField handles above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDict__field3_;

            private ModuleNodeGen(ReadArgumentNode[] arguments) {
                // Before being stored, the readers pass through createCasts, which is declared
                // outside this class. A null array skips that call, and all three children stay
                // null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Arrays shorter than three leave the missing slots null instead of throwing. With
                // an array of length 2, for example, arguments0_ and arguments1_ are filled and
                // arguments2_ stays null.
                this.arguments0_ = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.arguments1_ = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
                this.arguments2_ = (arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Takes the state once, so every check in this call sees the same value even if
                // another thread specializes the node at the same time.
                int state_ = state_0_;
                // All three arguments are evaluated before any type check, so their evaluation
                // order and side effects are the same whether or not the fast path is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs the flag set and the same argument types the specialization
                // was created for. Any other combination, such as a name that is not a
                // TruffleString, drops to the slow path.
                if ((state_ & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        WriteAttributeToObjectNode writeName__ = this.writeName_;
                        WriteAttributeToObjectNode writeDoc__ = this.writeDoc_;
                        WriteAttributeToObjectNode writePackage__ = this.writePackage_;
                        WriteAttributeToObjectNode writeLoader__ = this.writeLoader_;
                        WriteAttributeToObjectNode writeSpec__ = this.writeSpec_;
                        // The writers are read again and checked for null, so a node that shows
                        // the flag but not yet all writers goes to the slow path instead of
                        // passing null children to module.
                        if (writeName__ != null && writeDoc__ != null && writePackage__ != null && writeLoader__ != null && writeSpec__ != null) {
                            return module(arguments0Value__, arguments1Value__, arguments2Value_, this, writeName__, writeDoc__, writePackage__, writeLoader__, writeSpec__, INLINED_GET_DICT_);
                        }
                    }
                }
                // CompilationFinal state may only change outside compiled code, so this discards
                // the compiled version, which is later rebuilt with the new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: it creates and publishes the five writers, sets bit 0 and then runs
             * module, returning its PNone. Arguments that are not a module and a string throw
             * UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_ = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        // Each writer is created, adopted with insert so it becomes a child of
                        // this node, checked for null and only then stored in its field.
                        WriteAttributeToObjectNode writeName__ = insert(WriteAttributeToObjectNode.create());
                        // The null check enforces the NeverDefault contract. A null here would
                        // look the same as a cache that has not been created, so it fails at once
                        // rather than causing endless respecialization.
                        Objects.requireNonNull(writeName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The store-store fence keeps the writer's initializing stores ordered
                        // before the field store that publishes it to other threads.
                        VarHandle.storeStoreFence();
                        this.writeName_ = writeName__;
                        WriteAttributeToObjectNode writeDoc__ = insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeDoc__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeDoc_ = writeDoc__;
                        WriteAttributeToObjectNode writePackage__ = insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writePackage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writePackage_ = writePackage__;
                        WriteAttributeToObjectNode writeLoader__ = insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeLoader__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeLoader_ = writeLoader__;
                        WriteAttributeToObjectNode writeSpec__ = insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeSpec__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeSpec_ = writeSpec__;
                        // The flag is set only after all five writers are stored, so a later
                        // fast-path check that sees bit 0 also finds the writers it expects.
                        state_0_ = state_ = state_ | 0b1;
                        return module(arguments0Value_, arguments1Value_, arguments2Value, this, writeName__, writeDoc__, writePackage__, writeLoader__, writeSpec__, INLINED_GET_DICT_);
                    }
                }
                // No type fits. The exception carries the three argument readers together with the
                // evaluated values, so the failing argument can be identified.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the second three-argument node. It uses the same singleton pattern and
     * createNode validation as the factory above, but its node stores the readers exactly as
     * given, without createCasts.
     */
    @GeneratedBy(ModuleBuiltins.ModuleNewNode.class)
    public static final class ModuleNewNodeFactory implements NodeFactory<ModuleBuiltins.ModuleNewNode> {

        private ModuleNewNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleNewNode> getNodeClass() {
            return ModuleBuiltins.ModuleNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three reader children, evaluated in order by execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ModuleBuiltins.ModuleNewNode createNode(Object... args) {
            // Same rule as before: one argument that is null or a ReadArgumentNode array; anything
            // else raises IllegalArgumentException.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Sole instance, returned by getInstance and listed in getFactories.
         */
        private static final ModuleNewNodeFactory MODULE_NEW_NODE_FACTORY_INSTANCE = new ModuleNewNodeFactory();

        public static NodeFactory<ModuleBuiltins.ModuleNewNode> getInstance() {
            return MODULE_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleNewNode create(ReadArgumentNode[] arguments) {
            // Returns a new node each time; the factory itself keeps no reference to the nodes it
            // builds.
            return new ModuleNewNodeGen(arguments);
        }

        /**
         * Single specialization: any first argument, an Object array of positional values and a
         * PKeyword array of keywords. All of them go to doGeneric together with the language and a
         * cached GetInstanceShape node.
         */
        @GeneratedBy(ModuleBuiltins.ModuleNewNode.class)
        public static final class ModuleNewNodeGen extends ModuleBuiltins.ModuleNewNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Only one bit is ever set here, so the fast path tests state_ != 0 rather than
             * masking a single bit.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first call. From then on, doGeneric receives this same node on every
             * call.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private ModuleNewNodeGen(ReadArgumentNode[] arguments) {
                // Readers are stored as given, with the same length handling as before: missing
                // positions become null.
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
                this.arguments2_ = (arguments != null && 2 < arguments.length) ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_ = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The first argument is never type-checked. Only the runtime types of the second
                // and third values decide whether the fast path applies.
                if (state_ != 0 && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    if (arguments2Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The language is looked up from this node on each call rather than
                            // kept in a field.
                            return ModuleBuiltins.ModuleNewNode.doGeneric(arguments0Value_, arguments1Value__, arguments2Value__, this, PythonLanguage.get(this), getInstanceShape__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_ = state_0_;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        // Looked up here as well, so doGeneric receives the language on the first
                        // call just as it does on the fast path later.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // Created and adopted once. Later calls reuse it from getInstanceShape_
                        // through the fast path.
                        TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getInstanceShape_ = getInstanceShape__;
                        // From here on, every call whose second and third arguments are arrays of
                        // the expected types stays on the fast path.
                        state_0_ = state_ = state_ | 0b1;
                        return ModuleBuiltins.ModuleNewNode.doGeneric(arguments0Value, arguments1Value_, arguments2Value_, this, language__, getInstanceShape__);
                    }
                }
                // Reached when the positional or keyword values are not arrays of the expected
                // element types, for example a List instead of an Object array.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for a one-argument node built without constructor arguments, so createNode accepts
     * only an empty argument list.
     */
    @GeneratedBy(ModuleBuiltins.ModuleDirNode.class)
    public static final class ModuleDirNodeFactory implements NodeFactory<ModuleBuiltins.ModuleDirNode> {

        private ModuleDirNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleDirNode> getNodeClass() {
            return ModuleBuiltins.ModuleDirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single untyped slot. The argument is handed straight to execute by the caller
            // instead of being read by a child node.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the no-argument create below.
            return List.of(List.of());
        }

        @Override
        public ModuleBuiltins.ModuleDirNode createNode(Object... args) {
            // Any non-empty argument list is rejected, for example a reader array passed by
            // mistake.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ModuleDirNodeFactory MODULE_DIR_NODE_FACTORY_INSTANCE = new ModuleDirNodeFactory();

        public static NodeFactory<ModuleBuiltins.ModuleDirNode> getInstance() {
            return MODULE_DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleDirNode create() {
            // Returns a new node each call; the node holds its own caches, so instances are not
            // shared.
            return new ModuleDirNodeGen();
        }

        /**
         * One specialization for PythonModule arguments. It calls dir with the frame, the module,
         * three inlined helpers and two cached children.
         */
        @GeneratedBy(ModuleBuiltins.ModuleDirNode.class)
        public static final class ModuleDirNodeGen extends ModuleBuiltins.ModuleDirNode {

            /**
             * State layout: bit 0 is the dir flag, the dict lookup takes bits 1 to 7, the
             * attribute lookup takes bits 8 to 12, and the raise helper takes bit 13, so bits 0 to
             * 13 of state_0_ are in use.
             */
            private static final InlineSupport.StateField STATE_0_ModuleDirNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Dict-item lookup helper with seven state bits starting at bit 1 and four child slots
             * in the pyDictGetItem__field fields.
             */
            private static final PyDictGetItem INLINED_PY_DICT_GET_ITEM_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class,
                            STATE_0_ModuleDirNode_UPDATER.subUpdater(1, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field4_", Node.class)));
            /**
             * Attribute lookup helper with five state bits starting at bit 8 and eight child slots
             * in the lookup__field fields.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_ModuleDirNode_UPDATER.subUpdater(8, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The raise helper needs only one state bit and no child slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_ModuleDirNode_UPDATER.subUpdater(13, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyDictGetItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyDictGetItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyDictGetItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyDictGetItem__field4_;
            /**
             * Both children are created on the first module call and passed to dir on every later
             * one.
             */
            @Child private ListNodes.ConstructListNode constructListNode_;
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

            private ModuleDirNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_ = state_0_;
                // The fast path requires the flag, a PythonModule argument and both cached
                // children to be non-null.
                if ((state_ & 0b1) != 0 /* is-active dir(VirtualFrame, PythonModule, Node, PyDictGetItem, ConstructListNode, CallNode, PyObjectLookupAttr, PRaiseNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                    CallNode callNode__ = this.callNode_;
                    if (constructListNode__ != null && callNode__ != null) {
                        // The static inlined helpers are passed together with this node as their
                        // owner, and that owner is where their state bits and child slots actually
                        // live.
                        return dir(frameValue, arg0Value_, this, INLINED_PY_DICT_GET_ITEM_, constructListNode__, callNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path: it creates and publishes the list and call children in that order, sets
             * bit 0 and runs dir.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_ = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    ListNodes.ConstructListNode constructListNode__ = insert(ListNodes.ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // Set only after both children are stored, so the fast path never sees the
                    // flag with a missing child.
                    state_0_ = state_ = state_ | 0b1;
                    return dir(frameValue, arg0Value_, this, INLINED_PY_DICT_GET_ITEM_, constructListNode__, callNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                }
                // Non-module arguments throw. The child array is null because this node's argument
                // is not read by a child node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for a two-argument node with no constructor arguments, so only an empty createNode
     * call is valid.
     */
    @GeneratedBy(ModuleBuiltins.ModuleDictNode.class)
    public static final class ModuleDictNodeFactory implements NodeFactory<ModuleBuiltins.ModuleDictNode> {

        private ModuleDictNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleDictNode> getNodeClass() {
            return ModuleBuiltins.ModuleDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two untyped slots, one for each value execute receives after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ModuleBuiltins.ModuleDictNode createNode(Object... args) {
            // Rejects any arguments, since create takes none.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ModuleDictNodeFactory MODULE_DICT_NODE_FACTORY_INSTANCE = new ModuleDictNodeFactory();

        public static NodeFactory<ModuleBuiltins.ModuleDictNode> getInstance() {
            return MODULE_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleDictNode create() {
            return new ModuleDictNodeGen();
        }

        /**
         * Three specializations on bits 0 to 2 of state_0_. doManaged takes a PythonModule and
         * doNativeObject a PythonAbstractNativeObject, both only when the second argument is a
         * PNone that isNoValue accepts. doError takes every other pair, so this node never throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(ModuleBuiltins.ModuleDictNode.class)
        public static final class ModuleDictNodeGen extends ModuleBuiltins.ModuleDictNode {

            private static final InlineSupport.StateField STATE_0_ModuleDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-dict helper used by doManaged, with seven bits from bit 3 (bits 3 to 9) and two
             * child slots.
             */
            private static final SetDictNode INLINED_MANAGED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class,
                            STATE_0_ModuleDictNode_UPDATER.subUpdater(3, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_setDict__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_setDict__field2_", Node.class)));
            /**
             * Raise helper used only by doNativeObject, placed at bit 10 right after the set-dict
             * bits.
             */
            private static final PRaiseNode INLINED_NATIVE_OBJECT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_ModuleDictNode_UPDATER.subUpdater(10, 1)));

            /**
             * Bit 0 is doManaged, bit 1 doNativeObject and bit 2 doError. Several may be set at
             * once, for example 0b101 after one module call and one error call.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Each object specialization keeps its own GetDictIfExistsNode; the two are not shared
             * even though they have the same type.
             */
            @Child private GetDictIfExistsNode managed_getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node managed_setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node managed_setDict__field2_;
            @Child private GetDictIfExistsNode nativeObject_getDict_;

            private ModuleDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                // Skipped while no specialization is active, which sends the very first call
                // straight to the slow path.
                if ((state_ & 0b111) != 0 /* is-active doManaged(PythonModule, PNone, Node, GetDictIfExistsNode, SetDictNode) || doNativeObject(PythonAbstractNativeObject, PNone, Node, GetDictIfExistsNode, PRaiseNode) || doError(Object, Object, Node) */) {
                    // Both object specializations need a PNone second argument, so that type test
                    // is done once for both.
                    if ((state_ & 0b11) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((state_ & 0b1) != 0 /* is-active doManaged(PythonModule, PNone, Node, GetDictIfExistsNode, SetDictNode) */ && arg0Value instanceof PythonModule) {
                            PythonModule arg0Value_ = (PythonModule) arg0Value;
                            GetDictIfExistsNode getDict__ = this.managed_getDict_;
                            // isNoValue is checked again because an active doManaged covers only
                            // PNone values that pass it.
                            if (getDict__ != null && PGuards.isNoValue(arg1Value_)) {
                                return doManaged(arg0Value_, arg1Value_, this, getDict__, INLINED_MANAGED_SET_DICT_);
                            }
                        }
                        // Tried after the module branch, so a pair that fails there can still
                        // match the native-object case when bit 1 is set.
                        if ((state_ & 0b10) != 0 /* is-active doNativeObject(PythonAbstractNativeObject, PNone, Node, GetDictIfExistsNode, PRaiseNode) */ && arg0Value instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                            GetDictIfExistsNode getDict__1 = this.nativeObject_getDict_;
                            if (getDict__1 != null && PGuards.isNoValue(arg1Value_)) {
                                return doNativeObject(arg0Value_1, arg1Value_, this, getDict__1, INLINED_NATIVE_OBJECT_RAISE_NODE_);
                            }
                        }
                    }
                    // doError runs only if fallbackGuard_ confirms the pair fails the guards of
                    // both object specializations.
                    if ((state_ & 0b100) != 0 /* is-active doError(Object, Object, Node) */ && fallbackGuard_(arg0Value, arg1Value)) {
                        return doError(arg0Value, arg1Value, this);
                    }
                }
                // Also reached when, for example, only bit 2 is set and a module arrives with a
                // no-value argument: fallbackGuard_ rejects that pair, so the slow path activates
                // doManaged for it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries doManaged, then doNativeObject, then doError. The first branch whose guards
             * match creates its dict node if needed and sets its own bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            GetDictIfExistsNode getDict__ = insert(GetDictIfExistsNodeGen.create());
                            Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.managed_getDict_ = getDict__;
                            state_0_ = state_ = state_ | 0b1;
                            return doManaged(arg0Value_, arg1Value_, this, getDict__, INLINED_MANAGED_SET_DICT_);
                        }
                    }
                    if (arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            GetDictIfExistsNode getDict__1 = insert(GetDictIfExistsNodeGen.create());
                            Objects.requireNonNull(getDict__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.nativeObject_getDict_ = getDict__1;
                            state_0_ = state_ = state_ | 0b10;
                            return doNativeObject(arg0Value_1, arg1Value_, this, getDict__1, INLINED_NATIVE_OBJECT_RAISE_NODE_);
                        }
                    }
                }
                // Everything else activates doError, for example a module with a non-PNone second
                // argument; that specialization needs no cached node.
                state_0_ = state_ = state_ | 0b100;
                return doError(arg0Value, arg1Value, this);
            }

            /**
             * Returns false exactly when the pair passes the type and isNoValue guards of
             * doManaged or doNativeObject, whatever the state bits say. For a PythonModule with an
             * integer second argument, the PNone test fails and it returns true.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof PNone) {
                    if (arg0Value instanceof PythonModule) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                    if (arg0Value instanceof PythonAbstractNativeObject) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Factory for the attribute lookup node, which receives the object and the attribute name as
     * its two values.
     */
    @GeneratedBy(ModuleBuiltins.ModuleGetattributeNode.class)
    public static final class ModuleGetattributeNodeFactory implements NodeFactory<ModuleBuiltins.ModuleGetattributeNode> {

        private ModuleGetattributeNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleGetattributeNode> getNodeClass() {
            return ModuleBuiltins.ModuleGetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Object and name slots, both untyped at this level.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ModuleBuiltins.ModuleGetattributeNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ModuleGetattributeNodeFactory MODULE_GETATTRIBUTE_NODE_FACTORY_INSTANCE = new ModuleGetattributeNodeFactory();

        public static NodeFactory<ModuleBuiltins.ModuleGetattributeNode> getInstance() {
            return MODULE_GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleGetattributeNode create() {
            return new ModuleGetattributeNodeGen();
        }

        /**
         * Three specializations: bit 0 handles a PythonModule with a TruffleString name, bit 1 a
         * PythonModule with a name of any type converted by the inlined cast helper, and bit 2
         * objects that isPythonModule rejects. The two module paths share their GetAttributeNode
         * and HandleGetattrExceptionNode children, and activating bit 1 clears bit 0.
         */
        @GeneratedBy(ModuleBuiltins.ModuleGetattributeNode.class)
        public static final class ModuleGetattributeNodeGen extends ModuleBuiltins.ModuleGetattributeNode {

            private static final InlineSupport.StateField STATE_0_ModuleGetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Name cast used only by the generic module path, with eleven state bits from bit 3
             * (bits 3 to 13) and three child slots.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(
                            InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                                            STATE_0_ModuleGetattributeNode_UPDATER.subUpdater(3, 11),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both module specializations: whichever activates first creates it, and the
             * other reuses it.
             */
            @Child private ObjectBuiltins.GetAttributeNode objectGetattrNode;
            /**
             * Follows the same sharing rule as objectGetattrNode. Its node class is defined
             * further down in this factory.
             */
            @Child private ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException;
            @Child @InlineSupport.UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field3_;

            private ModuleGetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                if ((state_ & 0b111) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(Object, Object, Node) */) {
                    // Both module specializations need a PythonModule first argument, so the cast
                    // is done once for them.
                    if ((state_ & 0b11) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */ && arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        // The string path is tried first. Once bit 1 is active, however, bit 0 has
                        // been cleared, and string names then take the generic path too.
                        if ((state_ & 0b1) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */ && arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            ObjectBuiltins.GetAttributeNode objectGetattrNode_ = this.objectGetattrNode;
                            ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException_ = this.handleException;
                            if (objectGetattrNode_ != null && handleException_ != null) {
                                return getattributeStr(frameValue, arg0Value_, arg1Value_, objectGetattrNode_, handleException_);
                            }
                        }
                        if ((state_ & 0b10) != 0 /* is-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                            ObjectBuiltins.GetAttributeNode objectGetattrNode_1 = this.objectGetattrNode;
                            ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException_1 = this.handleException;
                            if (objectGetattrNode_1 != null && handleException_1 != null) {
                                // The generic path hands over the untyped name and the cast
                                // helper, leaving any conversion to getattribute.
                                return getattribute(frameValue, arg0Value_, arg1Value, this, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode_1, handleException_1);
                            }
                        }
                    }
                    // For non-module objects the guard uses isPythonModule rather than instanceof,
                    // the same test the slow path applies before activating bit 2.
                    if ((state_ & 0b100) != 0 /* is-active getattribute(Object, Object, Node) */ && !(PGuards.isPythonModule(arg0Value))) {
                        return getattribute(arg0Value, arg1Value, this);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    // The string specialization is chosen only while the generic module one is
                    // inactive, so later string calls cannot bring bit 0 back once bit 1 exists.
                    if ((state_ & 0b10) == 0 /* is-not-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__shared = this.objectGetattrNode;
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__ = null;
                        // Reuses the child already created by the other module specialization, or
                        // creates and adopts a new one.
                        if (objectGetattrNode__shared != null) {
                            objectGetattrNode__ = objectGetattrNode__shared;
                        } else {
                            objectGetattrNode__ = insert(ObjectBuiltins.GetAttributeNode.create());
                            // A null result from create is an error here, because null is what
                            // marks the shared field as not yet set.
                            if (objectGetattrNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if the field is still unset, so a child that the other
                        // specialization already published is never replaced.
                        if (this.objectGetattrNode == null) {
                            VarHandle.storeStoreFence();
                            this.objectGetattrNode = objectGetattrNode__;
                        }
                        ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException__shared = this.handleException;
                        ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException__ = null;
                        if (handleException__shared != null) {
                            handleException__ = handleException__shared;
                        } else {
                            handleException__ = insert(HandleGetattrExceptionNodeGen.create());
                            if (handleException__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.handleException == null) {
                            VarHandle.storeStoreFence();
                            this.handleException = handleException__;
                        }
                        state_0_ = state_ = state_ | 0b1;
                        return getattributeStr(frameValue, arg0Value_, arg1Value_, objectGetattrNode__, handleException__);
                    } else {
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__shared = this.objectGetattrNode;
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__ = null;
                        if (objectGetattrNode__shared != null) {
                            objectGetattrNode__ = objectGetattrNode__shared;
                        } else {
                            objectGetattrNode__ = insert(ObjectBuiltins.GetAttributeNode.create());
                            if (objectGetattrNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.objectGetattrNode == null) {
                            VarHandle.storeStoreFence();
                            this.objectGetattrNode = objectGetattrNode__;
                        }
                        ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException__shared = this.handleException;
                        ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException__ = null;
                        if (handleException__shared != null) {
                            handleException__ = handleException__shared;
                        } else {
                            handleException__ = insert(HandleGetattrExceptionNodeGen.create());
                            if (handleException__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.handleException == null) {
                            VarHandle.storeStoreFence();
                            this.handleException = handleException__;
                        }
                        // Clears bit 0 and sets bit 1. With state 0b001, for example, the mask
                        // gives 0b000 and the result is 0b010; with 0b101 it becomes 0b110,
                        // keeping the non-module bit.
                        state_0_ = state_ = (state_ & 0xfffffffe) | 0b10;
                        return getattribute(frameValue, arg0Value_, arg1Value, this, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode__, handleException__);
                    }
                } else {
                    // An object that is not a PythonModule instance but that isPythonModule still
                    // accepts matches no specialization and is rejected.
                    if (!(PGuards.isPythonModule(arg0Value))) {
                        state_0_ = state_ = state_ | 0b100;
                        return getattribute(arg0Value, arg1Value, this);
                    } else {
                        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                    }
                }
            }

            /**
             * Entry for callers that already hold the name as a TruffleString. It follows the same
             * state checks as execute, but bit 0 needs no type test on the name, and a miss goes
             * to the same slow path.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_ = state_0_;
                if ((state_ & 0b111) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(Object, Object, Node) */) {
                    if ((state_ & 0b11) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */ && arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if ((state_ & 0b1) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */) {
                            ObjectBuiltins.GetAttributeNode objectGetattrNode_ = this.objectGetattrNode;
                            ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException_ = this.handleException;
                            if (objectGetattrNode_ != null && handleException_ != null) {
                                return getattributeStr(frameValue, arg0Value_, arg1Value, objectGetattrNode_, handleException_);
                            }
                        }
                        if ((state_ & 0b10) != 0 /* is-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                            ObjectBuiltins.GetAttributeNode objectGetattrNode_1 = this.objectGetattrNode;
                            ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode handleException_1 = this.handleException;
                            if (objectGetattrNode_1 != null && handleException_1 != null) {
                                return getattribute(frameValue, arg0Value_, arg1Value, this, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode_1, handleException_1);
                            }
                        }
                    }
                    if ((state_ & 0b100) != 0 /* is-active getattribute(Object, Object, Node) */ && !(PGuards.isPythonModule(arg0Value))) {
                        return getattribute(arg0Value, arg1Value, this);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }
        }

        /**
         * Node with one specialization and typed parameters (module, name and caught PException),
         * so it needs no type checks. The first call creates its three cached children, and every
         * later call takes the fast path.
         */
        @GeneratedBy(ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode.class)
        protected static final class HandleGetattrExceptionNodeGen extends ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode {

            private static final InlineSupport.StateField STATE_0_HandleGetattrExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the flag; this exception-class profile takes 21 bits from bit 1
             * (bits 1 to 21) and three child slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                            STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(1, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field3_", Node.class)));
            /**
             * Two-bit condition profile at bits 22 and 23.
             */
            private static final InlinedConditionProfile INLINED_CUSTOM_GET_ATTR_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(22, 2)));
            /**
             * Cast helper at bits 24 to 31. With 1 + 21 + 2 + 8 = 32 bits, state_0_ is now
             * completely used.
             */
            private static final CastToTruffleStringNode INLINED_CAST_NAME_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(24, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNameToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNameToStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNameToStringNode__field3_", Node.class)));
            /**
             * A second state int is needed because state_0_ has no bits left, so the raise helper
             * takes bit 0 of state_1_.
             */
            private static final InlineSupport.StateField STATE_1_HandleGetattrExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_1_HandleGetattrExceptionNode_UPDATER.subUpdater(0, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field3_;
            /**
             * Three children used by getattribute. executeAndSpecialize sets them together, and
             * the fast path requires all three.
             */
            @Child private ReadAttributeFromObjectNode readGetattr_;
            @Child private CallNode callNode_;
            @Child private PyObjectIsTrueNode castToBooleanNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castNameToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castNameToStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castNameToStringNode__field3_;

            private HandleGetattrExceptionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, PythonModule arg0Value, TruffleString arg1Value, PException arg2Value) {
                int state_ = state_0_;
                // Only bit 0 of state_0_ is tested here; the remaining bits belong to the inlined
                // helpers.
                if ((state_ & 0b1) != 0) {
                    ReadAttributeFromObjectNode readGetattr__ = this.readGetattr_;
                    CallNode callNode__ = this.callNode_;
                    PyObjectIsTrueNode castToBooleanNode__ = this.castToBooleanNode_;
                    if (readGetattr__ != null && callNode__ != null && castToBooleanNode__ != null) {
                        return getattribute(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_IS_ATTR_ERROR_, readGetattr__, INLINED_CUSTOM_GET_ATTR_, callNode__, castToBooleanNode__, INLINED_CAST_NAME_TO_STRING_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * No argument checks are needed because the parameter types already match the only
             * specialization, so this method never fails to specialize.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, PythonModule arg0Value, TruffleString arg1Value, PException arg2Value) {
                int state_ = state_0_;
                ReadAttributeFromObjectNode readGetattr__ = insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readGetattr_ = readGetattr__;
                CallNode callNode__ = insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                PyObjectIsTrueNode castToBooleanNode__ = insert(PyObjectIsTrueNode.create());
                Objects.requireNonNull(castToBooleanNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.castToBooleanNode_ = castToBooleanNode__;
                // Set after all three children are stored, so the next call finds them non-null
                // and stays on the fast path.
                state_0_ = state_ = state_ | 0b1;
                return getattribute(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_IS_ATTR_ERROR_, readGetattr__, INLINED_CUSTOM_GET_ATTR_, callNode__, castToBooleanNode__, INLINED_CAST_NAME_TO_STRING_NODE_, INLINED_RAISE_NODE_);
            }

            /**
             * Used by the attribute lookup node above to create its shared exception handler.
             */
            @NeverDefault
            public static ModuleBuiltins.ModuleGetattributeNode.HandleGetattrExceptionNode create() {
                return new HandleGetattrExceptionNodeGen();
            }
        }
    }

    /**
     * Package-private factory, unlike the public ones above, for a two-argument node built without
     * constructor arguments.
     */
    @GeneratedBy(ModuleBuiltins.AnnotationsNode.class)
    static final class AnnotationsNodeFactory implements NodeFactory<ModuleBuiltins.AnnotationsNode> {

        private AnnotationsNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.AnnotationsNode> getNodeClass() {
            return ModuleBuiltins.AnnotationsNode.class;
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
        public ModuleBuiltins.AnnotationsNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final AnnotationsNodeFactory ANNOTATIONS_NODE_FACTORY_INSTANCE = new AnnotationsNodeFactory();

        /**
         * Package-private like the class, so code outside the package reaches this factory only
         * through getFactories.
         */
        static NodeFactory<ModuleBuiltins.AnnotationsNode> getInstance() {
            return ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.AnnotationsNode create() {
            return new AnnotationsNodeGen();
        }

        /**
         * Three specializations, chosen by the second argument alone: get when isNoValue accepts
         * it (bit 0), delete when isDeleteMarker does (bit 1), and set for anything else (bit 2).
         * get and delete share read, all three share write, and the first argument is never
         * type-checked.
         */
        @GeneratedBy(ModuleBuiltins.AnnotationsNode.class)
        static final class AnnotationsNodeGen extends ModuleBuiltins.AnnotationsNode {

            private static final InlineSupport.StateField STATE_0_AnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Branch profile for get at bit 3; the raise helper used by delete follows at bit 4.
             */
            private static final InlinedBranchProfile INLINED_GET_CREATE_ANNOTATIONS_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_AnnotationsNode_UPDATER.subUpdater(3, 1)));
            private static final PRaiseNode INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_AnnotationsNode_UPDATER.subUpdater(4, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared children, created once by whichever specialization first needs them.
             */
            @Child private ReadAttributeFromObjectNode read;
            @Child private WriteAttributeToObjectNode write;

            private AnnotationsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                if ((state_ & 0b111) != 0 /* is-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) || delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) || set(Object, Object, WriteAttributeToObjectNode) */) {
                    if ((state_ & 0b1) != 0 /* is-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) */) {
                        ReadAttributeFromObjectNode read_ = this.read;
                        WriteAttributeToObjectNode write_ = this.write;
                        // Each branch still checks its own guard, because an active bit only means
                        // that specialization has run before, not that this value fits it.
                        if (read_ != null && write_ != null && PGuards.isNoValue(arg1Value)) {
                            return get(arg0Value, arg1Value, this, read_, write_, INLINED_GET_CREATE_ANNOTATIONS_);
                        }
                    }
                    if ((state_ & 0b10) != 0 /* is-active delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */) {
                        ReadAttributeFromObjectNode read_1 = this.read;
                        WriteAttributeToObjectNode write_1 = this.write;
                        if (read_1 != null && write_1 != null && PGuards.isDeleteMarker(arg1Value)) {
                            return delete(arg0Value, arg1Value, this, read_1, write_1, INLINED_DELETE_RAISE_NODE_);
                        }
                    }
                    if ((state_ & 0b100) != 0 /* is-active set(Object, Object, WriteAttributeToObjectNode) */) {
                        WriteAttributeToObjectNode write_2 = this.write;
                        // set runs only if fallbackGuard_ confirms that get or delete would not
                        // have taken this value.
                        if (write_2 != null && fallbackGuard_(state_, arg0Value, arg1Value)) {
                            return set(arg0Value, arg1Value, write_2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                // Classifies the second argument in a fixed order: no-value first, then delete
                // marker, then everything else.
                if (PGuards.isNoValue(arg1Value)) {
                    ReadAttributeFromObjectNode read__shared = this.read;
                    ReadAttributeFromObjectNode read__ = null;
                    if (read__shared != null) {
                        read__ = read__shared;
                    } else {
                        read__ = insert(ReadAttributeFromObjectNode.create());
                        if (read__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read__;
                    }
                    WriteAttributeToObjectNode write__shared = this.write;
                    WriteAttributeToObjectNode write__ = null;
                    if (write__shared != null) {
                        write__ = write__shared;
                    } else {
                        write__ = insert(WriteAttributeToObjectNode.create());
                        if (write__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write__;
                    }
                    state_0_ = state_ = state_ | 0b1;
                    return get(arg0Value, arg1Value, this, read__, write__, INLINED_GET_CREATE_ANNOTATIONS_);
                } else if (PGuards.isDeleteMarker(arg1Value)) {
                    // delete needs both children. Whichever of them get already created is reused,
                    // and only the missing ones are made here.
                    ReadAttributeFromObjectNode read__shared = this.read;
                    ReadAttributeFromObjectNode read__ = null;
                    if (read__shared != null) {
                        read__ = read__shared;
                    } else {
                        read__ = insert(ReadAttributeFromObjectNode.create());
                        if (read__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read__;
                    }
                    WriteAttributeToObjectNode write__shared = this.write;
                    WriteAttributeToObjectNode write__ = null;
                    if (write__shared != null) {
                        write__ = write__shared;
                    } else {
                        write__ = insert(WriteAttributeToObjectNode.create());
                        if (write__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write__;
                    }
                    state_0_ = state_ = state_ | 0b10;
                    return delete(arg0Value, arg1Value, this, read__, write__, INLINED_DELETE_RAISE_NODE_);
                } else {
                    // set needs only the writer, so read stays null if set is the only
                    // specialization that has run.
                    WriteAttributeToObjectNode write__shared = this.write;
                    WriteAttributeToObjectNode write__ = null;
                    if (write__shared != null) {
                        write__ = write__shared;
                    } else {
                        write__ = insert(WriteAttributeToObjectNode.create());
                        if (write__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write__;
                    }
                    state_0_ = state_ = state_ | 0b100;
                    return set(arg0Value, arg1Value, write__);
                }
            }

            /**
             * Takes the state snapshot and excludes only values whose specialization is not yet
             * active. With state 0b100 and a no-value argument it returns false, sending the call
             * to the slow path, which activates get.
             */
            private boolean fallbackGuard_(int state_, Object arg0Value, Object arg1Value) {
                if (((state_ & 0b1)) == 0 /* is-not-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) */ && PGuards.isNoValue(arg1Value)) {
                    return false;
                }
                if (((state_ & 0b10)) == 0 /* is-not-active delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */ && PGuards.isDeleteMarker(arg1Value)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Factory for a one-argument node, package-private like the annotations factory.
     */
    @GeneratedBy(ModuleBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ModuleBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ReprNode> getNodeClass() {
            return ModuleBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single untyped slot for the value to represent.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ModuleBuiltins.ReprNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Reachable outside the package only through getFactories.
         */
        static NodeFactory<ModuleBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ModuleBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Node without specialization bits. execute always calls repr with the current
         * PythonContext and the inlined method-call helper, so there is no slow path and no
         * UnsupportedSpecializationException here.
         */
        @GeneratedBy(ModuleBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ModuleBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Method-call helper taking ten bits from bit 0 (bits 0 to 9) and eleven child slots.
             * state_0_ exists only to hold its state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The context is fetched from this node on each call instead of being kept in a
                // field.
                return repr(frameValue, arg0Value, this, PythonContext.get(this), INLINED_CALL_METHOD_);
            }
        }
    }

    /**
     * Returns the seven factories in a fixed, unmodifiable list, with ModuleNewNodeFactory before
     * ModuleNodeFactory. This is the only public path to the annotations and repr factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ModuleNewNodeFactory.getInstance(), ModuleNodeFactory.getInstance(), ModuleDirNodeFactory.getInstance(), ModuleDictNodeFactory.getInstance(),
                        ModuleGetattributeNodeFactory.getInstance(), AnnotationsNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }
}
