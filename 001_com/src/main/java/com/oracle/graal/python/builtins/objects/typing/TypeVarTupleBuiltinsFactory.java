/*
 * Creates the nodes that run eight builtins of the TypeVarTuple type, from building an instance
 * out of two frame arguments through to reduce. Each singleton factory makes one node subclass.
 * That subclass's execute checks a bit in state_0_ and the receiver's Java type, then calls the
 * matching static method of TypeVarTupleBuiltins. On a miss the node leaves compiled code, sets
 * the bit in executeAndSpecialize and makes the same call, or throws
 * UnsupportedSpecializationException for an unsupported type. Inlined helper nodes keep their
 * state in bit ranges of the host's int fields and in its reference fields, and getFactories
 * gathers all eight factories.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class only: it has no instance state, and every factory below is reached through its
 * static getInstance or through getFactories.
 */
@GeneratedBy(TypeVarTupleBuiltins.class)
public final class TypeVarTupleBuiltinsFactory {

  /**
   * Factory for the node that builds a new PTypeVarTuple; unlike the other factories here it takes
   * its argument-reading child nodes at creation time instead of receiving argument values from a
   * caller.
   */
  @GeneratedBy(TypeVarTupleBuiltins.TypeVarTupleNode.class)
  static final class TypeVarTupleNodeFactory implements NodeFactory<TypeVarTupleBuiltins.TypeVarTupleNode> {
    @Override
    public Class<TypeVarTupleBuiltins.TypeVarTupleNode> getNodeClass() {
      return TypeVarTupleBuiltins.TypeVarTupleNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
      // Two ReadArgumentNode entries: the node pulls two values out of the frame, the first passed
      // on untyped and the second required to be a TruffleString.
      return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
      // One constructor shape: a single ReadArgumentNode array holding the readers for both
      // arguments.
      return List.of(List.of(ReadArgumentNode[].class));
    }

    @Override
    public TypeVarTupleBuiltins.TypeVarTupleNode createNode(java.lang.Object... arguments) {
      // A null array is accepted as matching the shape, because the instanceof test alone would
      // reject null; any other count or type of arguments is refused.
      if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
        return create((ReadArgumentNode[])arguments[0]);
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    /**
     * Single shared instance; the private constructor keeps callers on getInstance so no second
     * factory is made.
     */
    private static final TypeVarTupleNodeFactory TYPE_VAR_TUPLE_NODE_FACTORY_INSTANCE = new TypeVarTupleNodeFactory();

    private TypeVarTupleNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.TypeVarTupleNode> getInstance() {
      return TYPE_VAR_TUPLE_NODE_FACTORY_INSTANCE;
    }

    /**
     * Always returns a fresh node, so a cache that stores the result never sees null.
     */
    @NeverDefault
    public static TypeVarTupleBuiltins.TypeVarTupleNode create(ReadArgumentNode[] arguments) {
      return new TypeVarTupleNodeGen(arguments);
    }

    @GeneratedBy(TypeVarTupleBuiltins.TypeVarTupleNode.class)
    static final class TypeVarTupleNodeGen extends TypeVarTupleBuiltins.TypeVarTupleNode {
      /**
       * Handle over state_0_ used to carve sub-ranges for inlined helpers: bit 0 marks the
       * newTypeVarTuple specialization as active, bit 1 belongs to the inlined CallerNode, and
       * bits 2 to 28 belong to the inlined set-attribute node, so 29 of the 32 bits are taken.
       */
      private static final InlineSupport.StateField STATE_0_TypeVarTupleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

      /**
       * One static helper object serves every instance of this node, because it holds no per-node
       * data itself; it reads and writes the one state bit and the three callerNode__field fields
       * of whichever node it runs for. The field names are looked up as strings, so renaming those
       * fields would break this lookup.
       */
      private static final TypingModuleBuiltins.CallerNode INLINED_CALLER_NODE_ = TypingModuleBuiltinsFactory.CallerNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallerNode.class, STATE_0_TypeVarTupleNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field3_", Node.class)));

      /**
       * Second state word, needed because the set-attribute helper needs 27 + 14 = 41 state bits,
       * more than remain free in state_0_.
       */
      private static final InlineSupport.StateField STATE_1_TypeVarTupleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

      /**
       * Set-attribute helper spread over two ints: 27 bits of state_0_ starting at bit 2 and the
       * low 14 bits of state_1_. It also uses eleven reference fields, field2 to field12, of which
       * field4 holds an Object and the rest Nodes.
       */
      private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_TypeVarTupleNode_UPDATER.subUpdater(2, 27), STATE_1_TypeVarTupleNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));

