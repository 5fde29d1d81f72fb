/*
 * Builds and raises a Python exception of a builtin class type by sending each request to one of
 * three cases in the parent class. The case is chosen by which of format, formatArgs and args are
 * null. The cached node records the cases it has seen as bits in state and keeps one CallNode and
 * one FromJavaStringNode child that all three cases share. execute takes the fast path when the
 * matching bit is set and both children exist; otherwise it drops to the interpreter, and
 * executeAndSpecialize creates the children, sets the bit and runs the case. Uncached makes the
 * same choice on every call, and LazyNodeGen lets a host node create a PConstructAndRaiseNode only
 * on first use.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PConstructAndRaiseNode.class)
public final class PConstructAndRaiseNodeGen extends PConstructAndRaiseNode {

    /**
     * One shared instance serves every caller of getUncached, because Uncached holds no state and
     * no children.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit mask of cases that have run: 0b1 for no format string, 0b10 for no args, 0b100 for the
     * full case, and zero before the first call. Because it is compilation-final, compiled code
     * treats the bits as constants, so adding a bit must go through the invalidation in execute.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Both children are shared by all three cases and stay null until executeAndSpecialize first
     * inserts them.
     */
    @Node.Child private CallNode callNode;
    @Node.Child private FromJavaStringNode js2ts;

    private PConstructAndRaiseNodeGen() {
    }

    @Override
    public PException execute(Frame frameValue, PythonBuiltinClassType type, Object cause, TruffleString format, Object[] formatArgs, Object[] args, PKeyword[] keywords) {
        // Reading state into a local once gives every check below the same snapshot.
        int state_ = state;
        // Checks run in the same order as in executeAndSpecialize, so overlapping arguments pick
        // the same case. For example, format null, formatArgs null and args non-null goes to the
        // first case, while format "x" with args null goes only to the second.
        if (state_ != 0 /* is-active */) {
            if ((state_ & 0b1) != 0 /* is-active constructAndRaiseNoFormatString */) {
                CallNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    FromJavaStringNode js2ts__ = this.js2ts;
                    if (js2ts__ != null) {
                        if (format == null && formatArgs == null) {
                            return constructAndRaiseNoFormatString((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
                        }
                    }
                }
            }
            if ((state_ & 0b10) != 0 /* is-active constructAndRaiseNoArgs */) {
                CallNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    FromJavaStringNode js2ts__ = this.js2ts;
                    if (js2ts__ != null) {
                        if (format != null && args == null) {
                            return constructAndRaiseNoArgs((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
                        }
                    }
                }
            }
            if ((state_ & 0b100) != 0 /* is-active constructAndRaise */) {
                CallNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    FromJavaStringNode js2ts__ = this.js2ts;
                    if (js2ts__ != null) {
                        if (format != null && args != null) {
                            return constructAndRaise((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
                        }
                    }
                }
            }
        }
        // No active case matched these arguments, so compiled code is discarded before state
        // changes; otherwise compiled code would keep using the old bit mask.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, type, cause, format, formatArgs, args, keywords);
    }

    /**
     * Tests the three guards in the same order as execute. For the first match it reuses or
     * inserts the shared children, records the case's bit and runs it, and if nothing matches it
     * throws.
     */
    private PException executeAndSpecialize(Frame frameValue, PythonBuiltinClassType type, Object cause, TruffleString format, Object[] formatArgs, Object[] args, PKeyword[] keywords) {
        int state_ = state;
        if (format == null && formatArgs == null) {
            CallNode callNode__shared = this.callNode;
            CallNode callNode__;
            if (callNode__shared != null) {
                callNode__ = callNode__shared;
            } else {
                // insert adopts the new CallNode as a child of this node so it becomes part of
                // this node's tree.
                callNode__ = this.insert(CallNode.create());
                // Null in the field means the child has not been created yet, so a null result
                // cannot be cached and is treated as an error.
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The field is written only while it is still unset, so a child stored by an earlier
            // case is never replaced.
            if (this.callNode == null) {
                // The fence orders the writes that build the child before the field store, so a
                // thread that sees a non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            FromJavaStringNode js2ts__shared = this.js2ts;
            FromJavaStringNode js2ts__;
            if (js2ts__shared != null) {
                js2ts__ = js2ts__shared;
            } else {
                js2ts__ = this.insert(FromJavaStringNode.create());
                if (js2ts__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts__;
            }
            // The bit is set only after both children are stored, so a fast path that sees the bit
            // also finds them.
            state_ = state_ | 0b1 /* add-active constructAndRaiseNoFormatString */;
            state = state_;
            return constructAndRaiseNoFormatString((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
        }
        // The second case needs format present and args absent; formatArgs is not checked here.
        if (format != null && args == null) {
            CallNode callNode__shared = this.callNode;
            CallNode callNode__;
            if (callNode__shared != null) {
                callNode__ = callNode__shared;
            } else {
                callNode__ = this.insert(CallNode.create());
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            FromJavaStringNode js2ts__shared = this.js2ts;
            FromJavaStringNode js2ts__;
            if (js2ts__shared != null) {
                js2ts__ = js2ts__shared;
            } else {
                js2ts__ = this.insert(FromJavaStringNode.create());
                if (js2ts__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts__;
            }
            state_ = state_ | 0b10 /* add-active constructAndRaiseNoArgs */;
            state = state_;
            return constructAndRaiseNoArgs((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
        }
        // Both format and args present selects the full case, whatever formatArgs holds.
        if (format != null && args != null) {
            CallNode callNode__shared = this.callNode;
            CallNode callNode__;
            if (callNode__shared != null) {
                callNode__ = callNode__shared;
            } else {
                callNode__ = this.insert(CallNode.create());
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            FromJavaStringNode js2ts__shared = this.js2ts;
            FromJavaStringNode js2ts__;
            if (js2ts__shared != null) {
                js2ts__ = js2ts__shared;
            } else {
                js2ts__ = this.insert(FromJavaStringNode.create());
                if (js2ts__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts__;
            }
            state_ = state_ | 0b100 /* add-active constructAndRaise */;
            state = state_;
            return constructAndRaise((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, callNode__, js2ts__);
        }
        // Reached only when format is null and formatArgs is non-null, because every other
        // combination matches one of the guards above.
        throw new UnsupportedSpecializationException(this, null, type, cause, format, formatArgs, args, keywords);
    }

    /**
     * TruffleBoundary keeps building the exception out of compiled code; only Uncached.execute
     * calls this helper.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException6(Node thisNode_, Object type, Object cause, Object format, Object formatArgs, Object args, Object keywords) {
        return new UnsupportedSpecializationException(thisNode_, null, type, cause, format, formatArgs, args, keywords);
    }

    /**
     * Each call returns a new node with state zero and no children.
     */
    @NeverDefault
    public static PConstructAndRaiseNode create() {
        return new PConstructAndRaiseNodeGen();
    }

    @NeverDefault
    public static PConstructAndRaiseNode getUncached() {
        return UNCACHED;
    }

    /**
     * It has no fields, so each call re-tests the guards and passes uncached helpers. Because it
     * is marked DenyReplace and UnadoptableNode, it is never adopted or replaced, which lets one
     * instance be shared.
     */
    @GeneratedBy(PConstructAndRaiseNode.class)
    @DenyReplace
    private static final class Uncached extends PConstructAndRaiseNode implements UnadoptableNode {

        @Override
        public PException execute(Frame frameValue, PythonBuiltinClassType type, Object cause, TruffleString format, Object[] formatArgs, Object[] args, PKeyword[] keywords) {
            if (format == null && formatArgs == null) {
                return constructAndRaiseNoFormatString((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, CallNode.getUncached(), FromJavaStringNode.getUncached());
            }
            if (format != null && args == null) {
                return constructAndRaiseNoArgs((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, CallNode.getUncached(), FromJavaStringNode.getUncached());
            }
            if (format != null && args != null) {
                return constructAndRaise((VirtualFrame) frameValue, type, cause, format, formatArgs, args, keywords, CallNode.getUncached(), FromJavaStringNode.getUncached());
            }
            throw PConstructAndRaiseNodeGen.newUnsupportedSpecializationException6(this, type, cause, format, formatArgs, args, keywords);
        }
    }
    /**
     * Holds variants of Lazy, which hands out a PConstructAndRaiseNode.
     */
    @GeneratedBy(Lazy.class)
    public static final class LazyNodeGen {
        private final static Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide a one-bit state field, which marks that the node exists, and a
         * Node reference field that holds it.
         */
        @NeverDefault
        public static Lazy inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(Lazy.class)
        @DenyReplace
        private static final class Inlined extends Lazy implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<PConstructAndRaiseNode> nodeField;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(Lazy.class);
                // State bits 0 to 1 give this node the single bit at offset 0; reference index 1
                // is the second required field.
                this.stateField = target.getState(0, 1);
                this.nodeField = target.getReference(1, PConstructAndRaiseNode.class);
            }

            @Override
            PConstructAndRaiseNode execute(Node thisNode) {
                // The fast path needs both the bit and a non-null stored node; any other
                // combination goes to specialization.
                int state_0 = stateField.get(thisNode);
                if (state_0 != 0 /* is-active doIt */) {
                    PConstructAndRaiseNode node__ = nodeField.get(thisNode);
                    if (node__ != null) {
                        return doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode);
            }

            private PConstructAndRaiseNode executeAndSpecialize(Node thisNode) {
                Node thisNode_ = thisNode;
                int state_0 = stateField.get(thisNode);
                // The node is inserted through the host, so the host adopts it. The fence and the
                // order of the writes make the node visible before the state bit.
                PConstructAndRaiseNode node__ = thisNode.insert(PConstructAndRaiseNode.create());
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nodeField.set(thisNode_, node__);
                state_0 = state_0 | 0b1 /* add-active doIt */;
                this.stateField.set(thisNode, state_0);
                return doIt(node__);
            }
        }

        @GeneratedBy(Lazy.class)
        @DenyReplace
        private static final class Uncached extends Lazy implements UnadoptableNode {

            /**
             * The uncached variant never creates or stores a node; it always passes the shared
             * uncached PConstructAndRaiseNode to doIt.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            PConstructAndRaiseNode execute(Node thisNode) {
                return doIt(PConstructAndRaiseNode.getUncached());
            }
        }
    }
}
