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
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNodeGen;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.builtins.objects.PNone;
import java.nio.charset.Charset;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.AllocateNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteByteNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteLongNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;

/**
 * Generated node factories for the unicode builtins: each factory creates and caches the
 * specialized node classes that execute the PyUnicode conversion, concatenation and ordinal
 * operations.
 *
 * Factory for the generated node implementations of the unicode C-API builtins.
 *
 * Generated node classes for the Unicode C API builtins.
 *
 * Generated node factory for the unicode C API builtins, holding the specialized node classes
 * for the GraalPy private unicode helpers.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    /**
     * A single resolved factory serves all nodes in this file. Dispatched instances are created
     * from it with a limit of 1.
     */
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


    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject.class)
    static final class PyUnicode_FromEncodedObjectNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject {

        private PyUnicode_FromEncodedObjectNodeGen() {
        }

        @Override
        public Object execute(Object object, Object encoding, Object errors) {
            // This node has a single generic specialization, so execute calls doGeneric directly
            // with this node as the inlining target and performs no state dispatch.
            Node inliningTarget = this;
            return doGeneric(object, encoding, errors, inliningTarget, INLINED_ENCODING_PROFILE_, INLINED_ERRORS_PROFILE_, INLINED_NULL_PROFILE_, INLINED_DECODE_NODE_);
        }

        /**
         * One int, state_0_, holds the bits of every inlined profile and node below. Each
         * subUpdater(offset, length) takes a disjoint range: bits 0-1, 2-3, 4-5 and 6-15, so 16
         * bits are used in total.
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_FromEncodedObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Exact-class profile for the encoding argument. It uses state bits 0-1 and caches the
         * observed Class in encodingProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_ENCODING_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodingProfile__field1_", Class.class)));
        /**
         * Exact-class profile for the errors argument. It uses state bits 2-3 and caches the
         * observed Class in errorsProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_ERRORS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorsProfile__field1_", Class.class)));
        /**
         * Condition profile used by doGeneric, stored in state bits 4-5.
         */
        private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(4, 2)));
        /**
         * The inlined decode node uses state bits 6-15 and the four decodeNode child fields below.
         * The field count and bit width must match what PyUnicodeFromEncodedObjectNodeGen.inline
         * expects.
         */
        private static final PyUnicodeFromEncodedObject INLINED_DECODE_NODE_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, STATE_0_PyUnicode_FromEncodedObject_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> encodingProfile__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> errorsProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeNode__field4_;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromEncodedObject create() {
            return new PyUnicode_FromEncodedObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern.class)
    static final class GraalPyPrivate_Unicode_LookupAndInternNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern {

        /**
         * The inlined nodes of the WithPString specialization keep their state in
         * WithPStringData.withPString_state_0_, not in this node's state_0_. That keeps the outer
         * node small until a PString is first seen.
         */
        private static final InlineSupport.StateField WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER = InlineSupport.StateField.create(WithPStringData.lookup_(), "withPString_state_0_");
        /**
         * Bit ranges in withPString_state_0_: the check-exact node uses bits 0-2, cast 3-10,
         * is-interned 11, intern 12-17, getItem 18-21 and setItem 22-28. That adds up to 29 of the
         * 32 bits, and the ranges must not overlap.
         */
        private static final PyUnicodeCheckExactNode INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_WITH_PSTRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_cast__field3_", Node.class)));
        private static final StringNodes.IsInternedStringNode INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_isInternedStringNode__field1_", Node.class)));
        private static final StringNodes.InternStringNode INLINED_WITH_PSTRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_internNode__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_WITH_PSTRING_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_getItem__field4_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_WITH_PSTRING_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, WITH_PSTRING_GRAAL_PY_PRIVATE_UNICODE_LOOKUP_AND_INTERN_WITH_PSTRING_STATE_0_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(WithPStringData.lookup_(), "withPString_setItem__field6_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private WithPStringData withPString_cache;

        private GraalPyPrivate_Unicode_LookupAndInternNodeGen() {
        }

        /**
         * The fallback may only take values the WithPString specialization would not take. So
         * while bit 0 is clear, any PString is rejected here, and it is routed to
         * executeAndSpecialize to activate WithPString. Once bit 0 is set, PString values are
         * already served above, and the guard accepts everything that reaches it.
         */
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not WithPString(value) */
                            && value instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state = state_0_;
            // A zero state means no specialization has been activated yet, so the first call
            // always goes to executeAndSpecialize.
            if (state != 0 /* is-active WithPString(PString) || fallback(Object) */) {
                // The WithPString path is taken only when its bit is set and the value is a
                // PString. It also needs the cache to be non-null, because the state bit and the
                // cache are written in separate steps.
                if ((state & 0b1) != 0 /* is-active WithPString(value) */
                                && value instanceof PString) {
                    WithPStringData s1_ = withPString_cache;
                    // A null cache with the bit set falls through to the fallback check or to
                    // respecialization instead of dereferencing null.
                    if (s1_ != null) {
                        Node inliningTarget = s1_;
                        return withPString(((PString) value), inliningTarget, INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_PSTRING_CAST_, INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_PSTRING_INTERN_NODE_, INLINED_WITH_PSTRING_GET_ITEM_, INLINED_WITH_PSTRING_SET_ITEM_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state, value)) {
                        return nil(value);
                    }
                }
            }
            // An unseen input shape invalidates compiled code before specializing, so compiled
            // callers re-profile with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Activates a specialization from the value's runtime class and then runs it. A PString
         * enables WithPString (bit 0b1), and anything else enables the fallback (bit 0b10). Both
         * bits may end up set on one node.
         */
        private Object executeAndSpecialize(Object value) {
            int state = state_0_;
            Node inliningTarget;
            if (value instanceof PString) {
                PString value1 = (PString) value;
                {
                    // insert adopts the new data node as a child of this node, so the inlined
                    // nodes that use it as inliningTarget have a parent chain.
                    WithPStringData s1_ = insert(new WithPStringData());
                    inliningTarget = s1_;
                    // Publish the fully built WithPStringData before its reference is stored in
                    // withPString_cache. A thread that reads the cache from execute without
                    // locking must never see a half-initialized child node.
                    VarHandle.storeStoreFence();
                    withPString_cache = s1_;
                    state |= 0b1 /* add-active WithPString(PString) */;
                    // The state is written only after the cache is stored. A reader that sees bit
                    // 0b1 therefore normally finds the cache present.
                    state_0_ = state;
                    return withPString(value1, inliningTarget, INLINED_WITH_PSTRING_UNICODE_CHECK_EXACT_NODE_, INLINED_WITH_PSTRING_CAST_, INLINED_WITH_PSTRING_IS_INTERNED_STRING_NODE_, INLINED_WITH_PSTRING_INTERN_NODE_, INLINED_WITH_PSTRING_GET_ITEM_, INLINED_WITH_PSTRING_SET_ITEM_);
                }
            }
            state |= 0b10 /* add-active fallback(Object) */;
            state_0_ = state;
            return nil(value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern create() {
            return new GraalPyPrivate_Unicode_LookupAndInternNodeGen();
        }

        /**
         * Holds the fields of the inlined nodes for the WithPString specialization. DenyReplace
         * keeps it from being replaced in the tree, because the static inline descriptors refer to
         * its fields by name.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_LookupAndIntern.class)
        @DenyReplace
        private static final class WithPStringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withPString_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_cast__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_isInternedStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_internNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node withPString_setItem__field6_;

            WithPStringData() {
            }

            /**
             * The field descriptors are built from this class's own Lookup, so they can reach its
             * private fields from the enclosing class's static initializers.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }


    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_FormatLong.class)
    static final class _PyUnicode_FormatLongNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_FormatLong {

        private static final InlineSupport.StateField FORMAT_LONG__PY_UNICODE_FORMAT_LONG_FORMAT_LONG_STATE_0_UPDATER = InlineSupport.StateField
                        .create(FormatLongData.lookup_(),
                                        "formatLong_state_0_");
        /**
         * The inlined PyNumberIndexNode keeps its state in bits 0 to 3 of formatLong_state_0_
         * inside FormatLongData, not in this node. That is why it needs the FormatLongData lookup
         * and is passed to formatLong alongside the per-cache children.
         */
        private static final PyNumberIndexNode INLINED_FORMAT_LONG_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(
                        PyNumberIndexNode.class,
                        _PyUnicode_FormatLongNodeGen.FORMAT_LONG__PY_UNICODE_FORMAT_LONG_FORMAT_LONG_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(
                        FormatLongData.lookup_(), "formatLong_indexNode__field1_", Node.class)));

        // bit 0: overflow specialization active, bit 1: formatLong specialization active
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private FormatLongData formatLong_cache;

        private _PyUnicode_FormatLongNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (Integer) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (Integer) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (Integer) arg3Value;
                            // The overflow check runs first. For the same arguments isOF and !isOF
                            // are mutually exclusive, so at most one of the two branches can match
                            // a given call.
                            if ((state_0 & 0b1) != 0 && PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                                Node inliningTarget = this;
                                return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.overflow(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget);
                            }
                            if ((state_0 & 0b10) != 0) {
                                FormatLongData formatLongData = formatLong_cache;
                                // The null check covers a state bit that is already visible while
                                // formatLong_cache is not. The call then falls through to
                                // executeAndSpecialize instead of dereferencing null.
                                if (formatLongData != null && !PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                                    Node inliningTarget = formatLongData;
                                    PythonContext context = PythonContext.get(formatLongData);
                                    return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.formatLong(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget, context,
                                                    formatLongData.toOctBase_, formatLongData.toHexBase_, INLINED_FORMAT_LONG_INDEX_NODE_, formatLongData.strNode_,
                                                    formatLongData.cast_, formatLongData.fromCharArrayNode_);
                                }
                            }
                        }
                    }
                }
            }
            // When no active specialization matches the argument types or guards, compiled code is
            // invalidated so the rewrite in executeAndSpecialize does not get baked into machine
            // code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (Integer) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (Integer) arg3Value;
                        Node overflowTarget = null;
                        // A call with an int that satisfies isOF takes the overflow path. It
                        // allocates no cache and only sets bit 0.
                        if (PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                            overflowTarget = this;
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.overflow(arg0Value, arg1Value_, arg2Value_, arg3Value_, overflowTarget);
                        }
                        PythonContext context = null;
                        Node formatTarget = null;
                        // This check is always true here because the overflow case has already
                        // returned. If the earlier branch is removed or reordered, this guard
                        // keeps the selection correct.
                        if (!PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                            // A fresh FormatLongData is inserted on every specialization pass.
                            // After the first pass the fast path normally handles the non-overflow
                            // case, so in practice this runs once.
                            FormatLongData formatLongData = insert(new FormatLongData());
                            formatTarget = formatLongData;
                            context = PythonContext.get(formatLongData);
                            BuiltinFunctions.OctNode toOctBase = formatLongData.insert(BuiltinFunctionsFactory.OctNodeFactory.create());
                            Objects.requireNonNull(toOctBase,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.toOctBase_ = toOctBase;
                            BuiltinFunctions.HexNode toHexBase = formatLongData.insert(BuiltinFunctionsFactory.HexNodeFactory.create());
                            Objects.requireNonNull(toHexBase,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.toHexBase_ = toHexBase;
                            StringBuiltins.StrNewNode strNode = formatLongData.insert(StringBuiltins.StrNewNode.create());
                            Objects.requireNonNull(strNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.strNode_ = strNode;
                            CastToJavaStringNode cast = formatLongData.insert(CastToJavaStringNodeGen.create());
                            Objects.requireNonNull(cast,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.cast_ = cast;
                            TruffleString.FromCharArrayUTF16Node fromCharArrayNode = formatLongData.insert(TruffleString.FromCharArrayUTF16Node.create());
                            Objects.requireNonNull(fromCharArrayNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.fromCharArrayNode_ = fromCharArrayNode;
                            // Release fence: the child nodes stored into formatLongData must be
                            // visible before another thread can read formatLong_cache as non-null,
                            // since the fast path only checks it for null.
                            VarHandle.storeStoreFence();
                            // The cache is published before the state bit is set, so a reader that
                            // sees bit 1 also finds a non-null formatLong_cache. The fast path
                            // checks for null anyway.
                            formatLong_cache = formatLongData;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.formatLong(arg0Value, arg1Value_, arg2Value_, arg3Value_, formatTarget, context, toOctBase, toHexBase,
                                            INLINED_FORMAT_LONG_INDEX_NODE_, strNode, cast, fromCharArrayNode);
                        }
                    }
                }
            }
            // The non-Integer cases end up here, for arguments 1 to 3. Argument 0 is never
            // type-checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_FormatLong create() {
            return new _PyUnicode_FormatLongNodeGen();
        }

        /**
         * Holds the child nodes for the formatLong specialization. They are grouped so they can be
         * published together through a single formatLong_cache write.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_FormatLong.class)
        @DenyReplace
        private static final class FormatLongData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int formatLong_state_0_;
            @Node.Child BuiltinFunctions.OctNode toOctBase_;
            @Node.Child BuiltinFunctions.HexNode toHexBase_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatLong_indexNode__field1_;
            @Node.Child StringBuiltins.StrNewNode strNode_;
            @Node.Child CastToJavaStringNode cast_;
            @Node.Child TruffleString.FromCharArrayUTF16Node fromCharArrayNode_;

            FormatLongData() {
            }

            /**
             * Gives InlineSupport access to the private fields of FormatLongData so the inlined
             * index node can update formatLong_state_0_ and formatLong_indexNode__field1_.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FindChar.class)
    static final class PyUnicode_FindCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FindChar {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_1_");
        /**
         * The inlined GetClassNode uses bits 0 to 15 of state_1_ plus the two getClassNode_field
         * fields. All three find specializations share this one instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(
                        GetClassNode.class,
                        PyUnicode_FindCharNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        // bit 0: forward find, bit 1: reverse find, bit 2: non-string fallback
        @CompilerDirectives.CompilationFinal private int state_0_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Node.Child private BuiltinFunctions.ChrNode chrNode;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;

        @Node.Child private IsSubtypeNode isSubtypeNode;

        @Node.Child private StringBuiltins.FindNode find0_findNode_;

        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;

        private PyUnicode_FindCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bits 0 and 1 both need arguments 2 and 3 as Long and argument 4 as Integer, so
                // the type checks are done once for both.
                if ((state_0 & 0b11) != 0) {
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (Long) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (Long) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4Value_ = (Integer) arg4Value;
                                if ((state_0 & 0b1) != 0) {
                                    BuiltinFunctions.ChrNode chrNodeCached = this.chrNode;
                                    if (chrNodeCached != null) {
                                        StringBuiltins.FindNode findNode = this.find0_findNode_;
                                        if (findNode != null) {
                                            IsSubtypeNode isSubtypeNodeCached = this.isSubtypeNode;
                                            if (isSubtypeNodeCached != null) {
                                                Node inliningTarget = this;
                                                // A positive direction (argument 4) selects forward
                                                // FindNode. Zero or negative selects RFindNode in
                                                // the branch below. The two guards never overlap.
                                                if ((PGuards.isString(arg0Value) ||
                                                                PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value,
                                                                                INLINED_GET_CLASS_NODE,
                                                                                isSubtypeNodeCached))
                                                                && arg4Value_ > 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                                                    inliningTarget, chrNodeCached, findNode,
                                                                    INLINED_GET_CLASS_NODE,
                                                                    isSubtypeNodeCached);
                                                }
                                            }
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0) {
                                    BuiltinFunctions.ChrNode chrNodeCached1 = this.chrNode;
                                    if (chrNodeCached1 != null) {
                                        StringBuiltins.RFindNode rFindNode = this.find1_rFindNode_;
                                        if (rFindNode != null) {
                                            IsSubtypeNode isSubtypeNodeCached1 = this.isSubtypeNode;
                                            if (isSubtypeNodeCached1 != null) {
                                                Node inliningTarget1 = this;
                                                if ((PGuards.isString(arg0Value) ||
                                                                PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, arg0Value,
                                                                                INLINED_GET_CLASS_NODE,
                                                                                isSubtypeNodeCached1))
                                                                && arg4Value_ <= 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                                                    inliningTarget1, chrNodeCached1, rFindNode,
                                                                    INLINED_GET_CLASS_NODE,
                                                                    isSubtypeNodeCached1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The fallback handles any receiver that is neither a TruffleString nor a str
                // subtype, whatever the types of the other arguments.
                if ((state_0 & 0b100) != 0) {
                    IsSubtypeNode isSubtypeNodeCached2 = this.isSubtypeNode;
                    // isString can also be true for other string representations. This guard only
                    // excludes TruffleString, and the isStringSubtype test that follows excludes
                    // str subclasses.
                    if (isSubtypeNodeCached2 != null && !PGuards.isTruffleString(arg0Value)) {
                        Node inliningTarget2 = this;
                        if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, arg0Value, INLINED_GET_CLASS_NODE,
                                        isSubtypeNodeCached2)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value,
                                            INLINED_GET_CLASS_NODE, isSubtypeNodeCached2, inliningTarget2);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (Long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (Long) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (Integer) arg4Value;
                        Node inliningTarget = null;
                        inliningTarget = this;
                        // isSubtypeNode is shared by all three specializations. An existing
                        // instance is reused, and a new one is stored only when a specialization
                        // is actually activated. That way a failed guard never leaves a half-set
                        // field.
                        IsSubtypeNode isSubtypeNodeShared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNodeLocal;
                        if (isSubtypeNodeShared != null) {
                            isSubtypeNodeLocal = isSubtypeNodeShared;
                        } else {
                            isSubtypeNodeLocal = insert(IsSubtypeNode.create());
                            if (isSubtypeNodeLocal == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(arg0Value) ||
                                        PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeLocal))
                                        && arg4Value_ > 0) {
                            BuiltinFunctions.ChrNode chrNodeShared = this.chrNode;
                            BuiltinFunctions.ChrNode chrNodeLocal;
                            if (chrNodeShared != null) {
                                chrNodeLocal = chrNodeShared;
                            } else {
                                chrNodeLocal = insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNodeLocal == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // chrNode is also shared between forward and reverse find. Only the
                            // first specialization to activate stores it, so an instance the other
                            // path already uses is never replaced.
                            if (this.chrNode == null) {
                                // The fence orders the writes made while building the inserted
                                // node before the field write, so a concurrent fast-path reader
                                // never sees a partly built child.
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNodeLocal;
                            }
                            StringBuiltins.FindNode findNodeCache = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNodeCache,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The find node must be published before state bit 0. The fast path
                            // reads find0_findNode_ only after seeing the bit, and still
                            // null-checks it.
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNodeCache;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNodeLocal;
                            }
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                            inliningTarget,
                                            chrNodeLocal, findNodeCache,
                                            INLINED_GET_CLASS_NODE,
                                            isSubtypeNodeLocal);
                        }
                        // If the forward guard fails (argument 4 <= 0, or the receiver is not a
                        // string), the shared nodes are looked up again for the reverse case. A
                        // node created above but not activated was inserted but never stored.
                        Node inliningTarget1 = null;
                        inliningTarget1 = this;
                        IsSubtypeNode isSubtypeNode1Shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode1;
                        if (isSubtypeNode1Shared != null) {
                            isSubtypeNode1 = isSubtypeNode1Shared;
                        } else {
                            isSubtypeNode1 = insert(IsSubtypeNode.create());
                            if (isSubtypeNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(arg0Value) ||
                                        PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1))
                                        && arg4Value_ <= 0) {
                            BuiltinFunctions.ChrNode chrNodeShared1 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode1;
                            if (chrNodeShared1 != null) {
                                chrNode1 = chrNodeShared1;
                            } else {
                                chrNode1 = insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode1;
                            }
                            StringBuiltins.RFindNode rFindNodeCache = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNodeCache,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNodeCache;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode1;
                            }
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                            inliningTarget1,
                                            chrNode1, rFindNodeCache,
                                            INLINED_GET_CLASS_NODE,
                                            isSubtypeNode1);
                        }
                    }
                }
            }
            // This point is reached when argument types do not match or neither string guard held.
            // A TruffleString with mismatched argument types gets no specialization and throws
            // below.
            Node inliningTarget2 = null;
            if (!PGuards.isTruffleString(arg0Value)) {
                IsSubtypeNode isSubtypeNode2Shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode2;
                if (isSubtypeNode2Shared != null) {
                    isSubtypeNode2 = isSubtypeNode2Shared;
                } else {
                    isSubtypeNode2 = insert(IsSubtypeNode.create());
                    if (isSubtypeNode2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                inliningTarget2 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode2)) {
                    // The fallback stores the shared isSubtypeNode only if neither find
                    // specialization has already set it.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode2;
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value,
                                    INLINED_GET_CLASS_NODE,
                                    isSubtypeNode2,
                                    inliningTarget2);
                }
            }
            // A str or str-subtype receiver whose arguments 2 to 4 are not Long, Long, Integer
            // matches no specialization.
            throw new UnsupportedSpecializationException(this, null, arg0Value,
                            arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FindChar create() {
            return new PyUnicode_FindCharNodeGen();
        }
    }


    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
    static final class PyUnicode_SubstringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Substring {
        /**
         * All inlined nodes of the string specialization share the int string_state_0_ inside
         * StringData; the subUpdater ranges (0,2), (2,5), (7,5) and (12,16) are disjoint bit
         * slices of it, so each inlined node must keep exactly its own width or it will corrupt a
         * neighbour's state.
         */
        private static final InlineSupport.StateField STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(),
                "string_state_0_");
        private static final InlinedConditionProfile INLINED_STRING_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectLookupAttr INLINED_STRING_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(2, 5),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field4_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field5_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field6_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field7_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field8_", Node.class)));
        private static final PySliceNew INLINED_STRING_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(7, 5)));
        private static final GetClassNode INLINED_STRING_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(12, 16),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field2_", Node.class)));
        /**
         * The error specialization keeps its own 16-bit slice in state_1_ of this node, separate
         * from the string cache, because that path uses this node rather than StringData as its
         * inlining target.
         */
        private static final InlineSupport.StateField STATE_1_PyUnicode_Substring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private static final GetClassNode INLINED_ERROR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_SubstringNodeGen.STATE_1_PyUnicode_Substring_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_getClassNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_getClassNode__field2_", Node.class)));
        static final InlineSupport.ReferenceField<StringData> STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "string_cache", StringData.class);
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        @Node.Child
        private IsSubtypeNode isSubtypeNode;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private StringData string_cache;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node error_getClassNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node error_getClassNode__field2_;

        private PyUnicode_SubstringNodeGen() {
        }

        @Override
        public Object execute(Object str, Object start, Object end) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bit 1 of state_0_ marks the string specialization as active, bit 2 the error
                // specialization; both require the shared isSubtypeNode to be present before they
                // are used.
                if ((state_0 & 1) != 0 && start instanceof Long) {
                    long startLong_ = (Long) start;
                    if (end instanceof Long) {
                        long endLong_ = (Long) end;
                        StringData s0_ = string_cache;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                            if (isSubtypeNodeValue_ != null) {
                                // The cache node is the inlining target here, so the inlined nodes
                                // read and write their state and child fields in StringData,
                                // matching the fields the updaters were created against.
                                Node inliningTarget = s0_;
                                // A plain string passes directly; otherwise the class of str must
                                // be a subtype of str, so the subtype check only runs for
                                // non-string objects.
                                if (PGuards.isString(str)
                                        || PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                        inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(str, startLong_,
                                            endLong_, inliningTarget, INLINED_STRING_PROFILE_,
                                            INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_,
                                            INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNodeValue__ = isSubtypeNode;
                    if (isSubtypeNodeValue__ != null && !PGuards.isTruffleString(str)) {
                        // The error path inlines against this node, whose state_1_ and
                        // error_getClassNode fields back INLINED_ERROR_GET_CLASS_NODE_.
                        Node inliningTarget_ = this;
                        if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget_,
                                INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue__)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(str, start,
                                    end, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue__, inliningTarget_);
                        }
                    }
                }
            }
            // No active specialization accepted the arguments, so compiled code is discarded and
            // the slow path decides again, possibly adding a specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, start, end);
        }

        /**
         * Tries the string specialization first, which requires start and end to be Long; any
         * other argument types, or a str that is neither a string nor a subtype of one, go on to
         * the error specialization.
         */
        private Object executeAndSpecialize(Object str, Object start, Object end) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // string(str, start, end)
            if (start instanceof Long) {
                long startLong = (Long) start;
                if (end instanceof Long) {
                    long endLong = (Long) end;
                    // retried when another thread installed a different cache concurrently
                    while (true) {
                        int count2_ = 0;
                        // Read with volatile semantics so a cache published by another thread
                        // through compareAndSet is seen fully initialized.
                        StringData s1_ = STRING_CACHE_UPDATER.getVolatile(this);
                        StringData s2_ = s1_;
                        if (s1_ != null) {
                            IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                            if (isSubtypeNodeValue_ != null) {
                                inliningTarget = s1_;
                                if (!PGuards.isString(str)
                                        && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                        inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                    count2_++;
                                    s1_ = null;
                                }
                            } else {
                                count2_++;
                                s1_ = null;
                            }
                        }
                        // count2_ is zero only when no cache existed yet; a cache that exists but
                        // rejects str is not replaced, so this specialization holds at most one
                        // StringData and unmatched inputs fall through to the error path.
                        if (s1_ == null && count2_ < 1) {
                            s1_ = insert(new StringData());
                            inliningTarget = s1_;
                            // isSubtypeNode is shared between both specializations, so an existing
                            // instance is reused instead of creating a second one.
                            IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
                            IsSubtypeNode isSubtypeNodeValue_;
                            if (isSubtypeNodeShared != null) {
                                isSubtypeNodeValue_ = isSubtypeNodeShared;
                            } else {
                                // When freshly created, the subtype node is adopted by the new
                                // cache node so it has a parent before being used in the guard
                                // below.
                                isSubtypeNodeValue_ = s1_.insert(IsSubtypeNode.create());
                                if (isSubtypeNodeValue_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (!PGuards.isString(str)
                                    && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                    inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                // The guard failed with the fresh cache, so nothing is published
                                // and control moves to the error path.
                                s1_ = null;
                            } else {
                                CallNode callNode2 = s1_.insert(CallNode.create());
                                Objects.requireNonNull(callNode2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.callNode_ = callNode2;
                                // The shared field is filled only once; a value written earlier by
                                // either specialization is kept.
                                if (isSubtypeNode == null) {
                                    isSubtypeNode = isSubtypeNodeValue_;
                                }
                                // The swap only succeeds if string_cache still holds the value
                                // read at the top of this pass; otherwise another thread installed
                                // its own cache and the loop rereads it rather than overwriting
                                // that thread's nodes.
                                if (!STRING_CACHE_UPDATER.compareAndSet(this, s2_, s1_)) {
                                    continue;
                                }
                                // The state bit is set only after the cache is published, so the
                                // fast path never sees the bit without a cache to read.
                                state_0 |= 1;
                                state_0_ = state_0;
                            }
                        }
                        if (s1_ != null) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(str, startLong,
                                    endLong, inliningTarget, INLINED_STRING_PROFILE_,
                                    INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s1_.callNode_,
                                    INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode);
                        }
                        break;
                    }
                }
            }
            // error(str, start, end)
            Node inliningTarget1 = null;
            boolean fallbackGuard = false;
            // If the error specialization is already active and its guard holds, it is used
            // without changing state.
            if ((state_0 & 2) != 0) {
                IsSubtypeNode isSubtypeNodeValue = isSubtypeNode;
                if (isSubtypeNodeValue != null && !PGuards.isTruffleString(str)) {
                    inliningTarget1 = this;
                    if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget1,
                            INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue)) {
                        fallbackGuard = true;
                    }
                }
            }
            // Truffle strings are never handled by the error path; such a value that reached here
            // fell out of the string path only because start or end were not Long, and ends in
            // UnsupportedSpecializationException.
            if (!fallbackGuard && !PGuards.isTruffleString(str)) {
                IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue;
                if (isSubtypeNodeShared != null) {
                    isSubtypeNodeValue = isSubtypeNodeShared;
                } else {
                    isSubtypeNodeValue = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                inliningTarget1 = this;
                // The state bit is set only when the error specialization was not yet active, so
                // an already active path does not rewrite state_0_.
                if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget1,
                        INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue) && (state_0 & 2) == 0) {
                    if (isSubtypeNode == null) {
                        isSubtypeNode = isSubtypeNodeValue;
                    }
                    state_0 |= 2;
                    state_0_ = state_0;
                    fallbackGuard = true;
                }
            }
            if (fallbackGuard) {
                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(str, start, end,
                        INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode, inliningTarget1);
            }
            // Reached for Truffle strings with non-Long bounds and for objects whose class is not
            // a str subtype.
            throw new UnsupportedSpecializationException(this, null, str, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Substring create() {
            return new PyUnicode_SubstringNodeGen();
        }

        /**
         * Cache node for the string specialization; it owns the child fields and state of the
         * nodes inlined into that path plus the CallNode, and is never replaced in the tree.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int string_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field8_;
            @Node.Child
            CallNode callNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_getClassNode__field2_;

            StringData() {
            }

            /**
             * Gives the outer class a lookup with access to this class's private fields so the
             * inline updaters can reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Join.class)
    static final class PyUnicode_JoinNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Join {
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_JoinNodeGen.STATE_1_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode_field2_;
        @Node.Child
        private IsSubtypeNode isSubtypeNode;
        @Node.Child
        private StringBuiltins.JoinNode find0_joinNode_;

        private PyUnicode_JoinNodeGen() {
        }

        /**
         * Bit 1 selects the join specialization for string separators, bit 2 the error
         * specialization for other non-Truffle-string separators whose class passes the subtype
         * check.
         */
        @Override
        public Object execute(Object sep, Object iterable) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 1) != 0) {
                    StringBuiltins.JoinNode joinNode_ = find0_joinNode_;
                    if (joinNode_ != null) {
                        IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                        if (isSubtypeNodeValue_ != null) {
                            Node inliningTarget = this;
                            if (PGuards.isString(sep)
                                    || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, sep,
                                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                        inliningTarget, joinNode_, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_);
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNodeValue_1 = isSubtypeNode;
                    if (isSubtypeNodeValue_1 != null && !PGuards.isTruffleString(sep)) {
                        Node inliningTarget1 = this;
                        if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, sep,
                                INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1, inliningTarget1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sep, iterable);
        }

        private Object executeAndSpecialize(Object sep, Object iterable) {
            int state_0 = state_0_;
            // find(sep, iterable, inliningTarget, joinNode, getClassNode, isSubtypeNode)
            Node inliningTarget = this;
            IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
            IsSubtypeNode isSubtypeNodeValue;
            if (isSubtypeNodeShared != null) {
                isSubtypeNodeValue = isSubtypeNodeShared;
            } else {
                isSubtypeNodeValue = insert(IsSubtypeNode.create());
                if (isSubtypeNodeValue == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Separators that are neither strings nor str subtypes are routed to the error
            // specialization; the join node is only created for accepted separators.
            if (!PGuards.isString(sep) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, sep,
                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue)) {
                // error(sep, iterable, getClassNode, isSubtypeNode, inliningTarget)
                Node inliningTarget1 = null;
                if (!PGuards.isTruffleString(sep)) {
                    IsSubtypeNode isSubtypeNodeShared1 = isSubtypeNode;
                    IsSubtypeNode isSubtypeNodeValue1;
                    if (isSubtypeNodeShared1 != null) {
                        isSubtypeNodeValue1 = isSubtypeNodeShared1;
                    } else {
                        isSubtypeNodeValue1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNodeValue1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    inliningTarget1 = this;
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, sep, INLINED_GET_CLASS_NODE,
                            isSubtypeNodeValue1)) {
                        if (isSubtypeNode == null) {
                            // The fence makes the fully built subtype node visible to other
                            // threads before the field referencing it is.
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNodeValue1;
                        }
                        state_0 |= 2;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, inliningTarget1);
                    }
                }
                // A Truffle-string separator reaching here fails both specializations, as does a
                // separator rejected by the subtype check.
                throw new UnsupportedSpecializationException(this, null, sep, iterable);
            }
            StringBuiltins.JoinNode joinNode = insert(StringBuiltinsFactory.JoinNodeFactory.create());
            Objects.requireNonNull(joinNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The join node must be visible before its field, and the field before the state bit
            // set below, so the fast path never reads a partly published node.
            VarHandle.storeStoreFence();
            this.find0_joinNode_ = joinNode;
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNodeValue;
            }
            state_0 |= 1;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable, inliningTarget, joinNode,
                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Join create() {
            return new PyUnicode_JoinNodeGen();
        }
    }


    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.class)
    static final class _PyUnicode_EqualToASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString {

        /**
         * The low 16 bits of nodeState hold the state of the inlined GetClassNode; any other
         * inlined node added to nodeState must use bits outside this range.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "nodeState");
        /**
         * One GetClassNode instance is shared by both specializations and stores its children in
         * getClassNodeField1 and getClassNodeField2 rather than in its own fields.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField2", Node.class)));

        @CompilerDirectives.CompilationFinal private int specializationState;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nodeState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField2;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.StringRichCmpNode compare0_eqNode_;
        @Child private PyObjectIsTrueNode compare0_isTrue_;

        private _PyUnicode_EqualToASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Bit 0b1 means the both-strings specialization is active and bit 0b10 means the
            // not-both-strings one is; 0 means nothing is cached yet.
            int s = specializationState;
            if (s != 0) {
                if ((s & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.StringRichCmpNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            PyObjectIsTrueNode isTrue__ = this.compare0_isTrue_;
                            if (isTrue__ != null) {
                                Node inliningTarget__ = this;
                                // Both arguments must pass isAnyString; if either fails, control
                                // falls through to the second specialization below.
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, isTrue__);
                                }
                            }
                        }
                    }
                }
                // Bit 0b10 covers the opposite guard, where at least one argument is not a string;
                // the two guards are exact complements, so at most one specialization matches any
                // pair.
                if ((s & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        Node inliningTarget__1 = this;
                        // With the same IsSubtypeNode and the same inlined GetClassNode, this is
                        // the negation of the first guard; keep the two in step when changing
                        // either.
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) ||
                                        !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                        }
                    }
                }
            }
            // No active specialization matched: compiled code is invalidated and the slow path
            // picks and caches a specialization, which may add a state bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // Created here before the guard is evaluated, because isAnyString needs it to
                // decide which specialization applies.
                isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // The shared IsSubtypeNode is published only if no other specialization has stored
                // one yet; both specializations read and reuse this one field.
                if (this.isSubtypeNode == null) {
                    // The fence orders the fully constructed shared IsSubtypeNode before its
                    // publication, so a racing execute that sees a non-null field never sees a
                    // half-initialized node.
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.StringRichCmpNode eqNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is fenced before being stored, and the state bit is set only
                // after all three children are stored, so the fast path never sees bit 0b1 with a
                // null child.
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                PyObjectIsTrueNode isTrue__ = this.insert((PyObjectIsTrueNode.create()));
                Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_isTrue_ = isTrue__;
                // The state bit is written last; execute tests it first and then still null-checks
                // every child before use.
                s |= 0b1;
                specializationState = s;
                return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, isTrue__);
            }
            Node inliningTarget__1 = null;
            IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__1 = this;
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                // Unreachable once the check above matched both strings; this throw only fires if
                // a second evaluation of isAnyString on the same arguments disagrees with the
                // first, so the two evaluations must stay side-effect free.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode_1;
            }
            s |= 0b10;
            specializationState = s;
            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
        }

        /**
         * Never returns null, so callers may use it as a cached initializer without a
         * default-value check.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString create() {
            return new _PyUnicode_EqualToASCIIStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.class)
    static final class PyUnicode_CompareWithASCIIStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString {

        @CompilerDirectives.CompilationFinal private int specializationState;
        @Child private TruffleString.CompareIntsUTF32Node compare_;

        private PyUnicode_CompareWithASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            if (s != 0) {
                // Only TruffleString arguments are handled; any other type, including a string
                // subclass object, always ends in UnsupportedSpecializationException on the slow
                // path.
                if ((arg0Value instanceof TruffleString)) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if ((arg1Value instanceof TruffleString)) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compare__ = this.compare_;
                        if (compare__ != null) {
                            return compare(arg0Value_, arg1Value_, compare__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            if ((arg0Value instanceof TruffleString)) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                if ((arg1Value instanceof TruffleString)) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // A new compare node is inserted on each slow-path call; once bit 0b1 is set,
                    // execute uses the cached node and stops coming here.
                    TruffleString.CompareIntsUTF32Node compare__ = this.insert((TruffleString.CompareIntsUTF32Node.create()));
                    Objects.requireNonNull(compare__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.compare_ = compare__;
                    s |= 0b1;
                    specializationState = s;
                    return compare(arg0Value_, arg1Value_, compare__);
                }
            }
            // No other specialization exists, so a non-TruffleString argument is rejected here
            // rather than converted.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString create() {
            return new PyUnicode_CompareWithASCIIStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Compare.class)
    static final class PyUnicode_CompareNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Compare {

        /**
         * The inlined GetClassNode takes the low 16 bits of nodeState, as in
         * _PyUnicode_EqualToASCIIString.
         */
        private static final InlineSupport.StateField NODE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "nodeState");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, NODE_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField2", Node.class)));
        /**
         * specializationState also holds inlined profile state, so writes to its low bits must not
         * disturb the profile bits.
         */
        private static final InlineSupport.StateField SPECIALIZATION_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "specializationState");
        /**
         * The equality profile uses 2 bits starting at bit 2 of specializationState, above the two
         * specialization bits 0b1 and 0b10; moving a specialization bit into bits 2 or 3 would
         * corrupt the profile.
         */
        private static final InlinedConditionProfile INLINED_COMPARE0_EQ_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SPECIALIZATION_STATE_UPDATER.subUpdater(2, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int specializationState;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nodeState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField2;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.StringRichCmpNode compare0_eqNode_;
        @Child private StringBuiltins.StringRichCmpNode compare0_ltNode_;

        private PyUnicode_CompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            // Only the two specialization bits are tested; profile bits alone being set do not
            // count as an active specialization.
            if ((s & 0b11) != 0) {
                if ((s & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.StringRichCmpNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            // Two separate rich-compare nodes are cached, one for equality and one
                            // for less-than, so each builds up its own specialization.
                            StringBuiltins.StringRichCmpNode ltNode__ = this.compare0_ltNode_;
                            if (ltNode__ != null) {
                                Node inliningTarget__ = this;
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
                                }
                            }
                        }
                    }
                }
                if ((s & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        Node inliningTarget__1 = this;
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) ||
                                        !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                // The eq and lt children are fenced and stored one at a time before the state bit
                // is set, so the fast path sees both or takes the slow path.
                StringBuiltins.StringRichCmpNode eqNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                StringBuiltins.StringRichCmpNode ltNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(ltNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_ltNode_ = ltNode__;
                s |= 0b1;
                specializationState = s;
                return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
            }
            Node inliningTarget__1 = null;
            IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__1 = this;
            // Unreachable after the complementary guard above failed; it holds only if isAnyString
            // gives the same answer twice for the same arguments.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                // The IsSubtypeNode created here is shared with the string specialization, so it
                // is stored only when that field is still empty.
                this.isSubtypeNode = isSubtypeNode_1;
            }
            s |= 0b10;
            specializationState = s;
            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Compare create() {
            return new PyUnicode_CompareNodeGen();
        }

    }


    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.class)
    static final class PyUnicode_TailmatchNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Tailmatch {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field8_", Node.class)));
        private static final PySliceNew INLINED_SLICE_NODE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(8, 5)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field8_;
        @Child private CallNode callNode;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.EndsWithNode tailmatch0_endsWith_;
        @Child private StringBuiltins.StartsWithNode tailmatch1_startsWith_;

        private PyUnicode_TailmatchNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Fast path: try each already-active specialization in bit order. Any guard miss falls
            // through to executeAndSpecialize rather than throwing, so a new argument shape can
            // activate another bit.
            if ((state_0 & 0b111) != 0 /* is-active tailmatch(EndsWithNode) || tailmatch(StartsWithNode) || find */) {
                if ((state_0 & 0b11) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                    // The two tailmatch specializations need the start and end boxed as Long and
                    // the direction as Integer. An Integer start or a Long direction fails these
                    // checks and reaches find only if one of the first two arguments is not a
                    // string.
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4Value_ = (int) arg4Value;
                                if ((state_0 & 0b1) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */) {
                                    CallNode callNode__ = this.callNode;
                                    // Null checks on cached children guard against reading a
                                    // half-initialized node. The bit may be visible before the
                                    // child from another thread, so a null child is treated as a
                                    // guard miss.
                                    if (callNode__ != null) {
                                        StringBuiltins.EndsWithNode endsWith__ = this.tailmatch0_endsWith_;
                                        if (endsWith__ != null) {
                                            IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode;
                                            if (isSubtypeNode__ != null) {
                                                Node inliningTarget__ = this;
                                                // A direction greater than zero selects the
                                                // ends-with form; zero and negative values go to the
                                                // starts-with form below. For example, direction 1
                                                // matches at the end and both 0 and -1 match at the
                                                // start.
                                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && arg4Value_ > 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                                    CallNode callNode__1 = this.callNode;
                                    if (callNode__1 != null) {
                                        StringBuiltins.StartsWithNode startsWith__ = this.tailmatch1_startsWith_;
                                        if (startsWith__ != null) {
                                            IsSubtypeNode isSubtypeNode__1 = this.isSubtypeNode;
                                            if (isSubtypeNode__1 != null) {
                                                Node inliningTarget__1 = this;
                                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && arg4Value_ <= 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // find is guarded as the exact negation of the string checks: it runs when at
                // least one of the first two arguments is not a string. Its start, end and
                // direction are passed unconverted, so any boxed type reaches it.
                if ((state_0 & 0b100) != 0 /* is-active find(Object, Object, Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */) {
                    IsSubtypeNode isSubtypeNode__2 = this.isSubtypeNode;
                    if (isSubtypeNode__2 != null) {
                        Node inliningTarget__2 = this;
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2) || !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2, inliningTarget__2);
                        }
                    }
                }
            }
            // Every miss invalidates compiled code before specializing, because specialization
            // rewrites children and state that compiled code treated as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Slow path that picks the first specialization whose guards hold, installs its cached
         * children, sets its bit and runs it. The order matters: ends-with, then starts-with, then
         * find, matching the fast-path order.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        // isSubtypeNode is shared by all three specializations. It is reused when
                        // present and created only once, so later activations see the same child.
                        IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode__;
                        if (isSubtypeNode__shared != null) {
                            isSubtypeNode__ = isSubtypeNode__shared;
                        } else {
                            isSubtypeNode__ = insert(IsSubtypeNode.create());
                            // null is reserved to mean "not yet initialized" for shared caches, so
                            // a factory that returns null cannot be stored.
                            if (isSubtypeNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__) && arg4Value_ > 0) {
                            CallNode callNode__shared = this.callNode;
                            CallNode callNode__;
                            if (callNode__shared != null) {
                                callNode__ = callNode__shared;
                            } else {
                                callNode__ = insert(CallNode.create());
                                if (callNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared CallNode is published only if still unset.
                            // storeStoreFence makes the node's contents visible before the
                            // reference itself, so a concurrent reader never sees a partly built
                            // child.
                            if (this.callNode == null) {
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__;
                            }
                            // The EndsWithNode is owned only by the first specialization and is
                            // always freshly inserted; it is published before the state bit is
                            // written.
                            StringBuiltins.EndsWithNode endsWith__ = insert(StringBuiltinsFactory.EndsWithNodeFactory.create());
                            Objects.requireNonNull(endsWith__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.tailmatch0_endsWith_ = endsWith__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode__;
                            }
                            // The state bit is written last, after all children it depends on, so
                            // the fast path never sees an active bit whose children are unset
                            // except during concurrent races, which the null checks handle.
                            state_0 = state_0 | 0b1 /* add-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                        }
                        // Reached when the ends-with guard fails. Because isSubtypeNode was not
                        // stored in that case, it is looked up again and may be recreated here.
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        IsSubtypeNode isSubtypeNode__1_shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode__1;
                        if (isSubtypeNode__1_shared != null) {
                            isSubtypeNode__1 = isSubtypeNode__1_shared;
                        } else {
                            isSubtypeNode__1 = insert(IsSubtypeNode.create());
                            if (isSubtypeNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Mirror of the ends-with guard with direction at most zero. Together the
                        // two guards cover every int direction once both arguments are strings.
                        if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__1) && arg4Value_ <= 0) {
                            CallNode callNode__1_shared = this.callNode;
                            CallNode callNode__1;
                            if (callNode__1_shared != null) {
                                callNode__1 = callNode__1_shared;
                            } else {
                                callNode__1 = insert(CallNode.create());
                                if (callNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callNode == null) {
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__1;
                            }
                            StringBuiltins.StartsWithNode startsWith__ = insert(StringBuiltinsFactory.StartsWithNodeFactory.create());
                            Objects.requireNonNull(startsWith__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.tailmatch1_startsWith_ = startsWith__;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode__1;
                            }
                            state_0 = state_0 | 0b10 /* add-active tailmatch(Object, Object, long, long, int, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode__1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                        }
                    }
                }
            }
            // Reached when the boxed types did not match, or when they matched but the string
            // guards did not hold. Only find remains as a candidate.
            Node inliningTarget__2 = null;
            IsSubtypeNode isSubtypeNode__2_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode__2;
            if (isSubtypeNode__2_shared != null) {
                isSubtypeNode__2 = isSubtypeNode__2_shared;
            } else {
                isSubtypeNode__2 = insert(IsSubtypeNode.create());
                if (isSubtypeNode__2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__2 = this;
            // Both arguments are strings here, but the start, end or direction had the wrong boxed
            // type, so neither tailmatch form applies and find's guard also fails. The call is
            // rejected, and no state bit or shared child is stored before the throw.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
            // isSubtypeNode is stored only after the rejection check, so a rejected call leaves
            // the node's cached state unchanged.
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode__2;
            }
            state_0 = state_0 | 0b100 /* add-active find(Object, Object, Object, Object, Object, GetClassNode, IsSubtypeNode, Node) */;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, INLINED_GET_CLASS_NODE, isSubtypeNode__2, inliningTarget__2);
        }

        /**
         * Returns a new uninitialized node. All state bits start at zero, so the first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Tailmatch create() {
            return new PyUnicode_TailmatchNodeGen();
        }

    }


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


    /**
     * Node for _PyUnicode_JoinArray with a single specialization. It applies once the count
     * argument n can be widened to a long, and the three cached child nodes are created together
     * on first use.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_JoinArray.class)
    static final class _PyUnicode_JoinArrayNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_JoinArray {

        /**
         * Layout of state_0_: bit 0 marks the specialization active. Bits 1-3 record which
         * implicit long cast was chosen for n. Bits 4-11 belong to the inlined
         * CastToTruffleStringNode, so these ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0__PyUnicode_JoinArray_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        _PyUnicode_JoinArrayNodeGen.STATE_0__PyUnicode_JoinArray_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_",
                                        Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field3_", Node.class)));

        /**
         * Read without synchronization on the fast path. Every child field is published before
         * this word, so a set active bit implies the children are visible.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private CStructAccess.ReadObjectNode readNode_;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field3_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        private _PyUnicode_JoinArrayNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object parray, Object n) {
            int state_0 = state_0_;
            // The cast kind is read from bits 1-3 so that n is widened exactly as on first use.
            // For example, state 0b0101 gives kind 2 and active 1.
            if ((state_0 & 0x00000001) != 0 /* is-active fast:int */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x0000000e) >>> 1 /* used fast:int */, n)) {
                long n__ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x0000000e) >>> 1 /* used fast:int */, n);
                CStructAccess.ReadObjectNode readNode__ = this.readNode_;
                if (readNode__ != null) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextUnicodeBuiltins._PyUnicode_JoinArray.join(unicode, parray, n__, inliningTarget__, readNode__, appendStringNode__, INLINED_TO_TRUFFLE_STRING_NODE_, toStringNode__);
                        }
                    }
                }
            }
            // Leaves compiled code before the node's state changes. Compiled code assumes state_0_
            // is constant because of CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, parray, n);
        }

        /**
         * Slow path that installs the children and sets the state. If n has no implicit long form,
         * the call fails with UnsupportedSpecializationException instead of being coerced.
         */
        private Object executeAndSpecialize(Object unicode, Object parray, Object n) {
            int state_0 = state_0_;
            int longCast2;
            Node inliningTarget__ = null;
            if ((longCast2 = PythonIntegerTypesGen.specializeImplicitLong(n)) != 0) {
                long n__ = PythonIntegerTypesGen.asImplicitLong(longCast2, n);
                inliningTarget__ = this;
                CStructAccess.ReadObjectNode readNode__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                // A null child would be read back as uninitialized and cause endless
                // re-specialization, so null is rejected outright.
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                // Ensures the inserted child is fully constructed before another thread can see
                // the field. Without this fence, a racing fast path could observe a non-null but
                // incompletely initialized node.
                VarHandle.storeStoreFence();
                this.readNode_ = readNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // The state is written only after all three children are stored. This ordering is
                // what makes the null checks on the fast path sufficient.
                state_0 = state_0 | (longCast2 << 1) /* set-used fast:int */;
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_JoinArray.join(unicode, parray, n__, inliningTarget__, readNode__, appendStringNode__, INLINED_TO_TRUFFLE_STRING_NODE_, toStringNode__);
            }
            throw new UnsupportedSpecializationException(this, null, unicode, parray, n);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_JoinArray create() {
            return new _PyUnicode_JoinArrayNodeGen();
        }

    }

    /**
     * Node for PyUnicode_AsUnicodeEscapeString with three mutually exclusive specializations. Bit
     * 0 covers exact strings, bit 1 covers non-string objects whose class is a str subtype, and
     * bit 2 covers all other objects.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.class)
    static final class PyUnicode_AsUnicodeEscapeStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString {

        /**
         * Bits 0-2 of state_0_ are the specialization flags, and bits 3-15 belong to the inlined
         * PyTupleGetItem. The inlined GetClassNode uses bits 0-15 of the separate state_1_ word.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyTupleGetItem INLINED_GET_ITEM_NODE = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                        PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_0_UPDATER.subUpdater(3, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        /**
         * Shared by the first two specializations. Null means not yet created, which is why a null
         * from the factory is treated as an error rather than a cached value.
         */
        @Child private CodecsModuleBuiltins.CodecsEncodeNode encodeNode;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        /**
         * Shared by the second and third specializations. It is published to this field only when
         * one of them actually activates.
         */
        @Child private IsSubtypeNode isSubtypeNode;

        private PyUnicode_AsUnicodeEscapeStringNodeGen() {
        }

        @Override
        public Object execute(Object unicode) {
            int state_0 = state_0_;
            // The combined mask lets an uninitialized node skip all three checks in a single test.
            if ((state_0 & 0x00000007) != 0/* is-active */) {
                if ((state_0 & 0x00000001) != 0/* is-active */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_ = this.encodeNode;
                    if (encodeNode_ != null && PGuards.isString(unicode)) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__, encodeNode_, INLINED_GET_ITEM_NODE);
                    }
                }
                if ((state_0 & 0x00000002) != 0/* is-active */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_1 = this.encodeNode;
                    if (encodeNode_1 != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        // The !isString guard keeps this branch disjoint from bit 0, so a plain
                        // string is never routed through the subtype check.
                        if (isSubtypeNode_ != null && !PGuards.isString(unicode)) {
                            Node inliningTarget__1 = this;
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__1, encodeNode_1, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_GET_ITEM_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0x00000004) != 0/* is-active */) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null && !PGuards.isString(unicode)) {
                        Node inliningTarget__2 = this;
                        // Negated subtype test: this branch handles objects that are neither
                        // strings nor str subtypes.
                        if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode);
        }

        /**
         * Tries the specializations in declaration order and activates the first whose guard
         * holds. Bits are only added, so several can be active at once for different argument
         * types.
         */
        private Object executeAndSpecialize(Object unicode) {
            int state_0 = state_0_;
            if (PGuards.isString(unicode)) {
                Node inliningTarget__ = this;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode_;
                encodeNode_ = encodeNode;
                // Reuses the shared node if another specialization has already created it, so
                // there is only one encode child.
                if (encodeNode_ == null) {
                    encodeNode_ = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                    if (encodeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_;
                }
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__, encodeNode_, INLINED_GET_ITEM_NODE);
            }
            if (!PGuards.isString(unicode)) {
                Node inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_;
                isSubtypeNode_ = this.isSubtypeNode;
                // The node is created and inserted so it can run the subtype check, but it is not
                // stored in the field yet. If the guard below fails, the field stays null, and the
                // same node is either used by the next branch or discarded.
                if (isSubtypeNode_ == null) {
                    isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_1;
                    encodeNode_1 = encodeNode;
                    if (encodeNode_1 == null) {
                        encodeNode_1 = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                        if (encodeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                            "Default values are not supported for shared cached initializers because " +
                                            "the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_1;
                    }
                    // The field is published only if it is still null. This keeps a node stored
                    // earlier by the third specialization from being replaced.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0 | 0x00000002 /* add-active fast:int */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__1, encodeNode_1, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_GET_ITEM_NODE);
                }
            }
            // Reached when the object is not a str subtype. The isString test repeats because the
            // two branches above fall through independently.
            if (!PGuards.isString(unicode)) {
                IsSubtypeNode isSubtypeNode_1;
                isSubtypeNode_1 = this.isSubtypeNode;
                if (isSubtypeNode_1 == null) {
                    isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                }
                Node inliningTarget__2 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // Publishes the shared subtype node only on success, for the same reason as in
                    // the branch above.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0x00000004 /* add-active fast:int */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
                }
            }
            // Unreachable for well-formed input, because the three guards together cover every
            // object. It remains as the fallback for the DSL contract.
            throw new UnsupportedSpecializationException(this, null, unicode);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString create() {
            return new PyUnicode_AsUnicodeEscapeStringNodeGen();
        }

    }

    /**
     * Node for PyUnicode_ReadChar. The single specialization requires index to be a boxed Long
     * exactly; an Integer or other numeric type fails instead of being widened.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_ReadChar.class)
    static final class PyUnicode_ReadCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_ReadChar {

        /**
         * Bit 0 of state_0_ is the active flag. Bits 1-8 belong to the inlined
         * CastToTruffleStringNode, and bit 9 to the inlined PRaiseNode.
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_ReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_",
                                        Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(9, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
        @Child private TruffleString.CodePointLengthNode lengthNode_;
        @Child private TruffleString.CodePointAtIndexNode codepointAtIndexNode_;

        private PyUnicode_ReadCharNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object index) {
            int state_0 = state_0_;
            // Uses an instanceof check rather than an implicit cast, so only Long arguments stay
            // on the fast path.
            if ((state_0 & 0x00000001) != 0 /* is-active fast:int */ && index instanceof Long) {
                long index_ = (long) index;
                TruffleString.CodePointLengthNode lengthNode__ = this.lengthNode_;
                if (lengthNode__ != null) {
                    TruffleString.CodePointAtIndexNode codepointAtIndexNode__ = this.codepointAtIndexNode_;
                    if (codepointAtIndexNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(unicode, index_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, lengthNode__, codepointAtIndexNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, index);
        }

        /**
         * Declared to return int because doGeneric yields a code point. Callers through execute
         * receive it boxed.
         */
        private int executeAndSpecialize(Object unicode, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Long) {
                long index_ = (long) index;
                inliningTarget__ = this;
                TruffleString.CodePointLengthNode lengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                // A null child would later look uninitialized and trigger another specialization,
                // so null is rejected here.
                Objects.requireNonNull(lengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                // Makes the length node visible to other threads before the code point node is
                // created and before the state is updated.
                VarHandle.storeStoreFence();
                this.lengthNode_ = lengthNode__;
                TruffleString.CodePointAtIndexNode codepointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codepointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codepointAtIndexNode_ = codepointAtIndexNode__;
                // Set last, after both children are published. A racing fast path therefore never
                // sees the active bit together with a null child.
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(unicode, index_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, lengthNode__, codepointAtIndexNode__, INLINED_RAISE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, unicode, index);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_ReadChar create() {
            return new PyUnicode_ReadCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_NewNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Unicode_NewNodeGen() {}

        @Override
        public Object execute(Object objType, Object sequence, Object element_size, Object numelements) {
            int state_0 = state_0_;
            // Any nonzero state means doGeneric is active. The boxed arguments must still be Long,
            // Long and Integer on every call, so an int size goes through respecialization and
            // then fails.
            if (state_0 != 0 /* is-active doGeneric(Object, long, long, int, PythonLanguage) */ && sequence instanceof Long) {
                long sequenceSize__ = (long) sequence;
                if (element_size instanceof Long) {
                    long elementSize__ = (long) element_size;
                    if (numelements instanceof Integer) {
                        int elementKind__ = (int) numelements;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doGeneric(objType, sequenceSize__, elementSize__, elementKind__, language__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(objType, sequence, element_size, numelements);
        }

        private Object executeAndSpecialize(Object objType, Object sequence, Object element_size, Object numelements) {
            int state_0 = state_0_;
            // The language is looked up per call, not cached in a field.
            PythonLanguage language__ = null;
            if (sequence instanceof Long) {
                long sequenceSize__ = (long) sequence;
                if (element_size instanceof Long) {
                    long elementSize__ = (long) element_size;
                    if (numelements instanceof Integer) {
                        int elementKind__ = (int) numelements;
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, long, int, PythonLanguage) */;
                        return doGeneric(objType, sequenceSize__, elementSize__, elementKind__, language__);
                    }
                }
            }
            // Thrown when sequence or element_size is not a Long or numelements is not an Integer.
            // Nothing is cached in that case.
            throw new UnsupportedSpecializationException(this, null, objType, sequence, element_size, numelements);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New create() {
            return new GraalPyPrivate_Unicode_NewNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_FromUCSNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Raise node state uses bits 2 to 3 of state_0_ (offset 2, length 1 per subUpdater), above
         * the two specialization bits 0b1 (native) and 0b10 (managed). Changing the specialization
         * count would require shifting these offsets.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FromUCS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The byte-array node keeps its state at bit offset 3 with width 2, plus one child
         * reference field, so it shares state_0_ without overlapping the raise node.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_FromUCS_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private GraalPyPrivate_Unicode_FromUCSNodeGen() {}

        @Override
        public Object execute(Object sequence, Object size, Object wchar_size) {
            int state_0 = state_0_;
            // The fast path runs only if at least one of the native or managed bits is set and the
            // size and kind are boxed as Long and Integer. Otherwise it falls through to
            // respecialization.
            if ((state_0 & 0b11) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) || doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */ && size instanceof Long) {
                long elementSize__ = (long) size;
                if (wchar_size instanceof Integer) {
                    int elementKind__ = (int) wchar_size;
                    if ((state_0 & 0b1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLib__ = this.ptrLib;
                        // The cached children may still be null while another thread is
                        // specializing. A null child is treated as not yet active rather than
                        // dereferenced.
                        if (ptrLib__ != null) {
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = this.native_fromNativePointerNode_;
                            if (fromNativePointerNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    // The pointer check is repeated on every call. A call whose
                                    // sequence kind differs from the cached branch falls through
                                    // to the managed check or to executeAndSpecialize.
                                    if (ptrLib__.isPointer(sequence)) {
                                        Node inliningTarget__ = this;
                                        return doNative(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, fromNativePointerNode__, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLib__ = this.ptrLib;
                        if (ptrLib__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.managed_fromByteArrayNode_;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    if (!ptrLib__.isPointer(sequence)) {
                                        Node inliningTarget__ = this;
                                        return doManaged(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimizes compiled code before changing state, so compiled code never runs with a
            // stale state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, size, wchar_size);
        }

        private Object executeAndSpecialize(Object sequence, Object size, Object wchar_size) {
            int state_0 = state_0_;
            if (size instanceof Long) {
                long elementSize__ = (long) size;
                if (wchar_size instanceof Integer) {
                    int elementKind__ = (int) wchar_size;
                    Node inliningTarget__ = null;
                    InteropLibrary ptrLib__shared = this.ptrLib;
                    InteropLibrary ptrLib__;
                    if (ptrLib__shared != null) {
                        ptrLib__ = ptrLib__shared;
                    } else {
                        // ptrLib and switchEncodingNode are shared between both specializations.
                        // Whichever one initializes first creates them, and the other reuses them.
                        ptrLib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
                        // A null shared cache is rejected because null marks the uninitialized
                        // state of the field.
                        if (ptrLib__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Native and managed are chosen by isPointer on the same sequence, so the two
                    // branches never both apply to one call. Each call activates at most one of
                    // them, but over time both bits may be set.
                    if (ptrLib__.isPointer(sequence)) {
                        inliningTarget__ = this;
                        if (this.ptrLib == null) {
                            // The fence orders the writes: the shared library node is fully
                            // inserted before another thread can see the field as non-null.
                            VarHandle.storeStoreFence();
                            this.ptrLib = ptrLib__;
                        }
                        // Each activation creates a new FromNativePointerNode and overwrites the
                        // field. Only the reads in execute depend on it being non-null.
                        TruffleString.FromNativePointerNode fromNativePointerNode__ = this.insert(TruffleString.FromNativePointerNode.create());
                        Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.native_fromNativePointerNode_ = fromNativePointerNode__;
                        TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode__;
                        if (switchEncodingNode__shared != null) {
                            switchEncodingNode__ = switchEncodingNode__shared;
                        } else {
                            switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The shared node is stored only if no earlier specialization has set it,
                        // so an existing child is never replaced.
                        if (this.switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNode__;
                        }
                        // The state bit is set after all caches are stored, so execute never sees
                        // an active bit with missing children.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */;
                        return doNative(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, fromNativePointerNode__, switchEncodingNode__, INLINED_RAISE_NODE);
                    }
                    // This point is reached only when the sequence is not a pointer. The library
                    // is read again because the native branch did not run and so did not publish
                    // it.
                    inliningTarget__ = null;
                    InteropLibrary ptrLib__1_shared = this.ptrLib;
                    InteropLibrary ptrLib__1;
                    if (ptrLib__1_shared != null) {
                        ptrLib__1 = ptrLib__1_shared;
                    } else {
                        ptrLib__1 = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLib__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!ptrLib__1.isPointer(sequence)) {
                        inliningTarget__ = this;
                        if (this.ptrLib == null) {
                            VarHandle.storeStoreFence();
                            this.ptrLib = ptrLib__1;
                        }
                        TruffleString.FromByteArrayNode fromByteArrayNode__ = this.insert(TruffleString.FromByteArrayNode.create());
                        Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.managed_fromByteArrayNode_ = fromByteArrayNode__;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1_shared = this.switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1;
                        if (switchEncodingNode__1_shared != null) {
                            switchEncodingNode__1 = switchEncodingNode__1_shared;
                        } else {
                            switchEncodingNode__1 = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNode__1;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */;
                        return doManaged(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode__1, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached when size is not a Long or wchar_size is not an Integer. No specialization
            // accepts other boxed types.
            throw new UnsupportedSpecializationException(this, null, sequence, size, wchar_size);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS create() {
            return new GraalPyPrivate_Unicode_FromUCSNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_FSDecoderNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyUnicodeFSDecoderNode fsDecoderNode_;

        private GraalPyPrivate_Unicode_FSDecoderNodeGen() {}

        @Override
        public Object execute(Object obj) {
            int state_0 = state_0_;
            // The cached decoder is checked for null as well as the state bit, because the bit and
            // the child are written separately.
            if (state_0 != 0 /* is-active fsDecoder(Object, PyUnicodeFSDecoderNode) */) {
                PyUnicodeFSDecoderNode fsDecoderNode__ = this.fsDecoderNode_;
                if (fsDecoderNode__ != null) {
                    return fsDecoder(obj, fsDecoderNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int state_0 = state_0_;
            // Runs when the state is 0, or when another thread set the bit but the child is not
            // yet visible. In that case a second decoder node replaces the first.
            PyUnicodeFSDecoderNode fsDecoderNode__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
            Objects.requireNonNull(fsDecoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the field write, so the fast path never reads
            // a partly initialized node.
            VarHandle.storeStoreFence();
            this.fsDecoderNode_ = fsDecoderNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active fsDecoder(Object, PyUnicodeFSDecoderNode) */;
            return fsDecoder(obj, fsDecoderNode__);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder create() {
            return new GraalPyPrivate_Unicode_FSDecoderNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF.class)
    static final class GraalPyPrivate_Unicode_FromUTFNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF {
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node keeps its state in bit 2 of state_0_ (one bit); bits 0 and 1 are the
         * doNative and doManaged active flags, so these ranges must not overlap.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FromUTF_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined byte-array node owns bits 3 and 4 of state_0_ (two bits from offset 3) plus
         * its own child field; widening any earlier range would require shifting this offset.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_FromUTF_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * Bit 0 marks doNative active, bit 1 doManaged, bit 2 the inlined raise node, bits 3 and 4
         * the inlined byte-array node. Zero means no specialization has run yet.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by both specializations: whichever runs first creates it and the other reuses it,
         * so it is written only while still null.
         */
        @Node.Child
        private InteropLibrary ptrLib;
        /**
         * Also shared by doNative and doManaged, under the same write-once-if-null rule as ptrLib.
         */
        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child
        private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        /**
         * Reference slot lent to the inlined GetByteArrayNode; it is written through the inline
         * field handle, not by this class directly.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node managed_getByteArrayNode__field1_;
        @Node.Child
        private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private GraalPyPrivate_Unicode_FromUTFNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF create() {
            return new GraalPyPrivate_Unicode_FromUTFNodeGen();
        }

        @Override
        public Object execute(Object value, Object size, Object kind) {
            int state = state_0_;
            // Both specializations need a long size and an int kind, so those type checks are done
            // once before either guard.
            if ((state & 0x3) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) || doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */ && size instanceof Long) {
                long size1 = (long) size;
                if (kind instanceof Integer) {
                    int kind1 = (int) kind;
                    if ((state & 0x1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLibrary2 = ptrLib;
                        if (ptrLibrary2 != null) {
                            TruffleString.FromNativePointerNode ptrNode1 = native_fromNativePointerNode_;
                            if (ptrNode1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                                if (switchEncodingNode_1 != null) {
                                    // The native path is for values the interop library reports as
                                    // pointers; doManaged takes the complement, so a value fits
                                    // exactly one branch.
                                    if ((ptrLibrary2.isPointer(value))) {
                                        return doNative(value, size1, kind1, this, ptrLibrary2, ptrNode1, switchEncodingNode_1, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0x2) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLibrary1 = ptrLib;
                        if (ptrLibrary1 != null) {
                            TruffleString.FromByteArrayNode ptrNode_1 = managed_fromByteArrayNode_;
                            if (ptrNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    if ((!ptrLibrary1.isPointer(value))) {
                                        return doManaged(value, size1, kind1, this, ptrLibrary1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, ptrNode_1, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means compiled code assumed a state that no longer fits, so the
            // compiled code is invalidated before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size, kind);
        }

        /**
         * Slow path. It chooses the first specialization whose guard holds, creates its cached
         * nodes, publishes them, sets its state bit and then runs it. Both bits can end up set
         * when pointer and non-pointer values both arrive.
         */
        private Object executeAndSpecialize(Object value, Object size, Object kind) {
            int state = state_0_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (kind instanceof Integer) {
                    int kind1 = (int) kind;
                    {
                        InteropLibrary ptrLibrary_1 = null;
                        if ((ptrLib) != null) {
                            ptrLibrary_1 = (ptrLib);
                        } else {
                            // The dispatched library is limited to one cached receiver shape;
                            // other shapes go through the uncached dispatch path.
                            ptrLibrary_1 = (insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                            if (ptrLibrary_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((ptrLibrary_1.isPointer(value))) {
                            // The library is stored only once a guard has accepted the value and
                            // only if it is still unset, so a library built on a failed check is
                            // dropped, never stored.
                            if (ptrLib == null) {
                                // The fence makes the inserted node fully constructed before other
                                // threads can see the field pointing to it.
                                VarHandle.storeStoreFence();
                                ptrLib = ptrLibrary_1;
                            }
                            // A new pointer node is created every time this branch runs,
                            // overwriting any earlier one, because the field belongs to doNative
                            // alone.
                            TruffleString.FromNativePointerNode ptrNode_ = (insert(TruffleString.FromNativePointerNode.create()));
                            Objects.requireNonNull(ptrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            native_fromNativePointerNode_ = ptrNode_;
                            TruffleString.SwitchEncodingNode switchEncodingNode_1 = null;
                            if ((switchEncodingNode) != null) {
                                switchEncodingNode_1 = (switchEncodingNode);
                            } else {
                                switchEncodingNode_1 = (insert(TruffleString.SwitchEncodingNode.create()));
                                if (switchEncodingNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                switchEncodingNode = switchEncodingNode_1;
                            }
                            // The state bit is set only after every cached field is stored, so the
                            // fast path never sees the bit with a field still null.
                            state |= 0x1;
                            state_0_ = state;
                            return doNative(value, size1, kind1, this, ptrLibrary_1, ptrNode_, switchEncodingNode_1, INLINED_RAISE_NODE);
                        }
                    }
                    {
                        InteropLibrary ptrLibrary_11 = null;
                        if ((ptrLib) != null) {
                            ptrLibrary_11 = (ptrLib);
                        } else {
                            ptrLibrary_11 = (insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                            if (ptrLibrary_11 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Runs only when the native guard failed, because a matching pointer
                        // already returned above.
                        if ((!ptrLibrary_11.isPointer(value))) {
                            if (ptrLib == null) {
                                VarHandle.storeStoreFence();
                                ptrLib = ptrLibrary_11;
                            }
                            TruffleString.FromByteArrayNode ptrNode__ = (insert(TruffleString.FromByteArrayNode.create()));
                            Objects.requireNonNull(ptrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            managed_fromByteArrayNode_ = ptrNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode_2 = null;
                            if ((switchEncodingNode) != null) {
                                switchEncodingNode_2 = (switchEncodingNode);
                            } else {
                                switchEncodingNode_2 = (insert(TruffleString.SwitchEncodingNode.create()));
                                if (switchEncodingNode_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                switchEncodingNode = switchEncodingNode_2;
                            }
                            state |= 0x2;
                            state_0_ = state;
                            return doManaged(value, size1, kind1, this, ptrLibrary_11, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, ptrNode__, switchEncodingNode_2, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when size is not a Long, kind not an Integer, or, only in theory, when
            // neither pointer guard holds.
            throw new UnsupportedSpecializationException(this, null, value, size, kind);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromString.class)
    static final class PyUnicode_FromStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromString {
        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private PyUnicode_FromStringNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromString create() {
            return new PyUnicode_FromStringNodeGen();
        }

        @Override
        public Object execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active run(TruffleString, PythonLanguage) */ && value instanceof TruffleString) {
                    TruffleString value1 = (TruffleString) value;
                    // The language is looked up from this node on every call and never cached, so
                    // one node can serve in any context.
                    PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value1, language);
                }
                if ((state & 0b10) != 0 /* is-active run(PString) */ && value instanceof PString) {
                    PString value_ = (PString) value;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * TruffleString is tested first, then PString. No cached nodes are needed, so specializing
         * only sets the bit.
         */
        private PString executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                {
                    PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                    state |= 0b1 /* add-active run(TruffleString, PythonLanguage) */;
                    state_0_ = state;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value1, language);
                }
            }
            if (value instanceof PString) {
                PString value_ = (PString) value;
                state |= 0b10 /* add-active run(PString) */;
                state_0_ = state;
                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value_);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Contains.class)
    static final class PyUnicode_ContainsNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Contains {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.ContainsNode containsNode_;

        private PyUnicode_ContainsNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Contains create() {
            return new PyUnicode_ContainsNodeGen();
        }

        @Override
        public Object execute(Object value, Object other) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                StringBuiltins.ContainsNode containsNode_1 = this.containsNode_;
                if (containsNode_1 != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(value, other, containsNode_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, other);
        }

        /**
         * Runs only on the first call or if the child is missing. The child is stored behind a
         * fence before the state bit is set.
         */
        private int executeAndSpecialize(Object value, Object other) {
            int state = state_0_;
            StringBuiltins.ContainsNode containsNode_ = null;
            containsNode_ = (insert(StringBuiltinsFactory.ContainsNodeFactory.create()));
            Objects.requireNonNull(containsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.containsNode_ = containsNode_;
            state |= 0b1 /* add-active contains(Object, Object, ContainsNode) */;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(value, other, containsNode_);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Split.class)
    static final class PyUnicode_SplitNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Split {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.SplitNode splitNode_;

        private PyUnicode_SplitNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Split create() {
            return new PyUnicode_SplitNodeGen();
        }

        @Override
        public Object execute(Object value, Object other, Object limit) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                StringBuiltins.SplitNode splitNode_1 = this.splitNode_;
                if (splitNode_1 != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Split.split(value, other, limit, splitNode_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, other, limit);
        }

        /**
         * Creates and publishes the split node once; later calls take the fast path.
         */
        private Object executeAndSpecialize(Object value, Object other, Object limit) {
            int state = state_0_;
            StringBuiltins.SplitNode splitNode_ = null;
            splitNode_ = (insert(StringBuiltinsFactory.SplitNodeFactory.create()));
            Objects.requireNonNull(splitNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.splitNode_ = splitNode_;
            state |= 0b1 /* add-active split(Object, Object, Object, SplitNode) */;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_Split.split(value, other, limit, splitNode_);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.class)
    static final class GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful {
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This inlined node's state uses bits 1 and 2 of state_0_; bit 0 is the doUtf8Decode
         * active flag.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        /**
         * The raise node's single bit sits at bit 3, right after the byte-array node's two bits.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER.subUpdater(3, 1)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Node.Child
        private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen();
        }

        @Override
        public Object execute(Object value, Object size, Object encoding, Object flag) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doUtf8Decode(Object, long, TruffleString, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */ && size instanceof Long) {
                long size1 = (long) size;
                if (encoding instanceof TruffleString) {
                    TruffleString encoding1 = (TruffleString) encoding;
                    if (flag instanceof Integer) {
                        int flag1 = (int) flag;
                        CodecsModuleBuiltins.CodecsDecodeNode decodeNode1 = this.decode_;
                        if (decodeNode1 != null) {
                            Node node = this;
                            PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.doUtf8Decode(value, size1, encoding1, flag1, node, language, INLINED_GET_BYTE_ARRAY_NODE_, decodeNode1, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size, encoding, flag);
        }

        /**
         * Any argument of the wrong type skips the block and throws
         * UnsupportedSpecializationException with all four values.
         */
        private Object executeAndSpecialize(Object value, Object size, Object encoding, Object flag) {
            int state = state_0_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (encoding instanceof TruffleString) {
                    TruffleString encoding1 = (TruffleString) encoding;
                    if (flag instanceof Integer) {
                        int flag1 = (int) flag;
                        {
                            Node node = this;
                            PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                            CodecsModuleBuiltins.CodecsDecodeNode decodeNode_ = null;
                            decodeNode_ = (insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create()));
                            Objects.requireNonNull(decodeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The decode node is published before the state bit, in the same order
                            // as the other nodes here.
                            VarHandle.storeStoreFence();
                            this.decode_ = decodeNode_;
                            state |= 0b1 /* add-active doUtf8Decode(Object, long, TruffleString, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.doUtf8Decode(value, size1, encoding1, flag1, node, language, INLINED_GET_BYTE_ARRAY_NODE_, decodeNode_, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, value, size, encoding, flag);
        }

    }


    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Child private CodecsModuleBuiltins.DecodeNode decodeNode_;

        private GraalPyPrivate_Unicode_DecodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = this.state_0_;
            // This node has a single specialization, so any non-zero state means doDecode is
            // active; the three argument types are still checked on every call because the state
            // says nothing about the current arguments.
            if (state != 0 /* is-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */
                    && arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        CodecsModuleBuiltins.DecodeNode decodeNode__ = this.decodeNode_;
                        if (decodeNode__ != null) {
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                        }
                    }
                }
            }
            // Any miss on the fast path (state not yet active, an argument of another type, or the
            // cached node not yet set) deoptimizes compiled code before specializing, because
            // specializing changes compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Runs in the interpreter only. It accepts just a PMemoryView with two TruffleString
         * arguments; any other combination throws UnsupportedSpecializationException carrying the
         * offending values.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = this.state_0_;
            if (arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        // insert adopts the new node as a child of this node; the cache must never
                        // be null, which requireNonNull enforces with the standard cache message.
                        CodecsModuleBuiltins.DecodeNode decodeNode__ = this.insert(CodecsModuleBuiltinsFactory.DecodeNodeFactory.create());
                        Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's initialization before its publication in
                        // decodeNode_, so a thread that sees the field non-null also sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.decodeNode_ = decodeNode__;
                        // The active bit is set only after decodeNode_ is stored, so the fast path
                        // never sees an active state with a missing cached node; it still checks
                        // for null as a second guard.
                        state = state | 0b1 /* add-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Callers may rely on create never returning null, which the NeverDefault marker declares.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode create() {
            return new GraalPyPrivate_Unicode_DecodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen() {
        }

        /**
         * Argument 0 is passed through untyped; only arguments 1 to 4 are type-checked, as a boxed
         * Long, a TruffleString and two boxed Integers. A primitive of another width (for example
         * an Integer in slot 1) falls through to specialization and fails there.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */
                    && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                // The node itself serves as the inlining target, so the inlined
                                // byte-array and raise nodes read and write their state in this
                                // node's fields.
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The inlining target and language are looked up only once the argument types match; when
         * they don't, no state changes and UnsupportedSpecializationException is raised.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            PythonLanguage language__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            // The decode child is created once per node. Later calls reuse decode_
                            // through the fast path as long as bit 0 stays set.
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create());
                            Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            // Setting bit 0 keeps the state bits of the inlined nodes (bits 1 to
                            // 3), because state is read first and then ORed, not overwritten.
                            state = state | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            this.state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen();
        }

        /**
         * The inlined byte-array node keeps its own state in bits 1 and 2 of state_0_
         * (subUpdater(1, 2)) and its child node in getByteArrayNode__field1_; bit 0 stays reserved
         * for the decode specialization, so these ranges must not overlap with
         * INLINED_RAISE_NODE_.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        /**
         * The inlined raise node takes one state bit starting at bit 3, right after the two bits
         * used by INLINED_GET_BYTE_ARRAY_NODE_; changing either sub-range shifts the layout of
         * state_0_ shared by all three users.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER.subUpdater(3, 1)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen() {
        }

        /**
         * Mirrors the UTF-16 variant: same argument checks, same state layout and the same inlined
         * helpers, with a different decode target.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */
                    && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Interpreter-only slow path. Argument types that don't match leave state_0_ unchanged and
         * throw UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            PythonLanguage language__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create());
                            Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            state = state | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            this.state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen();
        }

        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER.subUpdater(3, 1)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.class)
    @SuppressWarnings("unused")
    static final class PyUnicode_EncodeFSDefaultNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field3_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encode_;

        private PyUnicode_EncodeFSDefaultNodeGen() {
        }

        /**
         * The argument is not type-checked here; any object reaches fromObject, and conversion to
         * a string is left to the inlined cast node.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active fromObject(Object, Node, CastToTruffleStringNode, EncodeNativeStringNode) */) {
                CExtCommonNodes.EncodeNativeStringNode encode__ = this.encode_;
                if (encode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(arg0Value, inliningTarget__, INLINED_CAST_STR_, encode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * This specialization applies to every argument, so this path cannot throw
         * UnsupportedSpecializationException; it only creates the encode child and marks the
         * specialization active.
         */
        private PBytes executeAndSpecialize(Object arg0Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtCommonNodes.EncodeNativeStringNode encode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes a fully built encode child before its reference becomes visible
            // to the fast path.
            VarHandle.storeStoreFence();
            this.encode_ = encode__;
            state = state | 0b1 /* add-active fromObject(Object, Node, CastToTruffleStringNode, EncodeNativeStringNode) */;
            this.state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(arg0Value, inliningTarget__, INLINED_CAST_STR_, encode__);
        }

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeFSDefault_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault create() {
            return new PyUnicode_EncodeFSDefaultNodeGen();
        }

        /**
         * The inlined cast node uses eight state bits starting at bit 1 (bits 1 through 8) plus
         * three reference fields; bit 0 is the fromObject active flag, so the cast node's state
         * and the specialization flag share one int without overlapping.
         */
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeFSDefault_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.class)
    @SuppressWarnings("unused")
    static final class PyUnicode_EncodeLocaleNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field3_;
        @Child private CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode_;
        @Child private CodecsModuleBuiltins.EncodeNode encodeNode_;

        private PyUnicode_EncodeLocaleNodeGen() {
        }

        /**
         * Both cached children must be non-null before the fast path is taken; if either is
         * missing, the call deoptimizes and specializes again.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active encode(Object, Object, Node, CastToTruffleStringNode, GetEncodingNode, EncodeNode) */) {
                CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = this.getEncodingNode_;
                if (getEncodingNode__ != null) {
                    CodecsModuleBuiltins.EncodeNode encodeNode__ = this.encodeNode_;
                    if (encodeNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.encode(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_, getEncodingNode__, encodeNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Each child is inserted, checked against null and fenced before it is stored, and the
         * active bit is set last. A reader that sees bit 0 set therefore finds both
         * getEncodingNode_ and encodeNode_ already present.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = this.insert(CodecsTruffleModuleBuiltinsFactory.GetEncodingNodeGen.create());
            Objects.requireNonNull(getEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getEncodingNode_ = getEncodingNode__;
            CodecsModuleBuiltins.EncodeNode encodeNode__ = this.insert(CodecsModuleBuiltinsFactory.EncodeNodeFactory.create());
            Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNode_ = encodeNode__;
            state = state | 0b1 /* add-active encode(Object, Object, Node, CastToTruffleStringNode, GetEncodingNode, EncodeNode) */;
            this.state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.encode(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_, getEncodingNode__, encodeNode__);
        }

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeLocale_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale create() {
            return new PyUnicode_EncodeLocaleNodeGen();
        }

        /**
         * Same layout as in PyUnicode_EncodeFSDefaultNodeGen: bit 0 marks encode active, bits 1
         * through 8 belong to the inlined cast node, and cast__field1_ to cast__field3_ hold its
         * child nodes.
         */
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeLocale_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));

    }


    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromWideChar.class)
    static final class PyUnicode_FromWideCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromWideChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_FromWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // The inlined read node keeps its state in state_0_ from bit 1 on and its children in the readArray__field fields.
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class,
                PyUnicode_FromWideCharNodeGen.STATE_0_PyUnicode_FromWideChar_UPDATER.subUpdater(1, 5),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field3_;
        @Node.Child
        private TruffleString.FromIntArrayUTF32Node fromArray_;

        private PyUnicode_FromWideCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            // Bit 0 marks the long-size specialization as active. Any other argument type, or a
            // null child, drops to the slow path, which recompiles.
            if ((state_0_ & 0x00000001) != 0) {
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    TruffleString.FromIntArrayUTF32Node fromArray__ = fromArray_;
                    if (fromArray__ != null) {
                        Node inliningTarget__ = (Node) (this);
                        return doInt(arg0Value, arg1Value_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = (Node) (this);
                TruffleString.FromIntArrayUTF32Node fromArray__ = (TruffleString.FromIntArrayUTF32Node) this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                Objects.requireNonNull(fromArray__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores to the child's fields before the store that
                // publishes it, so a thread that sees fromArray_ non-null also sees a fully built
                // node.
                VarHandle.storeStoreFence();
                fromArray_ = fromArray__;
                // The bit is set only after fromArray_ is stored, so the fast path never finds bit
                // 0 set with a null child; it still checks for null to stay on the safe side.
                state_0_ = state_0_ | 0x00000001;
                this.state_0_ = state_0_;
                return doInt(arg0Value, arg1Value_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
            }
            // Only a Long second argument is accepted; anything else, null included, ends here
            // with no state change, so the next call takes the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The factory always returns a new node with an empty state, so the first call always
         * specializes.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromWideChar create() {
            return new PyUnicode_FromWideCharNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.NativeEncoderNode.class)
    static final class NativeEncoderNodeGen extends PythonCextUnicodeBuiltins.NativeEncoderNode {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        /**
         * The charset is passed on to the parent at construction and is fixed for this node's
         * lifetime.
         */
        private NativeEncoderNodeGen(Charset charset) {
            super(charset);
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            // A zero state means nothing is specialized yet, so every check is skipped and the
            // call goes straight to the slow path.
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    // The fallback bit alone is not enough: a no-value PNone, or a TruffleString
                    // whose own specialization is already active, must go to those branches. The
                    // guard re-checks this on every call.
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    // The encode node is shared between the no-value and string specializations:
                    // whichever is chosen first creates it, and the other reuses it, so one child
                    // serves both.
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            // Null is reserved to mean the shared child has not been created yet,
                            // so the factory may never return null here.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is re-read rather than trusting the earlier read, so an already
                    // published child is never replaced; the fence then orders the child's setup
                    // before it becomes visible.
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    // The state bit is written after encodeNode, so a reader that sees bit 0 finds
                    // the child stored; execute still null-checks it.
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        /**
         * This returns true exactly when neither cached specialization would take the arguments,
         * so the fallback never shadows a more specific branch.
         */
        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // A TruffleString is taken by the fallback only while bit 1 is clear. Once bit 1 is
            // set, strings go to their own branch; before that, a string seen after the fallback
            // was chosen stays on the fallback, since no re-specialization occurs for it.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        /**
         * Each call builds a new node bound to the given charset; the result is never null.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.NativeEncoderNode create(Charset charset) {
            return new NativeEncoderNodeGen(charset);
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String.class)
    static final class _PyUnicode_AsLatin1StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsLatin1StringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        // A null child here means the shared node is not yet published, so the
                        // call falls through to the slow path rather than using a partial node.
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        // The static doUnicode of NativeEncoderNode serves as the fallback here
                        // too, taking the same path as the generic encoder.
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        // The same shared encode node rule as the generic encoder holds: whichever
                        // of bits 0 and 1 is chosen first creates the child, and the other reuses
                        // it.
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // As in the generic encoder, a string is claimed by the fallback only while bit 1 is
            // clear.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String create() {
            return new _PyUnicode_AsLatin1StringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString.class)
    static final class _PyUnicode_AsASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        // The fallback delegates to the same static method as the other encoders,
                        // with this node as the inlining target.
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        // The shared encode node is created once, under the same
                        // null-means-uninitialized rule.
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // This mirrors the string check in the other fallback guards; any change to how
            // strings are routed must be made in all three classes alike.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString create() {
            return new _PyUnicode_AsASCIIStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.class)
    static final class _PyUnicode_AsUTF8StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsUTF8StringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // In state_0_, bit 0x1 is the no-value PNone case, 0x2 is the TruffleString case
                // and 0x4 is the generic fallback. The checks run in that order, and a PNone that
                // is not the no-value marker falls through to later checks.
                if ((state_0 & 0x1) != 0 && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__ = this.encodeNode;
                    // A null encodeNode can be seen here if another thread set the state bit
                    // before publishing the child. In that case the call drops to the slow path
                    // instead of using a half-set cache.
                    if (encodeNode__ != null) {
                        if ((PGuards.isNoValue(arg1Value_))) {
                            return doUnicode(arg0Value, arg1Value_, encodeNode__);
                        }
                    }
                }
                if ((state_0 & 0x2) != 0 && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__1 = this.encodeNode;
                    if (encodeNode__1 != null) {
                        return doUnicode(arg0Value, arg1Value_, encodeNode__1);
                    }
                }
                if ((state_0 & 0x4) != 0) {
                    Node inliningTarget__ = this;
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            // Any input not matched by an active specialization invalidates compiled code and
            // re-specializes in the interpreter. This adds a state bit, and bits are never
            // cleared.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Specializes on the second argument in this order: the no-value PNone, then
         * TruffleString, then everything else through NativeEncoderNode. The first branch that
         * matches sets its bit and returns.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if ((PGuards.isNoValue(arg1Value_))) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__;
                    if (encodeNode__shared != null) {
                        encodeNode__ = encodeNode__shared;
                    } else {
                        encodeNode__ = this.insert((CExtCommonNodesFactory.EncodeNativeStringNodeGen.create()));
                        // Null is reserved to mean "not yet initialized" for this shared field. A
                        // null from the factory would make the fast path treat the cache as empty
                        // on every call.
                        if (encodeNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Both specializations share one encodeNode. It is only stored when still
                    // null, so a node cached by the other branch is reused and never replaced.
                    if (this.encodeNode == null) {
                        // The fence makes the inserted child's fields visible before other threads
                        // can see it through encodeNode, because the fast path reads encodeNode
                        // without locking.
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNode__;
                    }
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return doUnicode(arg0Value, arg1Value_, encodeNode__);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode__1_shared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode__1;
                if (encodeNode__1_shared != null) {
                    encodeNode__1 = encodeNode__1_shared;
                } else {
                    encodeNode__1 = this.insert((CExtCommonNodesFactory.EncodeNativeStringNodeGen.create()));
                    if (encodeNode__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNode__1;
                }
                state_0 = state_0 | 0x2;
                state_0_ = state_0;
                return doUnicode(arg0Value, arg1Value_1, encodeNode__1);
            }
            // The inlining target is always this node. The null assignment first has no effect on
            // the result.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Bit 0x4 marks the generic path as active. Bits 0x1 and 0x2 stay as they are, so any
            // combination of the three can be set together.
            state_0 = state_0 | 0x4;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
        }

        /**
         * This returns true only for arguments that no other specialization would accept. It keeps
         * the generic path from capturing inputs that a specific one should handle.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PNone that is the no-value marker always belongs to the first specialization, so
            // the fallback never takes it, whatever the state bits say.
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if ((PGuards.isNoValue(arg1Value_))) {
                    return false;
                }
            }
            // If the TruffleString specialization is not yet active, a TruffleString must go
            // through executeAndSpecialize to be specialized, not the fallback. Once bit 0x2 is
            // set, the earlier branch in execute handles it anyway.
            if ((state_0 & 0x2) == 0 && arg1Value instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String create() {
            return new _PyUnicode_AsUTF8StringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize.class)
    static final class GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize {

        /**
         * The state field is accessed by handle so that the inlined profiles below can keep their
         * bits inside the same int as the specialization bits.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0-1 belong to the two specializations. The has-size profile uses bits 2-3 and the
         * has-UTF8 profile uses bits 4-5, so the slices must not overlap or move past 0x3.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UTF8PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER.subUpdater(4, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary unicode_lib_;
        @Node.Child private CStructAccess.WriteLongNode unicode_writeLongNode_;
        @Node.Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String unicode_asUTF8String_;

        private GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bits 0x1 (PString) and 0x2 (error fallback) are tested here. The profile bits
            // above them must not count as "specialized".
            if ((state_0 & 0x3) != 0) {
                if ((state_0 & 0x1) != 0 && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    // For a PString, all three cached children have to be non-null before the fast
                    // path is used. Otherwise the call goes back to executeAndSpecialize.
                    InteropLibrary lib__ = this.unicode_lib_;
                    if (lib__ != null) {
                        CStructAccess.WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.unicode_asUTF8String_;
                            if (asUTF8String__ != null) {
                                Node inliningTarget__ = this;
                                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UTF8PROFILE_, writeLongNode__, asUTF8String__);
                            }
                        }
                    }
                }
                if ((state_0 & 0x2) != 0) {
                    Node inliningTarget__1 = this;
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doError(arg0Value, arg1Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                inliningTarget__ = this;
                // The interop library is dispatched with a limit of 2, so it can cache up to two
                // receiver shapes before it goes megamorphic.
                InteropLibrary lib__ = this.insert((INTEROP_LIBRARY_.createDispatched(2)));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is fenced before it is stored, so fast-path readers never see
                // a non-null field pointing to a partly built node.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                CStructAccess.WriteLongNode writeLongNode__ = this.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.insert((PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create()));
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_asUTF8String_ = asUTF8String__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UTF8PROFILE_, writeLongNode__, asUTF8String__);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            // Any argument that is not a PString goes to doError. There is no exception for
            // unsupported types: all other inputs are covered.
            state_0 = state_0 | 0x2;
            state_0_ = state_0;
            return doError(arg0Value, arg1Value, inliningTarget__1);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PString reaches doError only after the PString specialization has been enabled,
            // and by then the earlier branch has already taken it. Before that, the guard sends it
            // to specialization.
            if ((state_0 & 0x1) == 0 && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize create() {
            return new GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8.class)
    static final class GraalPyPrivate_Unicode_FillUtf8NodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8 {

        /**
         * There is one specialization. Bit 0x1 means all six cached children have been created.
         * Any other input type is rejected.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.WriteLongNode writeLongNode_;
        @Node.Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;
        @Node.Child private CStructAccess.AllocateNode allocateNode_;
        @Node.Child private CStructAccess.WriteByteNode writeByteNode_;

        private GraalPyPrivate_Unicode_FillUtf8NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                    if (writeLongNode__ != null) {
                        PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.asUTF8String_;
                        if (asUTF8String__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                                if (writePointerNode__ != null) {
                                    CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                                    if (allocateNode__ != null) {
                                        CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                        if (writeByteNode__ != null) {
                                            // All six children have to be published before the
                                            // fast path runs. If any one is still null, the call
                                            // is re-specialized.
                                            return doNative(arg0Value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
                                        }
                                    }
                                }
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
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                CStructAccess.WriteLongNode writeLongNode__ = this.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.insert((PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create()));
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String_ = asUTF8String__;
                // The buffer library is dispatched with a limit of 1, so it caches one receiver
                // shape before it goes generic.
                PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = this.insert((CStructAccessFactory.WritePointerNodeGen.create()));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = this.insert((CStructAccessFactory.AllocateNodeGen.create()));
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = this.insert((CStructAccessFactory.WriteByteNodeGen.create()));
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return doNative(arg0Value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
            }
            // Only PythonAbstractNativeObject is accepted. Anything else fails here, and the state
            // is never changed for it.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8 create() {
            return new GraalPyPrivate_Unicode_FillUtf8NodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize.class)
    static final class GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize {

        /**
         * Bits 0 and 1 of state_0_ are the specialization flags; inlined nodes use the bits above
         * them through sub-updaters, so the ranges below must not overlap those bits or each
         * other.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Takes two bits starting at bit 2, giving bits 2 and 3 of state_0_.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(2, 2)));
        /**
         * Takes two bits starting at bit 4, giving bits 4 and 5; the next range may start at bit 6
         * at the earliest.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UNICODE_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(4, 2)));
        /**
         * Takes five bits starting at bit 6, giving bits 6 to 10, and keeps its one child node in
         * unicode_asWideCharNode__field1_, which the inlined node reaches by reflection.
         */
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_UNICODE_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(6, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicode_asWideCharNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary unicode_lib_;
        @Child private WriteLongNode unicode_writeLongNode_;
        @Child @UnsafeAccessedField private Node unicode_asWideCharNode__field1_;

        private GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The low two bits record which specializations have been activated; when both are
            // zero, no call has specialized yet and control always falls through to
            // executeAndSpecialize.
            if ((state_0 & 0b11) != 0 /* is-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) || doError(Object, Object, Node) */) {
                if ((state_0 & 0b1) != 0 /* is-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    InteropLibrary lib__ = this.unicode_lib_;
                    // Both cached children must be non-null before the fast path uses them; a null
                    // child means initialization is still in progress or was never done, so the
                    // call falls through to specialization.
                    if (lib__ != null) {
                        WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            return doUnicode(arg0Value_, arg1Value, this, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doError(Object, Object, Node) */) {
                    // The fallback is taken only when the argument is not a PString that doUnicode
                    // could handle, so a PString never reaches doError once doUnicode can be
                    // activated.
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doError(arg0Value, arg1Value, this);
                    }
                }
            }
            // Any argument that no active specialization accepts discards compiled code, because
            // specializing changes state_0_, which is compilation final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                inliningTarget__ = this;
                // The dispatched interop library caches up to two receiver types before it goes
                // generic.
                InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before its publication, so a thread
                // that sees a non-null unicode_lib_ also sees a fully built node; the fast path
                // depends on that null check.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                // The flag is stored only after both children are published, so the fast path
                // never sees doUnicode active with a child still missing.
                state_0 = state_0 | 0b1 /* add-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */;
                state_0_ = state_0;
                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
            }
            // Every non-PString argument reaches doError, and that activates the error path
            // permanently for this node.
            inliningTarget__ = this;
            state_0 = state_0 | 0b10 /* add-active doError(Object, Object, Node) */;
            state_0_ = state_0;
            return doError(arg0Value, arg1Value, inliningTarget__);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PString is rejected here only while doUnicode is still inactive, so the first
            // PString after an earlier error call goes to the slow path and activates doUnicode
            // instead of being reported as an error.
            if (((state_0 & 0b1)) == 0 /* is-not-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize create() {
            return new GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized.class)
    static final class GraalPyPrivate_Unicode_IsMaterializedNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Unicode_IsMaterializedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Bit 0 marks pstring and bit 1 marks other; a zero state means no call has
            // specialized yet.
            if (state_0 != 0 /* is-active pstring(PString) || other(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active pstring(PString) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    return pstring(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active other(Object) */) {
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return other(arg0Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // A PString always goes to pstring; every other value, including null, goes to other,
            // so this node never throws an unsupported specialization error.
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                state_0 = state_0 | 0b1 /* add-active pstring(PString) */;
                state_0_ = state_0;
                return pstring(arg0Value_);
            }
            state_0 = state_0 | 0b10 /* add-active other(Object) */;
            state_0_ = state_0;
            return other(arg0Value);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // A PString reaches other only after pstring is active, and even then the pstring
            // check runs first, so other never handles a PString.
            if (((state_0 & 0b1)) == 0 /* is-not-active pstring(PString) */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized create() {
            return new GraalPyPrivate_Unicode_IsMaterializedNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode.class)
    static final class GraalPyPrivate_Unicode_FillUnicodeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode {

        /**
         * Bit 0 is the doNative flag; the cast node takes bits 1 to 8 and the wide-char node bits
         * 9 to 13, so each new inlined node must start at bit 14 or above.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node keeps three child nodes in the cast__field fields; the names
         * passed here must match those declarations exactly.
         */
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER.subUpdater(9, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node cast__field1_;
        @Child @UnsafeAccessedField private Node cast__field2_;
        @Child @UnsafeAccessedField private Node cast__field3_;
        @Child @UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private AllocateNode allocateNode_;
        @Child private WriteByteNode writeByteNode_;

        private GraalPyPrivate_Unicode_FillUnicodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // doNative is the only specialization, so any argument that is not a
            // PythonAbstractNativeObject always fails the fast path and then the slow path.
            if ((state_0 & 0b1) != 0 /* is-active doNative(PythonAbstractNativeObject, Node, CastToTruffleStringNode, UnicodeAsWideCharNode, PythonBufferAccessLibrary, AllocateNode, WriteByteNode) */ && arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                if (bufferLib__ != null) {
                    AllocateNode allocateNode__ = this.allocateNode_;
                    if (allocateNode__ != null) {
                        WriteByteNode writeByteNode__ = this.writeByteNode_;
                        if (writeByteNode__ != null) {
                            return doNative(arg0Value_, this, INLINED_CAST_, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, allocateNode__, writeByteNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                inliningTarget__ = this;
                // The dispatched buffer library caches only one receiver type before it goes
                // generic.
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                // The flag is set only after all three children are published, so the fast path
                // null checks pass only while the state also marks doNative as active.
                state_0 = state_0 | 0b1 /* add-active doNative(PythonAbstractNativeObject, Node, CastToTruffleStringNode, UnicodeAsWideCharNode, PythonBufferAccessLibrary, AllocateNode, WriteByteNode) */;
                state_0_ = state_0;
                return doNative(arg0Value_, inliningTarget__, INLINED_CAST_, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, allocateNode__, writeByteNode__);
            }
            // Arguments that are not native objects, including null, are rejected with a Truffle
            // unsupported specialization error rather than a Python exception.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode create() {
            return new GraalPyPrivate_Unicode_FillUnicodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar.class)
    static final class GraalPyPrivate_Unicode_AsWideCharNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar {

        /**
         * Bit 0 is the doUnicode flag; the wide-char node uses bits 1 to 5, the string cast bits 6
         * to 13, and the raise node bit 14.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(1, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(6, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(14, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child @UnsafeAccessedField private Node castStr__field1_;
        @Child @UnsafeAccessedField private Node castStr__field2_;
        @Child @UnsafeAccessedField private Node castStr__field3_;

        private GraalPyPrivate_Unicode_AsWideCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The second argument must be a boxed Integer; a Long or any other type is rejected
            // even if its value fits in an int.
            if ((state_0 & 0b1) != 0 /* is-active doUnicode(Object, int, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, PRaiseNode) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                // The node itself is the inlining target; the inlined nodes keep their state in
                // this node's state_0_ and child fields.
                Node inliningTarget__ = this;
                return doUnicode(arg0Value, arg1Value_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active doUnicode(Object, int, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, PRaiseNode) */;
                state_0_ = state_0;
                return doUnicode(arg0Value, arg1Value_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // This is reached only when the second argument is not an Integer; the first argument
            // is never checked here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar create() {
            return new GraalPyPrivate_Unicode_AsWideCharNodeGen();
        }

    }


    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.class)
    static final class GraalPyPrivate_Unicode_FromFormatNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat {

        private static final CExtNodes.UnicodeFromFormatNode INLINED_UNICODE_FROM_FORMAT_NODE_ = CExtNodesFactory.UnicodeFromFormatNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.UnicodeFromFormatNode.class));

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private GraalPyPrivate_Unicode_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object fmt, Object vaList) {
            int state_0_ = this.state_0_;
            // The fast path needs both the doGeneric bit and a TruffleString format. Anything else
            // drops to the interpreter and respecializes, which throws if fmt is still not a
            // TruffleString.
            if ((state_0_ & 0x1) != 0 /* is-state_0 doGeneric(TruffleString, Object, Node, UnicodeFromFormatNode) */ && fmt instanceof TruffleString) {
                TruffleString fmt_ = (TruffleString) fmt;
                Node inliningTarget = this;
                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.doGeneric(fmt_, vaList, inliningTarget, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            // Invalidates compiled code before specialization changes state_0_, because state_0_
            // is CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(fmt, vaList);
        }

        private Object executeAndSpecialize(Object fmt, Object vaList) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (fmt instanceof TruffleString) {
                TruffleString fmt_ = (TruffleString) fmt;
                inliningTarget = this;
                // Marks doGeneric active so later calls with a TruffleString format take the fast
                // path in execute.
                this.state_0_ = state_0_ = state_0_ | 0x1;
                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat.doGeneric(fmt_, vaList, inliningTarget, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, fmt, vaList);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromFormat create() {
            return new GraalPyPrivate_Unicode_FromFormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._Py_GetErrorHandler.class)
    static final class _Py_GetErrorHandlerNodeGen extends PythonCextUnicodeBuiltins._Py_GetErrorHandler {

        private static final InlineSupport.StateField STATE_0__Py_GetErrorHandler_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The inlined error-handler node keeps its own state in bits 2 to 16 of state_0_ (offset
         * 2, length 15). Bits 0 and 1 stay reserved for the doGeneric and doNull flags, so those
         * offsets must not overlap.
         */
        private static final ErrorHandlers.GetErrorHandlerNode INLINED_GENERIC_GET_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, STATE_0__Py_GetErrorHandler_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_getErrorHandlerNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_getErrorHandlerNode__field1_;

        private _Py_GetErrorHandlerNodeGen() {
        }

        @Override
        public Object execute(Object errors) {
            int state_0_ = this.state_0_;
            // The 0x3 mask first checks that any specialization is active, then each bit is tested
            // with its argument type. An errors value that is neither TruffleString nor PNone
            // always reaches executeAndSpecialize and is rejected there.
            if ((state_0_ & 0x3) != 0 /* is-state_0 doGeneric(TruffleString, Node, GetErrorHandlerNode) || doNull(PNone) */) {
                if ((state_0_ & 0x1) != 0 /* is-state_0 doGeneric(TruffleString, Node, GetErrorHandlerNode) */ && errors instanceof TruffleString) {
                    TruffleString errors_ = (TruffleString) errors;
                    Node inliningTarget = this;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
                }
                if ((state_0_ & 0x2) != 0 /* is-state_0 doNull(PNone) */ && errors instanceof PNone) {
                    PNone errors_ = (PNone) errors;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_);
                }
            }
            // state_0_ is CompilationFinal, so compiled code must be discarded before a new bit is
            // set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errors);
        }

        private Object executeAndSpecialize(Object errors) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (errors instanceof TruffleString) {
                TruffleString errors_ = (TruffleString) errors;
                inliningTarget = this;
                // Bit 0x1 marks doGeneric. It can coexist with bit 0x2 when both string and PNone
                // errors values are seen.
                this.state_0_ = state_0_ = state_0_ | 0x1;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
            }
            if (errors instanceof PNone) {
                PNone errors_ = (PNone) errors;
                // Bit 0x2 marks doNull, which is used for a PNone errors value.
                this.state_0_ = state_0_ = state_0_ | 0x2;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_);
            }
            throw new UnsupportedSpecializationException(this, null, errors);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._Py_GetErrorHandler create() {
            return new _Py_GetErrorHandlerNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.class)
    static final class PyUnicodeDecodeError_CreateNodeGen extends PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create {

        private static final InlineSupport.StateField STATE_0_PyUnicodeDecodeError_Create_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * GetByteArrayNode is packed into bits 1 and 2 of state_0_, and the raise node into bit 3
         * below. Bit 0 is the doit flag, so the three ranges must stay disjoint.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(3, 1)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Node.Child
        private CallNode callNode_;

        private PyUnicodeDecodeError_CreateNodeGen() {
        }

        @Override
        public Object execute(Object encoding, Object object, Object start, Object end, Object reason, Object length) {
            int state_0_ = this.state_0_;
            // start, end and reason must all be boxed Long. A null callNode_ means the child has
            // not been published yet, so the call re-enters specialization instead of using a
            // missing node.
            if ((state_0_ & 0x1) != 0 /* is-state_0 doit(Object, Object, long, long, long, Object, Node, GetByteArrayNode, CallNode, PRaiseNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (reason instanceof Long) {
                        long reason_ = (long) reason;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget = this;
                            return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, start_, end_, reason_, length, inliningTarget, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code before the specialization may change state_0_ or callNode_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(encoding, object, start, end, reason, length);
        }

        private Object executeAndSpecialize(Object encoding, Object object, Object start, Object end, Object reason, Object length) {
            int state_0_ = this.state_0_;
            Node inliningTarget = null;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (reason instanceof Long) {
                        long reason_ = (long) reason;
                        inliningTarget = this;
                        // insert adopts the CallNode as a child of this node before it is stored,
                        // so it takes part in the node tree.
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the freshly inserted child before the
                        // state bit is published, so a thread that sees bit 0x1 in execute also
                        // sees a non-null callNode_.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        this.state_0_ = state_0_ = state_0_ | 0x1;
                        return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, start_, end_, reason_, length, inliningTarget, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, encoding, object, start, end, reason, length);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create create() {
            return new PyUnicodeDecodeError_CreateNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find.class)
    static final class GraalPyPrivate_PyUnicode_FindNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.FindNode find0_findNode_;
        @Node.Child
        private StringBuiltins.RFindNode find1_rFindNode_;

        private GraalPyPrivate_PyUnicode_FindNodeGen() {
        }

        @Override
        public Object execute(Object self, Object substr, Object start, Object end, Object direction) {
            int state_0_ = this.state_0_;
            // Any non-zero state means at least one find variant is active. Which one applies is
            // decided below by the sign of direction, not by this check.
            if (state_0_ != 0 /* is-state_0 find(Object, Object, long, long, int, FindNode) || find(Object, Object, long, long, int, RFindNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (direction instanceof Integer) {
                        int direction_ = (int) direction;
                        if ((state_0_ & 0x1) != 0 /* is-state_0 find(Object, Object, long, long, int, FindNode) */) {
                            StringBuiltins.FindNode findNode__ = this.find0_findNode_;
                            // One node can hold both specializations at once. The direction sign
                            // picks the node: a positive direction uses FindNode and zero or
                            // negative uses RFindNode, so direction 0 searches from the right.
                            if (findNode__ != null && direction_ > 0) {
                                return find(self, substr, start_, end_, direction_, findNode__);
                            }
                        }
                        if ((state_0_ & 0x2) != 0 /* is-state_0 find(Object, Object, long, long, int, RFindNode) */) {
                            StringBuiltins.RFindNode rFindNode__ = this.find1_rFindNode_;
                            if (rFindNode__ != null && direction_ <= 0) {
                                return find(self, substr, start_, end_, direction_, rFindNode__);
                            }
                        }
                    }
                }
            }
            // Deopts before a new find variant is added; compiled code assumed the old state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, substr, start, end, direction);
        }

        private long executeAndSpecialize(Object self, Object substr, Object start, Object end, Object direction) {
            int state_0_ = this.state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (direction instanceof Integer) {
                        int direction_ = (int) direction;
                        // The tests are exhaustive for an int direction, so once start, end and
                        // direction have the right types, exactly one branch runs. The exception
                        // below is reached only on a type mismatch.
                        if (direction_ > 0) {
                            StringBuiltins.FindNode findNode__ = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes find0_findNode_ before state bit 0x1; execute still
                            // null-checks the field, because another thread may observe the bit
                            // before the field.
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            this.state_0_ = state_0_ = state_0_ | 0x1;
                            return find(self, substr, start_, end_, direction_, findNode__);
                        }
                        if (direction_ <= 0) {
                            StringBuiltins.RFindNode rFindNode__ = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Same ordering as the forward case: rFindNode_ is stored before bit
                            // 0x2 is set, so a reader that sees the bit finds the node.
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            this.state_0_ = state_0_ = state_0_ | 0x2;
                            return find(self, substr, start_, end_, direction_, rFindNode__);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, self, substr, start, end, direction);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_PyUnicode_Find create() {
            return new GraalPyPrivate_PyUnicode_FindNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Count.class)
    static final class PyUnicode_CountNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Count {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.CountNode countNode_;

        private PyUnicode_CountNodeGen() {
        }

        @Override
        public Object execute(Object self, Object substr, Object start, Object end) {
            int state_0_ = this.state_0_;
            // count has a single specialization, so any non-zero state means bit 0x1 is set.
            if (state_0_ != 0 /* is-state_0 count(Object, Object, long, long, CountNode) */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    StringBuiltins.CountNode countNode__ = this.countNode_;
                    if (countNode__ != null) {
                        return count(self, substr, start_, end_, countNode__);
                    }
                }
            }
            // Deopts before countNode_ and the state bit are written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, substr, start, end);
        }

        private long executeAndSpecialize(Object self, Object substr, Object start, Object end) {
            int state_0_ = this.state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    StringBuiltins.CountNode countNode__ = insert(StringBuiltinsFactory.CountNodeFactory.create());
                    Objects.requireNonNull(countNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Stores countNode_ before state bit 0x1 is set; execute still checks for null
                    // and falls back to specialization if the field is not yet visible.
                    VarHandle.storeStoreFence();
                    this.countNode_ = countNode__;
                    this.state_0_ = state_0_ = state_0_ | 0x1;
                    return count(self, substr, start_, end_, countNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, self, substr, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Count create() {
            return new PyUnicode_CountNodeGen();
        }

    }

}