      /**
       * Reader for the first argument, evaluated on every execute before any type check.
       */
      @Child
      private ReadArgumentNode arguments0_;

      /**
       * Reader for the second argument, whose value must be a TruffleString for the specialization
       * to apply.
       */
      @Child
      private ReadArgumentNode arguments1_;

      /**
       * Bit 0 records that the single specialization is active; the other bits are owned by the
       * inlined helpers and are only touched through the StateField sub-updaters.
       */
      @CompilationFinal
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private int state_0_;

      /**
       * Only its low 14 bits are used, all by the inlined set-attribute helper.
       */
      @CompilationFinal
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private int state_1_;

      /**
       * Storage for the inlined CallerNode, reached only through the ReferenceField handle built
       * from this exact name.
       */
      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callerNode__field1_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callerNode__field2_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callerNode__field3_;

      /**
       * Cached shape lookup node, written once in executeAndSpecialize; execute treats null as
       * not-yet-published and falls back to the slow path.
       */
      @Child
      private TypeNodes.GetInstanceShape getInstanceShape_;

      /**
       * First of the reference fields owned by the inlined set-attribute helper; like the
       * callerNode fields, it is found by its name string.
       */
      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field2_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field3_;

      /**
       * Unlike its neighbours, this slot holds a plain Object and is marked compilation-final
       * rather than as a child, so whatever it holds is not adopted into the node tree.
       */
      @CompilationFinal
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Object setAttrNode__field4_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field5_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field6_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field7_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field8_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field9_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field10_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field11_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node setAttrNode__field12_;


      /**
       * Only the first two entries of the array are used, after passing through createCasts;
       * entries past index 1 are ignored, and a null or shorter array leaves the missing reader
       * fields null.
       */
      private TypeVarTupleNodeGen(ReadArgumentNode[] arguments) {
        ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
        this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
        this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
      }

      @Override
      public Object execute(VirtualFrame frameValue) {
        // Both arguments are read before the state check, so each reader runs exactly once per
        // call; the slow path receives these values instead of reading the frame again.
        int state_0 = state_0_;
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        // Fast path needs both the active bit and a TruffleString second argument. A non-string
        // such as an int falls through to executeAndSpecialize even after specialization.
        if ((state_0 & 0b1) != 0 /* is-active newTypeVarTuple(VirtualFrame, Object, TruffleString, Node, PythonLanguage, CallerNode, GetInstanceShape, PyObjectSetAttr) */ && arguments1Value_ instanceof TruffleString) {
          TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
          TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
          // The state bit alone is not trusted; the cached node must also be visible, matching the
          // publish order used in executeAndSpecialize.
          if (getInstanceShape__ != null) {
            Node inliningTarget__ = this;
            // The language and the inlining target (this node) are fetched per call rather than
            // cached in fields.
            PythonLanguage language__ = PythonLanguage.get(this);
            return TypeVarTupleBuiltins.TypeVarTupleNode.newTypeVarTuple(frameValue, arguments0Value_, arguments1Value__, inliningTarget__, language__, INLINED_CALLER_NODE_, getInstanceShape__, INLINED_SET_ATTR_NODE_);
          }
        }
        // Leaving compiled code here lets the new specialization state be recorded; the compiled
        // code that assumed the old state is discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
      }

