/*
 * Creates and runs the Truffle nodes behind the semaphore-lock builtins. getFactories returns one
 * singleton NodeFactory per builtin node class, and each factory's create method returns a
 * specializing subclass of that node. Each such subclass keeps an int state_0_ whose low bits
 * record which specializations it has seen. execute takes the quick route only when the matching
 * bit is set and the operand types fit. Otherwise it drops to the interpreter, invalidates
 * compiled code and calls executeAndSpecialize, which sets the bit, installs any cached child and
 * calls the same static method on the node class. Operands of an unexpected type end in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.AcquireNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.CountNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.EnterLockNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.ExitLockNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.GetHandleNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.GetKindNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.GetMaxValue;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.GetNameNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.GetValueNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.IsMineNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.IsZeroNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.RebuildNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.ReleaseLockNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.GraalPySemLockBuiltins.SemLockNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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

@GeneratedBy(GraalPySemLockBuiltins.class)
public final class GraalPySemLockBuiltinsFactory {

   /**
    * Wraps the fourteen factory singletons in an immutable list, in the order written here.
    * List.of rejects null elements, and each getInstance returns a static final field that is set
    * when its nested class initializes, so none is null. The raw NodeFactory array is accepted
    * through an unchecked conversion to the declared element type.
    */
   public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
      return List.of(new NodeFactory[] {SemLockNodeFactory.getInstance(), CountNodeFactory.getInstance(),
            IsMineNodeFactory.getInstance(), IsZeroNodeFactory.getInstance(), GetValueNodeFactory.getInstance(),
            GetHandleNodeFactory.getInstance(), GetNameNodeFactory.getInstance(), GetMaxValueFactory.getInstance(),
            GetKindNodeFactory.getInstance(), AcquireNodeFactory.getInstance(), EnterLockNodeFactory.getInstance(),
            RebuildNodeFactory.getInstance(), ReleaseLockNodeFactory.getInstance(),
            ExitLockNodeFactory.getInstance()});
   }

   /**
    * Factory for the node that builds a new PGraalPySemLock from six frame arguments. Unlike the
    * single-operand factories, it needs an array of ReadArgumentNode to create a node.
    */
   @GeneratedBy(GraalPySemLockBuiltins.SemLockNode.class)
   static final class SemLockNodeFactory implements NodeFactory<SemLockNode> {

      /**
       * Sole instance, returned by getInstance and so listed once by getFactories.
       */
      private static final SemLockNodeFactory SEM_LOCK_NODE_FACTORY_INSTANCE = new SemLockNodeFactory();

      /**
       * Private, so SEM_LOCK_NODE_FACTORY_INSTANCE stays the only instance of this factory.
       */
      private SemLockNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         // A single creation signature, made of one ReadArgumentNode array, which matches
         // create(ReadArgumentNode[]).
         return List.of(List
               .<Class<?>> of(
                     ReadArgumentNode[].class));
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         // Six argument readers, one for each value that execute reads and passes to construct, in
         // the same order as arguments0_ to arguments5_.
         return List.of(
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class);
      }

      @Override
      public Class<SemLockNode> getNodeClass() {
         return SemLockNode.class;
      }

      @Override
      public SemLockNode createNode(Object... arguments) {
         // Accepts exactly one argument, and it must be null or a ReadArgumentNode array. A null
         // element reaches create as null, and the node constructor turns that into six null
         // readers. Two arguments, no argument or an argument of another type all throw
         // IllegalArgumentException.
         if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
            return create((ReadArgumentNode[]) arguments[0]);
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<SemLockNode> getInstance() {
         return SEM_LOCK_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static SemLockNode create(ReadArgumentNode[] arguments) {
         return new SemLockNodeFactory.SemLockNodeGen(arguments);
      }

      /**
       * Specializing form of SemLockNode with one specialization, construct. Bit 0 of state_0_
       * marks it as active, and bit 1 belongs to the inlined PRaiseNode.
       */
      @GeneratedBy(GraalPySemLockBuiltins.SemLockNode.class)
      static final class SemLockNodeGen extends SemLockNode {

         /**
          * Updater over this class's state_0_, so inlined nodes can read and write their own slice
          * of the int through InlineSupport instead of owning separate fields.
          */
         private static final InlineSupport.StateField STATE_0_SemLockNode_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(),
               "state_0_");
         /**
          * A single static PRaiseNode whose state lives in bit 1 of each instance's state_0_
          * (subUpdater(1, 1): offset 1, width 1). The inliningTarget passed with it selects which
          * instance's field is used, so one object serves every SemLockNodeGen.
          */
         private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
               PRaiseNode.class,
               SemLockNodeGen.STATE_0_SemLockNode_UPDATER.subUpdater(1, 1)));

         /**
          * Readers for the six call arguments. Each is executed once, in index order, at the start
          * of every execute.
          */
         @Child
         private ReadArgumentNode arguments0_;
         @Child
         private ReadArgumentNode arguments1_;
         @Child
         private ReadArgumentNode arguments2_;
         @Child
         private ReadArgumentNode arguments3_;
         @Child
         private ReadArgumentNode arguments4_;
         @Child
         private ReadArgumentNode arguments5_;
         @CompilationFinal
         @UnsafeAccessedField
         private int state_0_;
         /**
          * Cached GetInstanceShape child, set on the first successful specialization and reused
          * afterwards. execute also checks it for null, so the route is taken only once the child
          * has been published.
          */
         @Child
         private TypeNodes.GetInstanceShape getInstanceShape_;

         /**
          * The array first goes through createCasts, inherited from SemLockNode. A null array, or
          * one with fewer than six entries, leaves the remaining readers null, and execute calls
          * all six, so callers must supply at least six.
          */
         private SemLockNodeGen(ReadArgumentNode[] arguments) {
            super();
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
            // Reads the state once into a local, so every check in this call sees the same value
            // even if another thread specializes at the same time.
            int state_0 = state_0_;
            // All six arguments are evaluated before any type test, so their side effects happen
            // even when the call later fails with UnsupportedSpecializationException.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            Object arguments2Value_ = this.arguments2_.execute(frameValue);
            Object arguments3Value_ = this.arguments3_.execute(frameValue);
            Object arguments4Value_ = this.arguments4_.execute(frameValue);
            Object arguments5Value_ = this.arguments5_.execute(frameValue);
            // Quick route: the bit must be set, arguments 1 to 3 must be boxed Integer, argument 4
            // a TruffleString and argument 5 a Boolean, while argument 0 passes as a plain Object.
            // For example, (x, 1, 1, 1, s, false) on a specialized node goes straight to
            // construct, but a Long in position 1 fails its instanceof test and falls through.
            if ((state_0 & 0b1) != 0 /* is-active construct(Object, int, int, int, TruffleString, boolean, Node, PythonLanguage, TypeNodes.GetInstanceShape, PRaiseNode) */
                  && arguments1Value_ instanceof Integer) {
               int arguments1Value__ = (int) arguments1Value_;
               if (arguments2Value_ instanceof Integer) {
                  int arguments2Value__ = (int) arguments2Value_;
                  if (arguments3Value_ instanceof Integer) {
                     int arguments3Value__ = (int) arguments3Value_;
                     if (arguments4Value_ instanceof TruffleString) {
                        TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                        if (arguments5Value_ instanceof Boolean) {
                           boolean arguments5Value__ = (boolean) arguments5Value_;
                           TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                           // A set bit alone is not enough; the cached shape node must also be
                           // visible to this thread. The fence in executeAndSpecialize guarantees
                           // that a non-null reference points to a fully built node.
                           if (getInstanceShape__ != null) {
                              Node inliningTarget__ = this;
                              // The language object is looked up on each call rather than kept in
                              // a field.
                              PythonLanguage language__ = PythonLanguage.get(this);
                              return SemLockNode.construct(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                           }
                        }
                     }
                  }
               }
            }
            // Any miss first discards compiled code that relied on the current state_0_, and only
            // then does the slow route change it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
         }

         /**
          * Slow route, run in the interpreter. It repeats the same type tests, and on a match it
          * creates and adopts the GetInstanceShape child, records bit 0 and performs the
          * construction. It returns PGraalPySemLock, which execute widens to Object.
          */
         private PGraalPySemLock executeAndSpecialize(Object arguments0Value, Object arguments1Value,
               Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            if (arguments1Value instanceof Integer) {
               int arguments1Value_ = (int) arguments1Value;
               if (arguments2Value instanceof Integer) {
                  int arguments2Value_ = (int) arguments2Value;
                  if (arguments3Value instanceof Integer) {
                     int arguments3Value_ = (int) arguments3Value;
                     if (arguments4Value instanceof TruffleString) {
                        TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                        if (arguments5Value instanceof Boolean) {
                           boolean arguments5Value_ = (boolean) arguments5Value;
                           inliningTarget__ = this;
                           language__ = PythonLanguage.get(this);
                           // insert adopts the new child into this node's tree before the child is
                           // stored or used.
                           TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                           // Enforces the rule that this cache never holds its default value. A
                           // null from the initializer stops here with a NullPointerException
                           // rather than being read later as an empty cache.
                           Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                           // Orders the child's construction before the field store, so a thread
                           // that sees a non-null getInstanceShape_ also sees the child's
                           // initialized fields.
                           VarHandle.storeStoreFence();
                           this.getInstanceShape_ = getInstanceShape__;
                           // The OR leaves bit 1, owned by the inlined raise node, untouched.
                           // After this store, the next matching call takes the quick route in
                           // execute.
                           state_0 = state_0 | 0b1 /* add-active construct(Object, int, int, int, TruffleString, boolean, Node, PythonLanguage, TypeNodes.GetInstanceShape, PRaiseNode) */;
                           state_0_ = state_0;
                           return SemLockNode.construct(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                     }
                  }
               }
            }
            // Reached when any of arguments 1 to 5 has the wrong boxed type. The exception carries
            // the six reader nodes and the six values for the error report.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
         }

      }

   }

   /**
    * Factory for the node that reads a count from a PGraalPySemLock. Like most factories below,
    * its create takes no parameters and the lock arrives as the operand of execute.
    */
   @GeneratedBy(GraalPySemLockBuiltins.CountNode.class)
   static final class CountNodeFactory implements NodeFactory<CountNode> {

      private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

      private CountNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         // An empty signature, so create takes no parameters.
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         // One operand, declared only as a generic Node, which is the value passed as arg0Value to
         // execute.
         return List.of(
               Node.class);
      }

      @Override
      public Class<CountNode> getNodeClass() {
         return CountNode.class;
      }

      @Override
      public CountNode createNode(Object... arguments) {
         // Only an empty argument array is accepted; any extra argument raises an error rather
         // than being ignored.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<CountNode> getInstance() {
         return COUNT_NODE_FACTORY_INSTANCE;
      }

      /**
       * Allocates a new node on each call, and the result is never null.
       */
      @NeverDefault
      public static CountNode create() {
         return new CountNodeFactory.CountNodeGen();
      }

      /**
       * Specializing form of CountNode with one specialization, getCount, which needs no cached
       * state beyond its active bit.
       */
      @GeneratedBy(GraalPySemLockBuiltins.CountNode.class)
      static final class CountNodeGen extends CountNode {

         /**
          * Zero until the first PGraalPySemLock arrives, then 1. Nothing in this class clears it
          * again.
          */
         @CompilationFinal
         private int state_0_;

         private CountNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Any non-zero state means getCount is active, because bit 0 is the only bit this node
            // uses.
            if (state_0 != 0 /* is-active getCount(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return CountNode.getCount(arg0Value_);
            }
            // A first call, or a call with a non-lock argument, lands here and invalidates
            // compiled code before state_0_ changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Returns int, which execute boxes on the specializing call. Any argument that is not a
          * PGraalPySemLock throws UnsupportedSpecializationException; the node has no argument
          * children to report, hence the null array.
          */
         private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getCount(PGraalPySemLock) */;
               state_0_ = state_0;
               return CountNode.getCount(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that answers isMine for a PGraalPySemLock; its create
    * takes no parameters.
    */
   @GeneratedBy(GraalPySemLockBuiltins.IsMineNode.class)
   static final class IsMineNodeFactory implements NodeFactory<IsMineNode> {

      /**
       * Singleton returned by getInstance and listed by getFactories.
       */
      private static final IsMineNodeFactory IS_MINE_NODE_FACTORY_INSTANCE = new IsMineNodeFactory();

      private IsMineNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<IsMineNode> getNodeClass() {
         return IsMineNode.class;
      }

      @Override
      public IsMineNode createNode(Object... arguments) {
         // Rejects any call that passes arguments, because IsMineNodeGen has only a no-argument
         // constructor.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<IsMineNode> getInstance() {
         return IS_MINE_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static IsMineNode create() {
         return new IsMineNodeFactory.IsMineNodeGen();
      }

      /**
       * Specializing form of IsMineNode with one specialization. The result is a boolean, boxed as
       * Object by execute.
       */
      @GeneratedBy(GraalPySemLockBuiltins.IsMineNode.class)
      static final class IsMineNodeGen extends IsMineNode {

         @CompilationFinal
         private int state_0_;

         private IsMineNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // The quick route needs both a set state and a PGraalPySemLock operand. A non-lock
            // value on an already specialized node still goes to executeAndSpecialize, which then
            // throws.
            if (state_0 != 0 /* is-active isMine(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return IsMineNode.isMine(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Sets bit 0 on the first lock seen. Because the bit is the only state, the second and
          * later calls skip this method whenever the operand is a lock.
          */
         private boolean executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active isMine(PGraalPySemLock) */;
               state_0_ = state_0;
               return IsMineNode.isMine(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that answers isZero for a PGraalPySemLock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.IsZeroNode.class)
   static final class IsZeroNodeFactory implements NodeFactory<IsZeroNode> {

      private static final IsZeroNodeFactory IS_ZERO_NODE_FACTORY_INSTANCE = new IsZeroNodeFactory();

      private IsZeroNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<IsZeroNode> getNodeClass() {
         return IsZeroNode.class;
      }

      @Override
      public IsZeroNode createNode(Object... arguments) {
         // As in the other no-argument factories, only an empty argument array creates a node.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<IsZeroNode> getInstance() {
         return IS_ZERO_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static IsZeroNode create() {
         return new IsZeroNodeFactory.IsZeroNodeGen();
      }

      /**
       * Specializing form of IsZeroNode with one boolean-returning specialization and no cached
       * children.
       */
      @GeneratedBy(GraalPySemLockBuiltins.IsZeroNode.class)
      static final class IsZeroNodeGen extends IsZeroNode {

         @CompilationFinal
         private int state_0_;

         private IsZeroNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Bit 0 is the only state, so a non-zero test is enough to find the active
            // specialization.
            if (state_0 != 0 /* is-active isZero(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return IsZeroNode.isZero(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Records the specialization and answers the same call at once, so the first call already
          * returns a real result rather than only preparing the node.
          */
         private boolean executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active isZero(PGraalPySemLock) */;
               state_0_ = state_0;
               return IsZeroNode.isZero(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that reads the value of a PGraalPySemLock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.GetValueNode.class)
   static final class GetValueNodeFactory implements NodeFactory<GetValueNode> {

      private static final GetValueNodeFactory GET_VALUE_NODE_FACTORY_INSTANCE = new GetValueNodeFactory();

      private GetValueNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<GetValueNode> getNodeClass() {
         return GetValueNode.class;
      }

      @Override
      public GetValueNode createNode(Object... arguments) {
         // Only an empty argument array is accepted.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<GetValueNode> getInstance() {
         return GET_VALUE_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static GetValueNode create() {
         return new GetValueNodeFactory.GetValueNodeGen();
      }

      /**
       * Specializing form of GetValueNode. getValue returns an int, boxed by execute.
       */
      @GeneratedBy(GraalPySemLockBuiltins.GetValueNode.class)
      static final class GetValueNodeGen extends GetValueNode {

         @CompilationFinal
         private int state_0_;

         private GetValueNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // The quick route is taken only after a first lock has set the bit, and only when this
            // operand is also a lock.
            if (state_0 != 0 /* is-active getValue(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return GetValueNode.getValue(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * On a lock it sets bit 0 and returns the int from getValue; on anything else it throws
          * UnsupportedSpecializationException with no child nodes, since the operand is not read
          * by a child.
          */
         private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getValue(PGraalPySemLock) */;
               state_0_ = state_0;
               return GetValueNode.getValue(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that reads the handle of a PGraalPySemLock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.GetHandleNode.class)
   static final class GetHandleNodeFactory implements NodeFactory<GetHandleNode> {

      private static final GetHandleNodeFactory GET_HANDLE_NODE_FACTORY_INSTANCE = new GetHandleNodeFactory();

      private GetHandleNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<GetHandleNode> getNodeClass() {
         return GetHandleNode.class;
      }

      @Override
      public GetHandleNode createNode(Object... arguments) {
         // Any argument passed to createNode is refused with IllegalArgumentException.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<GetHandleNode> getInstance() {
         return GET_HANDLE_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static GetHandleNode create() {
         return new GetHandleNodeFactory.GetHandleNodeGen();
      }

      /**
       * Specializing form of GetHandleNode, returning the handle as an int.
       */
      @GeneratedBy(GraalPySemLockBuiltins.GetHandleNode.class)
      static final class GetHandleNodeGen extends GetHandleNode {

         @CompilationFinal
         private int state_0_;

         private GetHandleNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Same shape as the other single-operand nodes: one bit, one type test, no cached
            // child.
            if (state_0 != 0 /* is-active getHandle(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return GetHandleNode.getHandle(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Specializes on the first lock seen; a later call with another type is rejected here,
          * not silently converted.
          */
         private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getHandle(PGraalPySemLock) */;
               state_0_ = state_0;
               return GetHandleNode.getHandle(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that reads the name of a PGraalPySemLock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.GetNameNode.class)
   static final class GetNameNodeFactory implements NodeFactory<GetNameNode> {

      private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

      private GetNameNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<GetNameNode> getNodeClass() {
         return GetNameNode.class;
      }

      @Override
      public GetNameNode createNode(Object... arguments) {
         // Only an empty argument array is valid here.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<GetNameNode> getInstance() {
         return GET_NAME_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static GetNameNode create() {
         return new GetNameNodeFactory.GetNameNodeGen();
      }

      /**
       * Specializing form of GetNameNode, whose result is a TruffleString.
       */
      @GeneratedBy(GraalPySemLockBuiltins.GetNameNode.class)
      static final class GetNameNodeGen extends GetNameNode {

         @CompilationFinal
         private int state_0_;

         private GetNameNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Quick route when bit 0 is set and the operand is a PGraalPySemLock.
            if (state_0 != 0 /* is-active getName(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return GetNameNode.getName(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Declared to return TruffleString, matching getName; execute widens the result to
          * Object.
          */
         private TruffleString executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getName(PGraalPySemLock) */;
               state_0_ = state_0;
               return GetNameNode.getName(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that reads the maximum of a PGraalPySemLock. Its class is
    * named GetMaxValue, while the node it creates is GetMaxValueNodeGen.
    */
   @GeneratedBy(GraalPySemLockBuiltins.GetMaxValue.class)
   static final class GetMaxValueFactory implements NodeFactory<GetMaxValue> {

      private static final GetMaxValueFactory GET_MAX_VALUE_FACTORY_INSTANCE = new GetMaxValueFactory();

      private GetMaxValueFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<GetMaxValue> getNodeClass() {
         return GetMaxValue.class;
      }

      @Override
      public GetMaxValue createNode(Object... arguments) {
         // Accepts only an empty argument array.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<GetMaxValue> getInstance() {
         return GET_MAX_VALUE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static GetMaxValue create() {
         return new GetMaxValueFactory.GetMaxValueNodeGen();
      }

      /**
       * Specializing form of GetMaxValue. getMax returns Object, so no boxing happens on either
       * route.
       */
      @GeneratedBy(GraalPySemLockBuiltins.GetMaxValue.class)
      static final class GetMaxValueNodeGen extends GetMaxValue {

         @CompilationFinal
         private int state_0_;

         private GetMaxValueNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // A non-zero state means getMax is active, since only bit 0 is ever set.
            if (state_0 != 0 /* is-active getMax(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return GetMaxValue.getMax(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Sets bit 0 and returns whatever getMax returns; a non-lock operand throws.
          */
         private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getMax(PGraalPySemLock) */;
               state_0_ = state_0;
               return GetMaxValue.getMax(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the single-operand node that reads the kind of a PGraalPySemLock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.GetKindNode.class)
   static final class GetKindNodeFactory implements NodeFactory<GetKindNode> {

      private static final GetKindNodeFactory GET_KIND_NODE_FACTORY_INSTANCE = new GetKindNodeFactory();

      private GetKindNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<GetKindNode> getNodeClass() {
         return GetKindNode.class;
      }

      @Override
      public GetKindNode createNode(Object... arguments) {
         // Only an empty argument array creates a node.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<GetKindNode> getInstance() {
         return GET_KIND_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static GetKindNode create() {
         return new GetKindNodeFactory.GetKindNodeGen();
      }

      /**
       * Specializing form of GetKindNode, returning the kind as an int.
       */
      @GeneratedBy(GraalPySemLockBuiltins.GetKindNode.class)
      static final class GetKindNodeGen extends GetKindNode {

         @CompilationFinal
         private int state_0_;

         private GetKindNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Quick route after the first lock has been seen, for lock operands only.
            if (state_0 != 0 /* is-active getKind(PGraalPySemLock) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               return GetKindNode.getKind(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * Records bit 0 and returns the int from getKind; any other operand type throws.
          */
         private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               state_0 = state_0 | 0b1 /* add-active getKind(PGraalPySemLock) */;
               state_0_ = state_0;
               return GetKindNode.getKind(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the acquire node, whose three operands are the lock, a boolean and a third
    * untyped value; the node picks between two specializations for each lock.
    */
   @GeneratedBy(GraalPySemLockBuiltins.AcquireNode.class)
   static final class AcquireNodeFactory implements NodeFactory<AcquireNode> {

      private static final AcquireNodeFactory ACQUIRE_NODE_FACTORY_INSTANCE = new AcquireNodeFactory();

      private AcquireNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         // Three operands, in the order lock, boolean and untyped value, matching
         // executeWithoutClinic.
         return List.of(
               Node.class,
               Node.class,
               Node.class);
      }

      @Override
      public Class<AcquireNode> getNodeClass() {
         return AcquireNode.class;
      }

      @Override
      public AcquireNode createNode(Object... arguments) {
         // No constructor arguments; the operands arrive through executeWithoutClinic.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<AcquireNode> getInstance() {
         return ACQUIRE_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static AcquireNode create() {
         return new AcquireNodeFactory.AcquireNodeGen();
      }

      /**
       * Two specializations, fast and slow, chosen per call by AcquireNode.isFast on the lock. Bit
       * 0 marks fast, bit 1 marks slow, and bits 2 to 8 belong to the inlined float-conversion
       * node. Both bits can be set at once when one node meets both kinds of lock.
       */
      @GeneratedBy(GraalPySemLockBuiltins.AcquireNode.class)
      static final class AcquireNodeGen extends AcquireNode {

         /**
          * Updater through which the inlined PyFloatAsDoubleNode reaches its slice of this class's
          * state_0_.
          */
         private static final InlineSupport.StateField STATE_0_AcquireNode_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(),
               "state_0_");
         /**
          * A static PyFloatAsDoubleNode whose state takes seven bits of state_0_ starting at bit 2
          * (subUpdater(2, 7)). Its two child references live in slow_asDoubleNode__field1_ and
          * slow_asDoubleNode__field2_. Only slow receives it.
          */
         private static final PyFloatAsDoubleNode INLINED_SLOW_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(
               PyFloatAsDoubleNode.class,
               AcquireNodeGen.STATE_0_AcquireNode_UPDATER.subUpdater(2, 7),
               InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slow_asDoubleNode__field1_", Node.class),
               InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slow_asDoubleNode__field2_", Node.class)));

         /**
          * Shared by this node's specialization bits 0 and 1 and by the inlined float node's bits
          * 2 to 8, so updates must OR bits in rather than overwrite the int.
          */
         @CompilationFinal
         @UnsafeAccessedField
         private int state_0_;
         /**
          * Child slots owned by INLINED_SLOW_AS_DOUBLE_NODE_, written through InlineSupport rather
          * than by code in this class.
          */
         @Child
         @UnsafeAccessedField
         private Node slow_asDoubleNode__field1_;
         @Child
         @UnsafeAccessedField
         private Node slow_asDoubleNode__field2_;
         /**
          * GIL node cached for slow. It stays null until the first call that needs slow.
          */
         @Child
         private GilNode slow_gil_;

         private AcquireNodeGen() {
            super();
         }

         /**
          * Trace: a first call with a lock for which isFast holds sets bit 0. A later call with a
          * lock for which isFast is false passes the outer test, fails the fast guard and finds
          * bit 1 unset, so it deoptimizes. executeAndSpecialize then creates the GilNode and sets
          * bit 1, which gives state 0b11.
          */
         @Override
         protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
               Object arg2Value) {
            int state_0 = state_0_;
            // Masking with 0b11 ignores the bits owned by the inlined float node, so changes in
            // those bits alone never open this route.
            if ((state_0 & 0b11) != 0 /* is-active fast(PGraalPySemLock, boolean, Object), slow(VirtualFrame, PGraalPySemLock, boolean, Object, Node, PyFloatAsDoubleNode, GilNode) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               if (arg1Value instanceof Boolean) {
                  boolean arg1Value_ = (boolean) arg1Value;
                  // fast is tried before slow. Their isFast guards exclude each other, so at most
                  // one applies to a given lock.
                  if (((state_0 & 0b1)) != 0 /* is-active fast(PGraalPySemLock, boolean, Object) */
                        && AcquireNode.isFast(arg0Value_)) {
                     return AcquireNode.fast(arg0Value_, arg1Value_, arg2Value);
                  }
                  if (((state_0 & 0b10)) != 0 /* is-active slow(VirtualFrame, PGraalPySemLock, boolean, Object, Node, PyFloatAsDoubleNode, GilNode) */) {
                     GilNode gil__ = this.slow_gil_;
                     // Checks isFast again because bit 1 only says that slow has been seen, not
                     // that this lock needs it.
                     if (gil__ != null && !AcquireNode.isFast(arg0Value_)) {
                        Node inliningTarget__ = this;
                        // slow also receives the frame, this node as inlining target for the float
                        // node, and the cached GIL node.
                        return AcquireNode.slow(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_SLOW_AS_DOUBLE_NODE_, gil__);
                     }
                  }
               }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
         }

         /**
          * Returns boolean, which the caller boxes. The fast case needs no cached state; the slow
          * case creates and publishes the GilNode before setting its bit.
          */
         private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
               Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               if (arg1Value instanceof Boolean) {
                  boolean arg1Value_ = (boolean) arg1Value;
                  if (AcquireNode.isFast(arg0Value_)) {
                     state_0 = state_0 | 0b1 /* add-active fast(PGraalPySemLock, boolean, Object) */;
                     state_0_ = state_0;
                     return AcquireNode.fast(arg0Value_, arg1Value_, arg2Value);
                  }
                  Node inliningTarget__ = null;
                  if (!AcquireNode.isFast(arg0Value_)) {
                     inliningTarget__ = this;
                     // Same publication order as the other cached children in this class: adopt,
                     // null check, fence, store, then set the bit.
                     GilNode gil__ = this.insert(GilNode.create());
                     Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                     VarHandle.storeStoreFence();
                     this.slow_gil_ = gil__;
                     state_0 = state_0 | 0b10 /* add-active slow(VirtualFrame, PGraalPySemLock, boolean, Object, Node, PyFloatAsDoubleNode, GilNode) */;
                     state_0_ = state_0;
                     return AcquireNode.slow(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_SLOW_AS_DOUBLE_NODE_, gil__);
                  }
               }
            }
            // Reached when the first operand is not a PGraalPySemLock or the second is not a
            // Boolean. The third operand is never type-checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
         }

      }

   }

   /**
    * Factory for the node that enters the lock as a context manager. Its node reuses an
    * AcquireNode obtained through AcquireNodeFactory.
    */
   @GeneratedBy(GraalPySemLockBuiltins.EnterLockNode.class)
   static final class EnterLockNodeFactory implements NodeFactory<EnterLockNode> {

      private static final EnterLockNodeFactory ENTER_LOCK_NODE_FACTORY_INSTANCE = new EnterLockNodeFactory();

      private EnterLockNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         // Three operands; only the first is type-checked by the node.
         return List.of(
               Node.class,
               Node.class,
               Node.class);
      }

      @Override
      public Class<EnterLockNode> getNodeClass() {
         return EnterLockNode.class;
      }

      @Override
      public EnterLockNode createNode(Object... arguments) {
         // The node has a no-argument constructor, so any argument passed to createNode is
         // refused.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<EnterLockNode> getInstance() {
         return ENTER_LOCK_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static EnterLockNode create() {
         return new EnterLockNodeFactory.EnterLockNodeGen();
      }

      /**
       * Single specialization doEnter, which only requires the first operand to be a
       * PGraalPySemLock; the other two pass through untyped.
       */
      @GeneratedBy(GraalPySemLockBuiltins.EnterLockNode.class)
      static final class EnterLockNodeGen extends EnterLockNode {

         @CompilationFinal
         private int state_0_;
         /**
          * Nested AcquireNodeGen, created on first use. It keeps its own fast and slow state
          * across calls to this node.
          */
         @Child
         private AcquireNode acquireNode_;

         private EnterLockNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Bit 0 is the only bit; the null check on acquireNode_ below pairs with the fence in
            // executeAndSpecialize.
            if (state_0 != 0 /* is-active doEnter(VirtualFrame, PGraalPySemLock, Object, Object, AcquireNode) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               AcquireNode acquireNode__ = this.acquireNode_;
               if (acquireNode__ != null) {
                  return EnterLockNode.doEnter(frameValue, arg0Value_, arg1Value, arg2Value, acquireNode__);
               }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
         }

         private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
               Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               // Builds the child through AcquireNodeFactory.create, so it is the same
               // specializing class described above and starts with empty state.
               AcquireNode acquireNode__ = this.insert(AcquireNodeFactory.create());
               Objects.requireNonNull(acquireNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
               VarHandle.storeStoreFence();
               this.acquireNode_ = acquireNode__;
               state_0 = state_0 | 0b1 /* add-active doEnter(VirtualFrame, PGraalPySemLock, Object, Object, AcquireNode) */;
               state_0_ = state_0;
               return EnterLockNode.doEnter(frameValue, arg0Value_, arg1Value, arg2Value, acquireNode__);
            }
            // Only a non-lock first operand reaches this throw; operands two and three never block
            // specialization.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
         }

      }

   }

   /**
    * Factory for the node that rebuilds a lock from four frame arguments. Like SemLockNodeFactory,
    * it creates its node from a ReadArgumentNode array.
    */
   @GeneratedBy(GraalPySemLockBuiltins.RebuildNode.class)
   static final class RebuildNodeFactory implements NodeFactory<RebuildNode> {

      private static final RebuildNodeFactory REBUILD_NODE_FACTORY_INSTANCE = new RebuildNodeFactory();

      private RebuildNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         // One creation signature, a single ReadArgumentNode array.
         return List.of(List
               .<Class<?>> of(
                     ReadArgumentNode[].class));
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         // Four readers, for operands 0 to 3 of RebuildNode.doEnter.
         return List.of(
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class);
      }

      @Override
      public Class<RebuildNode> getNodeClass() {
         return RebuildNode.class;
      }

      @Override
      public RebuildNode createNode(Object... arguments) {
         // One argument, either null or a ReadArgumentNode array; every other shape throws
         // IllegalArgumentException.
         if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
            return create((ReadArgumentNode[]) arguments[0]);
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<RebuildNode> getInstance() {
         return REBUILD_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static RebuildNode create(ReadArgumentNode[] arguments) {
         return new RebuildNodeFactory.RebuildNodeGen(arguments);
      }

      /**
       * Single specialization doEnter, requiring operand 1 to be an Integer and operand 3 a
       * TruffleString, while operands 0 and 2 pass as Object. It caches no child node, so bit 0
       * alone marks it as ready.
       */
      @GeneratedBy(GraalPySemLockBuiltins.RebuildNode.class)
      static final class RebuildNodeGen extends RebuildNode {

         @Child
         private ReadArgumentNode arguments0_;
         @Child
         private ReadArgumentNode arguments1_;
         @Child
         private ReadArgumentNode arguments2_;
         @Child
         private ReadArgumentNode arguments3_;
         @CompilationFinal
         private int state_0_;

         /**
          * Runs createCasts on the array before splitting it into four readers. A null or short
          * array leaves the remaining readers null, and execute calls all four.
          */
         private RebuildNodeGen(ReadArgumentNode[] arguments) {
            super();
            ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
            this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
            this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
         }

         @Override
         public Object execute(VirtualFrame frameValue) {
            int state_0 = state_0_;
            // All four readers run before any type test, in index order.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            Object arguments2Value_ = this.arguments2_.execute(frameValue);
            Object arguments3Value_ = this.arguments3_.execute(frameValue);
            // For example, (x, 3, y, s) with s a TruffleString goes straight through once
            // specialized. A TruffleString in position 1, or an int in position 3, drops to
            // executeAndSpecialize and then fails.
            if (state_0 != 0 /* is-active doEnter(Object, int, Object, TruffleString, Node, PythonLanguage) */
                  && arguments1Value_ instanceof Integer) {
               int arguments1Value__ = (int) arguments1Value_;
               if (arguments3Value_ instanceof TruffleString) {
                  TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                  Node inliningTarget__ = this;
                  // The language object is fetched on each call; it is not kept in a field.
                  PythonLanguage language__ = PythonLanguage.get(this);
                  return RebuildNode.doEnter(arguments0Value_, arguments1Value__, arguments2Value_, arguments3Value__, inliningTarget__, language__);
               }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
         }

         /**
          * Sets bit 0 and calls doEnter when operand 1 is an Integer and operand 3 a
          * TruffleString. With no cached child, there is no fence or insert here.
          */
         private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value,
               Object arguments3Value) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            if (arguments1Value instanceof Integer) {
               int arguments1Value_ = (int) arguments1Value;
               if (arguments3Value instanceof TruffleString) {
                  TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                  inliningTarget__ = this;
                  language__ = PythonLanguage.get(this);
                  state_0 = state_0 | 0b1 /* add-active doEnter(Object, int, Object, TruffleString, Node, PythonLanguage) */;
                  state_0_ = state_0;
                  return RebuildNode.doEnter(arguments0Value, arguments1Value_, arguments2Value, arguments3Value_, inliningTarget__, language__);
               }
            }
            // The exception lists the four readers and their values for the error report.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
         }

      }

   }

   /**
    * Factory for the node that releases a PGraalPySemLock, with one operand and a no-argument
    * create.
    */
   @GeneratedBy(GraalPySemLockBuiltins.ReleaseLockNode.class)
   static final class ReleaseLockNodeFactory implements NodeFactory<ReleaseLockNode> {

      private static final ReleaseLockNodeFactory RELEASE_LOCK_NODE_FACTORY_INSTANCE = new ReleaseLockNodeFactory();

      private ReleaseLockNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         return List.of(List
               .<Class<?>> of());
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               Node.class);
      }

      @Override
      public Class<ReleaseLockNode> getNodeClass() {
         return ReleaseLockNode.class;
      }

      @Override
      public ReleaseLockNode createNode(Object... arguments) {
         // Only an empty argument array builds a ReleaseLockNodeGen.
         if (arguments.length == 0) {
            return create();
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<ReleaseLockNode> getInstance() {
         return RELEASE_LOCK_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static ReleaseLockNode create() {
         return new ReleaseLockNodeFactory.ReleaseLockNodeGen();
      }

      /**
       * Bit 0 marks doRelease as active, and bit 1 is lent to the inlined PRaiseNode that
       * doRelease receives.
       */
      @GeneratedBy(GraalPySemLockBuiltins.ReleaseLockNode.class)
      static final class ReleaseLockNodeGen extends ReleaseLockNode {

         private static final InlineSupport.StateField STATE_0_ReleaseLockNode_UPDATER = InlineSupport.StateField.create(
               MethodHandles.lookup(),
               "state_0_");
         /**
          * Same layout as in SemLockNodeGen: one bit at offset 1 of this class's state_0_,
          * selected per instance through the inlining target.
          */
         private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
               PRaiseNode.class,
               ReleaseLockNodeGen.STATE_0_ReleaseLockNode_UPDATER.subUpdater(1, 1)));

         @CompilationFinal
         @UnsafeAccessedField
         private int state_0_;

         private ReleaseLockNodeGen() {
            super();
         }

         @Override
         public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Masks with 0b1 instead of testing for non-zero, because bit 1 may be set by the
            // raise node without doRelease being active.
            if ((state_0 & 0b1) != 0 /* is-active doRelease(PGraalPySemLock, Node, PRaiseNode) */
                  && arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               Node inliningTarget__ = this;
               // Passes this node as inlining target, so INLINED_RAISE_NODE_ uses this instance's
               // state_0_.
               return ReleaseLockNode.doRelease(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
         }

         /**
          * On a lock, sets bit 0 while keeping bit 1 and releases it; any other operand throws
          * UnsupportedSpecializationException.
          */
         private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arg0Value_ = (PGraalPySemLock) arg0Value;
               inliningTarget__ = this;
               state_0 = state_0 | 0b1 /* add-active doRelease(PGraalPySemLock, Node, PRaiseNode) */;
               state_0_ = state_0;
               return ReleaseLockNode.doRelease(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
         }

      }

   }

   /**
    * Factory for the node that exits the lock context, built from four argument readers.
    */
   @GeneratedBy(GraalPySemLockBuiltins.ExitLockNode.class)
   static final class ExitLockNodeFactory implements NodeFactory<ExitLockNode> {

      private static final ExitLockNodeFactory EXIT_LOCK_NODE_FACTORY_INSTANCE = new ExitLockNodeFactory();

      private ExitLockNodeFactory() {
      }

      @Override
      public List<List<Class<?>>> getNodeSignatures() {
         // A single ReadArgumentNode array is the only creation signature.
         return List.of(List
               .<Class<?>> of(
                     ReadArgumentNode[].class));
      }

      @Override
      public List<Class<? extends Node>> getExecutionSignature() {
         return List.of(
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class,
               ReadArgumentNode.class);
      }

      @Override
      public Class<ExitLockNode> getNodeClass() {
         return ExitLockNode.class;
      }

      @Override
      public ExitLockNode createNode(Object... arguments) {
         // Accepts one argument that is null or a ReadArgumentNode array; anything else throws
         // IllegalArgumentException.
         if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
            return create((ReadArgumentNode[]) arguments[0]);
         } else {
            throw new IllegalArgumentException("Invalid create signature.");
         }
      }

      static NodeFactory<ExitLockNode> getInstance() {
         return EXIT_LOCK_NODE_FACTORY_INSTANCE;
      }

      @NeverDefault
      public static ExitLockNode create(ReadArgumentNode[] arguments) {
         return new ExitLockNodeFactory.ExitLockNodeGen(arguments);
      }

      /**
       * Single specialization exit, which needs only operand 0 to be a PGraalPySemLock.
       */
      @GeneratedBy(GraalPySemLockBuiltins.ExitLockNode.class)
      static final class ExitLockNodeGen extends ExitLockNode {

         @Child
         private ReadArgumentNode arguments0_;
         @Child
         private ReadArgumentNode arguments1_;
         @Child
         private ReadArgumentNode arguments2_;
         @Child
         private ReadArgumentNode arguments3_;
         @CompilationFinal
         private int state_0_;

         /**
          * Unlike SemLockNodeGen and RebuildNodeGen, this splits the array as given, with no
          * createCasts step. Missing entries leave null readers, and execute calls all four.
          */
         private ExitLockNodeGen(ReadArgumentNode[] arguments) {
            super();
            this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
         }

         @Override
         public Object execute(VirtualFrame frameValue) {
            int state_0 = state_0_;
            // The four readers run in index order before the lock test.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            Object arguments2Value_ = this.arguments2_.execute(frameValue);
            Object arguments3Value_ = this.arguments3_.execute(frameValue);
            // Only operand 0 is type-checked; the other three reach exit unchanged, whatever they
            // are.
            if (state_0 != 0 /* is-active exit(PGraalPySemLock, Object, Object, Object) */
                  && arguments0Value_ instanceof PGraalPySemLock) {
               PGraalPySemLock arguments0Value__ = (PGraalPySemLock) arguments0Value_;
               return ExitLockNode.exit(arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
         }

         /**
          * Sets bit 0 on the first lock operand and calls exit. No child is cached, so no fence is
          * needed before the state store.
          */
         private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value,
               Object arguments3Value) {
            int state_0 = state_0_;
            if (arguments0Value instanceof PGraalPySemLock) {
               PGraalPySemLock arguments0Value_ = (PGraalPySemLock) arguments0Value;
               state_0 = state_0 | 0b1 /* add-active exit(PGraalPySemLock, Object, Object, Object) */;
               state_0_ = state_0;
               return ExitLockNode.exit(arguments0Value_, arguments1Value, arguments2Value, arguments3Value);
            }
            // Reached only when operand 0 is not a PGraalPySemLock. The four readers and values go
            // into the exception.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
         }

      }

   }

}
