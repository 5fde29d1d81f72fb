package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.PString;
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
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for the unicode builtins: each factory creates and caches the
 * specialized node classes that execute the PyUnicode conversion, concatenation and ordinal
 * operations.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal.class)
    static final class PyUnicode_FromOrdinalNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.ChrNode chrNode_;

        private PyUnicode_FromOrdinalNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    BuiltinFunctions.ChrNode chrNode__ = this.chrNode_;
                    if (chrNode__ != null) {
                        return PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal.chr(arg0Value_, chrNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            int arg0Value_;
            if (arg0Value instanceof Integer) {
                arg0Value_ = (int) arg0Value;
            } else {
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
            BuiltinFunctions.ChrNode chrNode__ = insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
            Objects.requireNonNull(chrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.chrNode_ = chrNode__;
            state_0 = state_0 | 0b1 /* add-active chr(int, ChrNode) */;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal.chr(arg0Value_, chrNode__);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromOrdinal create() {
            return new PyUnicode_FromOrdinalNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromObject.class)
    static final class PyUnicode_FromObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromObject {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_FromObjectNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * State bits of the inlined get-class node (bits 0-15).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.StrNewNode fromObject2_strNode_;

        private PyUnicode_FromObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-active fromObject(TruffleString) */ ) {
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fromObject(PString, Node, GetClassNode) */ ) {
                    if (arg0Value instanceof PString) {
                        PString arg0Value_ = (PString) arg0Value;
                        Node inliningTarget__ = this;
                        if (isPStringType(inliningTarget__, arg0Value_, INLINED_GET_CLASS_NODE)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE);
                        }
                    }
                }
                if ((state_0 & 0b1100) != 0 /* is-active fromObject(Object, ...) */ ) {
                    if ((state_0 & 0b100) != 0 /* is-active fromObject(Object, Node, StrNewNode, GetClassNode, IsSubtypeNode) */ ) {
                        StringBuiltins.StrNewNode strNode__ = this.fromObject2_strNode_;
                        if (strNode__ != null) {
                            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                            if (isSubtypeNode_ != null) {
                                Node inliningTarget__1 = this;
                                if (!isPStringType(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE)) {
                                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                        return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value, inliningTarget__1, strNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active fromObject(Object, GetClassNode, IsSubtypeNode, Node) */ ) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        if (isSubtypeNode_1 != null) {
                            Node inliningTarget__2 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                state_0 = state_0 | 0b1 /* add-active fromObject(TruffleString) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value_);
            }
            Node inliningTarget__ = this;
            if (arg0Value instanceof PString) {
                PString arg0Value_1 = (PString) arg0Value;
                inliningTarget__ = this;
                if (isPStringType(inliningTarget__, arg0Value_1, INLINED_GET_CLASS_NODE)) {
                    state_0 = state_0 | 0b10 /* add-active fromObject(PString, Node, GetClassNode) */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value_1, inliningTarget__, INLINED_GET_CLASS_NODE);
                }
            }
            Node inliningTarget__1 = this;
            inliningTarget__1 = this;
            if (!isPStringType(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE)) {
                // reuse the shared subtype node if another specialization already created it
                IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    StringBuiltins.StrNewNode strNode__ = insert(StringBuiltins.StrNewNode.create());
                    Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromObject2_strNode_ = strNode__;
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0 | 0b100 /* add-active fromObject(Object, Node, StrNewNode, GetClassNode, IsSubtypeNode) */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value, inliningTarget__1, strNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                }
            }
            Node inliningTarget__2 = this;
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
            inliningTarget__2 = this;
            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                state_0 = state_0 | 0b1000 /* add-active fromObject(Object, GetClassNode, IsSubtypeNode, Node) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_FromObject.fromObject(arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromObject create() {
            return new PyUnicode_FromObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Concat.class)
    static final class PyUnicode_ConcatNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Concat {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_ConcatNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * State bits of the inlined get-class node (bits 0-15).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.ConcatNode concat_addNode_;

        private PyUnicode_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-active concat(Object, Object, Node, ConcatNode, GetClassNode, IsSubtypeNode) */ ) {
                    StringBuiltins.ConcatNode addNode__ = this.concat_addNode_;
                    if (addNode__ != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            Node inliningTarget__ = this;
                            if ((PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && (PGuards.isString(arg1Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_))) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Concat.concat(arg0Value, arg1Value, inliningTarget__, addNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active leftNotString(Object, Object, GetClassNode, IsSubtypeNode, Node) */ ) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        if (!PGuards.isString(arg0Value)) {
                            Node inliningTarget__1 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Concat.leftNotString(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active rightNotString(Object, Object, GetClassNode, IsSubtypeNode, Node) */ ) {
                    IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                    if (isSubtypeNode_2 != null) {
                        if (!PGuards.isString(arg1Value)) {
                            Node inliningTarget__2 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Concat.rightNotString(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2, inliningTarget__2);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // reuse the shared subtype node if another specialization already created it
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if ((PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) && (PGuards.isString(arg1Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_))) {
                StringBuiltins.ConcatNode addNode__ = insert(StringBuiltinsFactory.ConcatNodeFactory.create());
                Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.concat_addNode_ = addNode__;
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                state_0 = state_0 | 0b1 /* add-active concat(Object, Object, Node, ConcatNode, GetClassNode, IsSubtypeNode) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_Concat.concat(arg0Value, arg1Value, inliningTarget__, addNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
            }
            Node inliningTarget__1 = this;
            if (!PGuards.isString(arg0Value)) {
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
                inliningTarget__1 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0b10 /* add-active leftNotString(Object, Object, GetClassNode, IsSubtypeNode, Node) */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_Concat.leftNotString(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                }
            }
            Node inliningTarget__2 = this;
            if (!PGuards.isString(arg1Value)) {
                IsSubtypeNode isSubtypeNode_2_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_2;
                if (isSubtypeNode_2_shared != null) {
                    isSubtypeNode_2 = isSubtypeNode_2_shared;
                } else {
                    isSubtypeNode_2 = insert(IsSubtypeNode.create());
                    if (isSubtypeNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                inliningTarget__2 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_2;
                    }
                    state_0 = state_0 | 0b100 /* add-active rightNotString(Object, Object, GetClassNode, IsSubtypeNode, Node) */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_Concat.rightNotString(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2, inliningTarget__2);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Concat create() {
            return new PyUnicode_ConcatNodeGen();
        }

    }

}
