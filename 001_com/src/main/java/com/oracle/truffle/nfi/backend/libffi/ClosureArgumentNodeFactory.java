/*
 * Node classes that evaluate a child ClosureArgumentNode and route its value to a handler in their
 * parent class. Each node records the handlers it has used in a compilation-final `state` bit
 * mask. `execute` runs the child once and tries the active handlers. On a miss it invalidates
 * compiled code and calls `executeAndSpecialize`, which sets the handler's bit and runs it. Bits
 * are only ever added. The buffer node accepts only NativeArgumentBuffer.Pointer values. The
 * object and string nodes split null values from non-null ones.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

@GeneratedBy(ClosureArgumentNode.class)
@SuppressWarnings("unused")
final class ClosureArgumentNodeFactory {

  @GeneratedBy(ClosureArgumentNode.BufferClosureArgumentNode.class)
  static final class BufferClosureArgumentNodeGen extends ClosureArgumentNode.BufferClosureArgumentNode {

    @Child private ClosureArgumentNode argument;
    /**
     * Bit 0b1 is set after the first Pointer value is seen, so 0 means nothing has been handled
     * yet.
     */
    @CompilerDirectives.CompilationFinal private int state;

    private BufferClosureArgumentNodeGen(LibFFIType.CachedTypeInfo type, ClosureArgumentNode argument) {
      super(type);
      this.argument = argument;
    }

    @Override
    public Object execute(VirtualFrame frame) {
      int state = this.state;
      // The child is evaluated before any state check, so it runs exactly once per `execute` on
      // both the fast and slow paths.
      final Object argument_ = this.argument.execute(frame);
      if (state != 0 /* is-active doBuffer(Pointer) */) {
        if (argument_ instanceof NativeArgumentBuffer.Pointer) {
          NativeArgumentBuffer.Pointer ptr = (NativeArgumentBuffer.Pointer) argument_;
          return doBuffer(ptr);
        }
      }
      // Invalidation must come before `executeAndSpecialize` writes `state`, because compiled code
      // treated the old value as a constant.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(argument_);
    }

    private Object executeAndSpecialize(Object argument) {
      int state = this.state;
      if (argument instanceof NativeArgumentBuffer.Pointer) {
        NativeArgumentBuffer.Pointer ptr = (NativeArgumentBuffer.Pointer)argument;
        state = state | 0b1 /* add-active doBuffer(Pointer) */;
        this.state = state;
        return doBuffer(ptr);
      }
      // Any value that is not a Pointer, null included, ends here with the child node and the
      // value in the exception. `state` is left unchanged.
      throw new UnsupportedSpecializationException(this, new Node[] {this.argument}, argument);
    }

    @NeverDefault
    public static ClosureArgumentNode.BufferClosureArgumentNode create(LibFFIType.CachedTypeInfo type, ClosureArgumentNode argument) {
      return new BufferClosureArgumentNodeGen(type, argument);
    }

  }
  @GeneratedBy(ClosureArgumentNode.ObjectClosureArgumentNode.class)
  static final class ObjectClosureArgumentNodeGen extends ClosureArgumentNode.ObjectClosureArgumentNode {

    @Child private ClosureArgumentNode argument;
    @CompilerDirectives.CompilationFinal private int state;

    private ObjectClosureArgumentNodeGen(ClosureArgumentNode argument) {
      this.argument = argument;
    }

    @Override
    public Object execute(VirtualFrame frame) {
      int state = this.state;
      final Object argument_ = this.argument.execute(frame);
      if (state != 0 /* is-active */) {
        // Example: after a first null, `state` is 0b1. A later non-null value fails both tests and
        // reaches `executeAndSpecialize`, which ORs in 0b10 to make 0b11. After that, both kinds
        // stay on the fast path.
        if ((state & 0b11) != 0 /* is-active doNull(Object) || doObject(Object) */) {
          if ((state & 0b1) != 0 /* is-active doNull(Object) */ && argument_ == null) {
            return doNull(argument_);
          }
          // Without `fallbackGuard`, a null arriving while only 0b10 is set would go to
          // `doObject`.
          if ((state & 0b10) != 0 /* is-active doObject(Object) */ && fallbackGuard(state, argument_)) {
            return doObject(argument_);
          }
        }
      }
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(argument_);
    }

    private Object executeAndSpecialize(Object argument) {
      int state = this.state;
      // Null and non-null values are split here exactly as in `execute`, so every value selects
      // one of the two handlers and no exception is thrown.
      if (argument == null) {
        state = state | 0b1 /* add-active doNull(Object) */;
        this.state = state;
        return doNull(argument);
      } else {
        state = state | 0b10 /* add-active doObject(Object) */;
        this.state = state;
        return doObject(argument);
      }
    }

    @NeverDefault
    public static ClosureArgumentNode.ObjectClosureArgumentNode create(ClosureArgumentNode argument) {
      return new ObjectClosureArgumentNodeGen(argument);
    }

    /**
     * Returns false only for a null value while `doNull` is inactive. That null then falls to
     * specialization, which sets 0b1 and calls `doNull`. With state 0b10 and a null value, the
     * guard is false and state becomes 0b11.
     */
    private boolean fallbackGuard(int state, Object argument) {
      if ((state & 0b1) == 0 /* is-not-active doNull(Object) */ && argument == null) {
        return false;
      }
      return true;
    }
  }
  @GeneratedBy(ClosureArgumentNode.StringClosureArgumentNode.class)
  static final class StringClosureArgumentNodeGen extends ClosureArgumentNode.StringClosureArgumentNode {

    @Child private ClosureArgumentNode argument;
    @CompilerDirectives.CompilationFinal private int state;

    private StringClosureArgumentNodeGen(ClosureArgumentNode argument) {
      this.argument = argument;
    }

    @Override
    public Object execute(VirtualFrame frame) {
      int state = this.state;
      final Object argument_ = this.argument.execute(frame);
      if (state != 0 /* is-active */) {
        // Same dispatch as the object node, with `doString` as the non-null handler.
        if ((state & 0b11) != 0 /* is-active doNull(Object) || doString(Object) */) {
          if ((state & 0b1) != 0 /* is-active doNull(Object) */ && argument_ == null) {
            return doNull(argument_);
          }
          if ((state & 0b10) != 0 /* is-active doString(Object) */ && fallbackGuard(state, argument_)) {
            return doString(argument_);
          }
        }
      }
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(argument_);
    }

    private Object executeAndSpecialize(Object argument) {
      int state = this.state;
      if (argument == null) {
        state = state | 0b1 /* add-active doNull(Object) */;
        this.state = state;
        return doNull(argument);
      } else {
        // Non-null values of any type select `doString`; no type check is made here.
        state = state | 0b10 /* add-active doString(Object) */;
        this.state = state;
        return doString(argument);
      }
    }

    @NeverDefault
    public static ClosureArgumentNode.StringClosureArgumentNode create(ClosureArgumentNode argument) {
      return new StringClosureArgumentNodeGen(argument);
    }

    /**
     * Same rule as the object node's guard: null never reaches `doString` while `doNull` is
     * inactive.
     */
    private boolean fallbackGuard(int state, Object argument) {
      if ((state & 0b1) == 0 /* is-not-active doNull(Object) */ && argument == null) {
        return false;
      }
      return true;
    }
  }
}
