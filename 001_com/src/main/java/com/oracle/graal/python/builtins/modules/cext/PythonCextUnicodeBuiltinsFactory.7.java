package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.class)
    static final class PyUnicode_AsEncodedStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The class node is inlined into this node. Its state uses the low 16 bits of state_1_,
         * and its two children live in getClassNode_field1_ and getClassNode_field2_, so those
         * fields must not be reused for anything else.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_AsEncodedStringNodeGen.STATE_1_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        /**
         * Bit 0 records the string-or-subtype encode specialization and bit 1 the non-string
         * fallback. Zero means nothing has been specialized yet, so every call goes to
         * executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;

        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EncodeNode encode0_encodeNode_;

        private PyUnicode_AsEncodedStringNodeGen() {
        }

        @Override
        public Object execute(Object str, Object encoding, Object errors) {
            int state = state_0_;
            if (state != 0) {
                // Bit 0 means the string-or-subtype specialization is active. The null checks
                // cover a state bit that was published before its children, which the fences in
                // executeAndSpecialize prevent for fields written afterwards.
                if ((state & 0b1) != 0 /* is-active encode(Object, Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EncodeNode) */ && isSubtypeNode != null &&
                                encode0_encodeNode_ != null && (PGuards.isString(str) || PythonCextUnicodeBuiltins.isStringSubtype(this, str, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                    return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, encoding, errors, this, INLINED_GET_CLASS_NODE, isSubtypeNode, encode0_encodeNode_);
                }
                // Bit 1 means the non-string specialization is active. Its guard is the exact
                // negation of bit 0's guard, so at most one of the two matches a given str.
                if ((state & 0b10) != 0 /* is-active encode(Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */ && isSubtypeNode != null &&
                                !(PGuards.isString(str)) &&
                                !(PythonCextUnicodeBuiltins.isStringSubtype(this, str, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                    return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, encoding, errors, INLINED_GET_CLASS_NODE, isSubtypeNode, this);
                }
            }
            // No active specialization matched, so compiled code is invalidated before the node
            // rewrites its state. Without this, compiled code would keep the stale state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, encoding, errors);
        }

        private Object executeAndSpecialize(Object str, Object encoding, Object errors) {
            int state = state_0_;
            Node inliningTarget = this;
            // The shared IsSubtypeNode is reused if an earlier specialization already created it.
            // A null field therefore means uninitialized and can never be a valid cached value.
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode__;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode__ = isSubtypeNode__shared;
            } else {
                isSubtypeNode__ = insert(IsSubtypeNode.create());
                if (isSubtypeNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The non-string branch is tried before the string branch. An argument that is neither
            // a string nor a string subtype must take the fallback encode overload rather than the
            // EncodeNode path.
            if (!(PGuards.isString(str)) && !(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode__))) {
                if (!(PGuards.isString(str))) {
                    IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                    IsSubtypeNode isSubtypeNode_1;
                    if (isSubtypeNode_1_shared != null) {
                        isSubtypeNode_1 = isSubtypeNode_1_shared;
                    } else {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                        // Only the first writer stores the shared child, so both specializations
                        // keep one IsSubtypeNode instance rather than one each.
                        if (this.isSubtypeNode == null) {
                            // The fence makes the inserted child's fields visible before other
                            // threads can read it through this field, because the fast path reads
                            // the field without locking.
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        state = state | 0b10 /* add-active encode(Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */;
                        state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, encoding, errors, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget);
                    }
                }
                // Reached when str is a plain string but the string-or-subtype guard still failed,
                // or when it is a subtype that the second check no longer sees as one; neither
                // specialization applies, so the call fails instead of picking one.
                throw new UnsupportedSpecializationException(this, null, str, encoding, errors);
            }
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__;
            }
            // A fresh EncodeNode is created on every specialization. It is not shared with another
            // specialization, so it is stored without a null check on the field.
            StringBuiltins.EncodeNode encodeNode__ = insert(StringBuiltinsFactory.EncodeNodeFactory.create());
            Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values"
                            + " for this cached value or make sure the cache initializer never returns the default value.");
            // The child must be fully published before the state bit that lets the fast path use
            // it.
            VarHandle.storeStoreFence();
            this.encode0_encodeNode_ = encodeNode__;
            state = state | 0b1 /* add-active encode(Object, Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EncodeNode) */;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, encoding, errors, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode__, encodeNode__);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString create() {
            return new PyUnicode_AsEncodedStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Replace.class)
    static final class PyUnicode_ReplaceNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Replace {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * This mirrors the encode node. The inlined class node owns the low 16 bits of state_1_
         * and the two getClassNode fields.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_ReplaceNodeGen.STATE_1_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        /**
         * Bits 0, 1 and 2 mark the plain-string, subtype and non-string replace specializations.
         * Several bits may be set at once, and execute tries them in that order.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private StringBuiltins.ReplaceNode replaceNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;

        @Node.Child private IsSubtypeNode isSubtypeNode;

        private PyUnicode_ReplaceNodeGen() {
        }

        @Override
        public Object execute(Object str, Object substr, Object replstr, Object maxcount) {
            int state = state_0_;
            // Every specialization takes maxcount as a long, so a non-Long maxcount, such as an
            // Integer, always falls through to executeAndSpecialize and then throws
            // UnsupportedSpecializationException.
            if (state != 0 && maxcount instanceof Long) {
                long maxcountLong = ((long) maxcount);
                // Bit 0 applies only when all three text arguments are plain strings. Mixing a
                // plain string with a subtype matches no bit and is rejected.
                if ((state & 0b1) != 0 /* is-active replace(Object, Object, Object, long, StringBuiltins.ReplaceNode) */ && replaceNode != null && (PGuards.isString(str)) && (PGuards.isString(substr)) &&
                                (PGuards.isString(replstr))) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, replaceNode);
                }
                // Bit 1 requires all three arguments to be string subtypes and none of them a
                // plain string. Both specializations share replaceNode.
                if ((state & 0b10) != 0 /* is-active replace(Object, Object, Object, long, Node, StringBuiltins.ReplaceNode, GetClassNode, IsSubtypeNode) */ && replaceNode != null && isSubtypeNode != null &&
                                !(PGuards.isString(str)) && !(PGuards.isString(substr)) && !(PGuards.isString(replstr)) &&
                                (PythonCextUnicodeBuiltins.isStringSubtype(this, str, INLINED_GET_CLASS_NODE, isSubtypeNode)) && (PythonCextUnicodeBuiltins.isStringSubtype(this, substr, INLINED_GET_CLASS_NODE, isSubtypeNode)) &&
                                (PythonCextUnicodeBuiltins.isStringSubtype(this, replstr, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, this, replaceNode, INLINED_GET_CLASS_NODE, isSubtypeNode);
                }
                // Bit 2 is the fallback for three arguments that are neither strings nor string
                // subtypes. It needs no ReplaceNode.
                if ((state & 0b100) != 0 /* is-active replace(Object, Object, Object, long, Node, GetClassNode, IsSubtypeNode) */ && isSubtypeNode != null &&
                                !(PGuards.isString(str)) &&
                                !(PGuards.isString(substr)) &&
                                !(PGuards.isString(replstr)) &&
                                !(PythonCextUnicodeBuiltins.isStringSubtype(this, str, INLINED_GET_CLASS_NODE, isSubtypeNode)) &&
                                !(PythonCextUnicodeBuiltins.isStringSubtype(this, substr, INLINED_GET_CLASS_NODE, isSubtypeNode)) &&
                                !(PythonCextUnicodeBuiltins.isStringSubtype(this, replstr, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, this, INLINED_GET_CLASS_NODE, isSubtypeNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, substr, replstr, maxcount);
        }

        private Object executeAndSpecialize(Object str, Object substr, Object replstr, Object maxcount) {
            int state = state_0_;
            if (maxcount instanceof Long) {
                long maxcountLong = (long) maxcount;
                // Plain strings are checked first because this check is cheap and needs no class
                // lookup. This also keeps them off the subtype path, whose guard excludes them.
                if ((PGuards.isString(str)) && (PGuards.isString(substr)) && (PGuards.isString(replstr))) {
                    StringBuiltins.ReplaceNode replaceNode__shared = this.replaceNode;
                    StringBuiltins.ReplaceNode replaceNode__;
                    if (replaceNode__shared != null) {
                        replaceNode__ = replaceNode__shared;
                    } else {
                        replaceNode__ = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                        if (replaceNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.replaceNode == null) {
                        VarHandle.storeStoreFence();
                        this.replaceNode = replaceNode__;
                    }
                    state = state | 0b1 /* add-active replace(Object, Object, Object, long, StringBuiltins.ReplaceNode) */;
                    state_0_ = state;
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, replaceNode__);
                }
                // The inlining target stays null unless the subtype checks actually run, so the
                // inlined class node is only used with this node as its owner.
                Node inliningTarget = null;
                if (!(PGuards.isString(str)) && !(PGuards.isString(substr)) && !(PGuards.isString(replstr))) {
                    inliningTarget = this;
                    IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                    IsSubtypeNode isSubtypeNode__;
                    if (isSubtypeNode__shared != null) {
                        isSubtypeNode__ = isSubtypeNode__shared;
                    } else {
                        isSubtypeNode__ = insert(IsSubtypeNode.create());
                        if (isSubtypeNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode__)) &&
                                    (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, substr, INLINED_GET_CLASS_NODE, isSubtypeNode__)) &&
                                    (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, replstr, INLINED_GET_CLASS_NODE, isSubtypeNode__))) {
                        StringBuiltins.ReplaceNode replaceNode_1_shared = this.replaceNode;
                        StringBuiltins.ReplaceNode replaceNode__;
                        if (replaceNode_1_shared != null) {
                            replaceNode__ = replaceNode_1_shared;
                        } else {
                            replaceNode__ = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                            if (replaceNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.replaceNode == null) {
                            VarHandle.storeStoreFence();
                            this.replaceNode = replaceNode__;
                        }
                        // Both shared children are stored before the state bit below, so the fast
                        // path never sees bit 1 while replaceNode or isSubtypeNode is still null.
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode__;
                        }
                        state = state | 0b10 /* add-active replace(Object, Object, Object, long, Node, StringBuiltins.ReplaceNode, GetClassNode, IsSubtypeNode) */;
                        state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, inliningTarget, replaceNode__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                    }
                }
                Node inliningTarget1 = null;
                // This repeats the plain-string exclusion for the fallback, which the subtype
                // branch above also rejected. Mixed inputs, for example one subtype and one
                // unrelated object, fail both guards.
                if (!(PGuards.isString(str)) && !(PGuards.isString(substr)) && !(PGuards.isString(replstr))) {
                    inliningTarget1 = this;
                    IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                    IsSubtypeNode isSubtypeNode_1;
                    if (isSubtypeNode_1_shared != null) {
                        isSubtypeNode_1 = isSubtypeNode_1_shared;
                    } else {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) &&
                                    !(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, substr, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) &&
                                    !(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, replstr, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        state = state | 0b100 /* add-active replace(Object, Object, Object, long, Node, GetClassNode, IsSubtypeNode) */;
                        state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, substr, replstr, maxcountLong, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // This is reached for a non-Long maxcount or for any mix of plain strings, subtypes
            // and other objects that matches none of the three all-or-nothing guards.
            throw new UnsupportedSpecializationException(this, null, str, substr, replstr, maxcount);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Replace create() {
            return new PyUnicode_ReplaceNodeGen();
        }

    }
}