      /**
       * Slow path: installs the shape cache, marks the specialization active and performs the same
       * call as the fast path, so the first call and later calls give the same result.
       */
      private PTypeVarTuple executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
        int state_0 = state_0_;
        PythonLanguage language__ = null;
        Node inliningTarget__ = null;
        if (arguments1Value instanceof TruffleString) {
          TruffleString arguments1Value_ = (TruffleString) arguments1Value;
          inliningTarget__ = this;
          language__ = PythonLanguage.get(this);
          // insert adopts the new node as a child of this one before it is stored, so the node
          // tree sees it as a child.
          TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
          // Guards the cache rule that the initializer never yields null, which the null test in
          // execute relies on to mean not yet initialized.
          Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          // Fence orders the field write before the state update below, so a reader that sees bit
          // 0 set also finds getInstanceShape_ filled in.
          VarHandle.storeStoreFence();
          this.getInstanceShape_ = getInstanceShape__;
          // Sets only bit 0; bits 1 to 28 belong to the inlined helpers, and OR-ing keeps whatever
          // they already hold.
          state_0 = state_0 | 0b1 /* add-active newTypeVarTuple(VirtualFrame, Object, TruffleString, Node, PythonLanguage, CallerNode, GetInstanceShape, PyObjectSetAttr) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.TypeVarTupleNode.newTypeVarTuple(frameValue, arguments0Value, arguments1Value_, inliningTarget__, language__, INLINED_CALLER_NODE_, getInstanceShape__, INLINED_SET_ATTR_NODE_);
        }
        // Reached only when the second argument is not a TruffleString; both reader nodes and both
        // values go into the exception so the error can point at the offending argument.
        throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
      }

    }
  }

  /**
   * Public, unlike most factories here, so code outside this package can make name-getter nodes
   * directly.
   */
  @GeneratedBy(TypeVarTupleBuiltins.GetNameNode.class)
  public static final class GetNameNodeFactory implements NodeFactory<TypeVarTupleBuiltins.GetNameNode> {
    @Override
    public Class<TypeVarTupleBuiltins.GetNameNode> getNodeClass() {
      return TypeVarTupleBuiltins.GetNameNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
      // One Node entry: the node takes one value, the receiver, passed in by its caller.
      return List.of(Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
      // No constructor arguments, so createNode accepts only an empty argument array.
      return List.of(List.of());
    }

    @Override
    public TypeVarTupleBuiltins.GetNameNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

    private GetNameNodeFactory() {
    }

    public static NodeFactory<TypeVarTupleBuiltins.GetNameNode> getInstance() {
      return GET_NAME_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.GetNameNode create() {
      return new GetNameNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.GetNameNode.class)
    public static final class GetNameNodeGen extends TypeVarTupleBuiltins.GetNameNode {
      /**
       * Only bit 0 is ever set, which is why execute can test the whole int against zero.
       */
      @CompilationFinal
      private int state_0_;

      private GetNameNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        // Any receiver that is not a PTypeVarTuple, even after specialization, goes to the slow
        // path, which throws for it.
        if (state_0 != 0 /* is-active doName(PTypeVarTuple) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          return TypeVarTupleBuiltins.GetNameNode.doName(arg0Value_);
        }
        // Happens once on the first call; later calls with a PTypeVarTuple stay on the fast path.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
      }

      /**
       * Sets the bit and returns the name on the first valid call; there is no cache to build, so
       * no fence is needed.
       */
      private TruffleString executeAndSpecialize(Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          state_0 = state_0 | 0b1 /* add-active doName(PTypeVarTuple) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.GetNameNode.doName(arg0Value_);
        }
        // null stands in for the child-node array because this node reads no arguments itself; the
        // caller supplies the receiver.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.ReprNode.class)
  static final class ReprNodeFactory implements NodeFactory<TypeVarTupleBuiltins.ReprNode> {
    @Override
    public Class<TypeVarTupleBuiltins.ReprNode> getNodeClass() {
      return TypeVarTupleBuiltins.ReprNode.class;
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
    public TypeVarTupleBuiltins.ReprNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

    private ReprNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.ReprNode> getInstance() {
      return REPR_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.ReprNode create() {
      return new ReprNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.ReprNode.class)
    static final class ReprNodeGen extends TypeVarTupleBuiltins.ReprNode {
      /**
       * Bit 0 marks the repr specialization active; no other bits are used.
       */
      @CompilationFinal
      private int state_0_;

      private ReprNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        // The type check stays even once specialized, so a receiver of any other type is routed to
        // the throw below.
        if (state_0 != 0 /* is-active repr(PTypeVarTuple) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          return TypeVarTupleBuiltins.ReprNode.repr(arg0Value_);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
      }

      /**
       * First-call path: records the specialization and computes the repr directly.
       */
      private TruffleString executeAndSpecialize(Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          state_0 = state_0 | 0b1 /* add-active repr(PTypeVarTuple) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.ReprNode.repr(arg0Value_);
        }
        throw new UnsupportedSpecializationException(this, null, arg0Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.IterNode.class)
  static final class IterNodeFactory implements NodeFactory<TypeVarTupleBuiltins.IterNode> {
    @Override
    public Class<TypeVarTupleBuiltins.IterNode> getNodeClass() {
      return TypeVarTupleBuiltins.IterNode.class;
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
    public TypeVarTupleBuiltins.IterNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

    private IterNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.IterNode> getInstance() {
      return ITER_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.IterNode create() {
      return new IterNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.IterNode.class)
    static final class IterNodeGen extends TypeVarTupleBuiltins.IterNode {
      /**
       * Bit 0 marks the iter specialization active; bits 1 to 6 are given to the inlined
       * UnpackNode below.
       */
      private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

      /**
       * Unpack helper shared statically by all IterNodeGen instances; its per-node state lives in
       * six bits of state_0_ and six unpackNode__field reference fields found by name.
       */
      private static final TypingModuleBuiltins.UnpackNode INLINED_UNPACK_NODE_ = TypingModuleBuiltinsFactory.UnpackNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.UnpackNode.class, STATE_0_IterNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackNode__field6_", Node.class)));

      /**
       * Mixes the specialization flag with the helper's state bits, so the fast path masks bit 0
       * instead of comparing the whole int with zero.
       */
      @CompilationFinal
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private int state_0_;

      /**
       * First of six reference slots for the inlined unpack helper; renaming any of them breaks
       * the name lookup in INLINED_UNPACK_NODE_.
       */
      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field1_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field2_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field3_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field4_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field5_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node unpackNode__field6_;


      private IterNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        // Masking matters here: the helper may set bits 1 to 6, so a nonzero state alone would not
        // prove that iter is active.
        if ((state_0 & 0b1) != 0 /* is-active iter(VirtualFrame, PTypeVarTuple, Node, PythonLanguage, UnpackNode) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          Node inliningTarget__ = this;
          // Frame, language and helper are all passed so iter can run the unpack helper in this
          // node's context.
          PythonLanguage language__ = PythonLanguage.get(this);
          return TypeVarTupleBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, language__, INLINED_UNPACK_NODE_);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
      }

      /**
       * Records bit 0 and performs the call; the helper's own bits are left for the helper to
       * manage.
       */
      private PythonObject executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        PythonLanguage language__ = null;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          inliningTarget__ = this;
          language__ = PythonLanguage.get(this);
          state_0 = state_0 | 0b1 /* add-active iter(VirtualFrame, PTypeVarTuple, Node, PythonLanguage, UnpackNode) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, language__, INLINED_UNPACK_NODE_);
        }
        throw new UnsupportedSpecializationException(this, null, arg0Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.TypingSubstNode.class)
  static final class TypingSubstNodeFactory implements NodeFactory<TypeVarTupleBuiltins.TypingSubstNode> {
    @Override
    public Class<TypeVarTupleBuiltins.TypingSubstNode> getNodeClass() {
      return TypeVarTupleBuiltins.TypingSubstNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
      // Two entries: the PTypeVarTuple receiver and the value being substituted.
      return List.of(Node.class, Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
      return List.of(List.of());
    }

    @Override
    public TypeVarTupleBuiltins.TypingSubstNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final TypingSubstNodeFactory TYPING_SUBST_NODE_FACTORY_INSTANCE = new TypingSubstNodeFactory();

    private TypingSubstNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.TypingSubstNode> getInstance() {
      return TYPING_SUBST_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.TypingSubstNode create() {
      return new TypingSubstNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.TypingSubstNode.class)
    static final class TypingSubstNodeGen extends TypeVarTupleBuiltins.TypingSubstNode {
      /**
       * Bit 0 alone records the specialization, so execute can test the whole int against zero.
       */
      @CompilationFinal
      private int state_0_;

      private TypingSubstNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Only the first argument is type-checked; the second goes to doTypingSubst as it is,
        // whatever its type.
        if (state_0 != 0 /* is-active doTypingSubst(PTypeVarTuple, Object, Node) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          Node inliningTarget__ = this;
          // This node is passed as the inlining target, presumably for raising errors or running
          // inlined helpers, though it has none of its own.
          return TypeVarTupleBuiltins.TypingSubstNode.doTypingSubst(arg0Value_, arg1Value, inliningTarget__);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value, arg1Value);
      }

      private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          inliningTarget__ = this;
          state_0 = state_0 | 0b1 /* add-active doTypingSubst(PTypeVarTuple, Object, Node) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.TypingSubstNode.doTypingSubst(arg0Value_, arg1Value, inliningTarget__);
        }
        // Both values go into the exception, although only the first one's type decided the
        // failure.
        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.TypingPrepareSubstNode.class)
  static final class TypingPrepareSubstNodeFactory implements NodeFactory<TypeVarTupleBuiltins.TypingPrepareSubstNode> {
    @Override
    public Class<TypeVarTupleBuiltins.TypingPrepareSubstNode> getNodeClass() {
      return TypeVarTupleBuiltins.TypingPrepareSubstNode.class;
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
    public TypeVarTupleBuiltins.TypingPrepareSubstNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final TypingPrepareSubstNodeFactory TYPING_PREPARE_SUBST_NODE_FACTORY_INSTANCE = new TypingPrepareSubstNodeFactory();

    private TypingPrepareSubstNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.TypingPrepareSubstNode> getInstance() {
      return TYPING_PREPARE_SUBST_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.TypingPrepareSubstNode create() {
      return new TypingPrepareSubstNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.TypingPrepareSubstNode.class)
    static final class TypingPrepareSubstNodeGen extends TypeVarTupleBuiltins.TypingPrepareSubstNode {
      /**
       * Bit 0 marks the specialization active; bits 1 to 3 belong to the inlined
       * CallTypingFuncObjectNode.
       */
      private static final InlineSupport.StateField STATE_0_TypingPrepareSubstNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

      /**
       * Helper shared by every instance of this node; it uses three state bits and three reference
       * fields of the node it runs for.
       */
      private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_TypingPrepareSubstNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));

      @CompilationFinal
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private int state_0_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callTypingFuncObjectNode__field1_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callTypingFuncObjectNode__field2_;

      @Child
      @SuppressWarnings("unused")
      @InlineSupport.UnsafeAccessedField
      private Node callTypingFuncObjectNode__field3_;


      private TypingPrepareSubstNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // The mask on bit 0 is needed because the helper's bits 1 to 3 can make state_0_ nonzero
        // without the specialization being active.
        if ((state_0 & 0b1) != 0 /* is-active doTypingPrepareSubst(VirtualFrame, PTypeVarTuple, Object, Object, Node, CallTypingFuncObjectNode) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          Node inliningTarget__ = this;
          // Both trailing arguments are handed on without checks, along with the frame the helper
          // needs to make its call.
          return TypeVarTupleBuiltins.TypingPrepareSubstNode.doTypingPrepareSubst(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
      }

      /**
       * First valid call sets bit 0 and delegates; only the receiver's type can cause the
       * exception below.
       */
      private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
          Object arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          inliningTarget__ = this;
          state_0 = state_0 | 0b1 /* add-active doTypingPrepareSubst(VirtualFrame, PTypeVarTuple, Object, Object, Node, CallTypingFuncObjectNode) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.TypingPrepareSubstNode.doTypingPrepareSubst(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
        }
        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.MroEntriesNode.class)
  static final class MroEntriesNodeFactory implements NodeFactory<TypeVarTupleBuiltins.MroEntriesNode> {
    @Override
    public Class<TypeVarTupleBuiltins.MroEntriesNode> getNodeClass() {
      return TypeVarTupleBuiltins.MroEntriesNode.class;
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
    public TypeVarTupleBuiltins.MroEntriesNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

    private MroEntriesNodeFactory() {
    }

    static NodeFactory<TypeVarTupleBuiltins.MroEntriesNode> getInstance() {
      return MRO_ENTRIES_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.MroEntriesNode create() {
      return new MroEntriesNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeGen extends TypeVarTupleBuiltins.MroEntriesNode {
      /**
       * One bit used, so a nonzero state means the mro specialization is active.
       */
      @CompilationFinal
      private int state_0_;

      private MroEntriesNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // The second argument is not checked; mro receives it as given.
        if (state_0 != 0 /* is-active mro(PTypeVarTuple, Object, Node) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          Node inliningTarget__ = this;
          return TypeVarTupleBuiltins.MroEntriesNode.mro(arg0Value_, arg1Value, inliningTarget__);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value, arg1Value);
      }

      /**
       * Same record-then-call pattern as the other helper-free nodes; a receiver that is not a
       * PTypeVarTuple throws.
       */
      private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          inliningTarget__ = this;
          state_0 = state_0 | 0b1 /* add-active mro(PTypeVarTuple, Object, Node) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.MroEntriesNode.mro(arg0Value_, arg1Value, inliningTarget__);
        }
        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
      }

    }
  }

  @GeneratedBy(TypeVarTupleBuiltins.ReduceNode.class)
  public static final class ReduceNodeFactory implements NodeFactory<TypeVarTupleBuiltins.ReduceNode> {
    @Override
    public Class<TypeVarTupleBuiltins.ReduceNode> getNodeClass() {
      return TypeVarTupleBuiltins.ReduceNode.class;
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
    public TypeVarTupleBuiltins.ReduceNode createNode(java.lang.Object... arguments) {
      if (arguments.length == 0) {
        return create();
      } else {
        throw new IllegalArgumentException("Invalid create signature.");
      }
    }

    private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

    private ReduceNodeFactory() {
    }

    public static NodeFactory<TypeVarTupleBuiltins.ReduceNode> getInstance() {
      return REDUCE_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeVarTupleBuiltins.ReduceNode create() {
      return new ReduceNodeGen();
    }

    @GeneratedBy(TypeVarTupleBuiltins.ReduceNode.class)
    public static final class ReduceNodeGen extends TypeVarTupleBuiltins.ReduceNode {
      /**
       * Holds only the active bit for the reduce specialization.
       */
      @CompilationFinal
      private int state_0_;

      private ReduceNodeGen() {
      }

      @Override
      public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        // Fast path requires both the bit and a PTypeVarTuple receiver; the result of reduce is
        // returned without conversion.
        if (state_0 != 0 /* is-active reduce(PTypeVarTuple) */ && arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          return TypeVarTupleBuiltins.ReduceNode.reduce(arg0Value_);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
      }

      /**
       * Declared to return Object, as reduce's result type is not narrowed here, unlike the name
       * and repr nodes.
       */
      private Object executeAndSpecialize(Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PTypeVarTuple) {
          PTypeVarTuple arg0Value_ = (PTypeVarTuple) arg0Value;
          state_0 = state_0 | 0b1 /* add-active reduce(PTypeVarTuple) */;
          state_0_ = state_0;
          return TypeVarTupleBuiltins.ReduceNode.reduce(arg0Value_);
        }
        // Thrown for any receiver that is not a PTypeVarTuple, with no child nodes to report.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
      }

    }
  }

  /**
   * Returns the eight singleton factories in one fixed order in an unmodifiable list; repeated
   * calls give the same factory instances.
   */
  public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
    return List.of(TypeVarTupleNodeFactory.getInstance(), GetNameNodeFactory.getInstance(), ReprNodeFactory.getInstance(), IterNodeFactory.getInstance(), TypingSubstNodeFactory.getInstance(), TypingPrepareSubstNodeFactory.getInstance(), MroEntriesNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
  }
}
