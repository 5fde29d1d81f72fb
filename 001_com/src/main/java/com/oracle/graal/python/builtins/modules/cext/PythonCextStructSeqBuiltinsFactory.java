/*
 * Holds the executable nodes behind three C-API struct-sequence builtins: creating a new type,
 * initializing a type, and creating a new instance. Each node's execute method first tries a fast
 * path, which runs only when a state bit is set, the argument types match, and every cached child
 * node is non-null. If any of these fails, the node drops to the interpreter and
 * executeAndSpecialize builds the children, inserts them, and publishes them. It then sets the
 * state bit and calls doGeneric. The new-type node keeps an init-type node built by this same
 * factory, so creating a type also runs that node's logic.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.type.PythonAbstractClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested node class has a private constructor, so callers get instances only through its
 * static create method; the two library factories at the end are shared by all nodes here.
 */
@GeneratedBy(PythonCextStructSeqBuiltins.class)
public final class PythonCextStructSeqBuiltinsFactory {

    /**
     * Node for creating a struct-sequence type; it accepts a TruffleString first and second
     * argument, any third argument, and an Integer fourth argument.
     */
    @GeneratedBy(PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_NewType.class)
    
    static final class GraalPyPrivate_StructSequence_NewTypeNodeGen extends PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_NewType {

        /**
         * Bit 0 is set once all four cached children exist; zero means the node has never
         * specialized.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Built through GraalPyPrivate_StructSequence_InitType2NodeGen.create from this file, so
         * type creation reuses the init-type node.
         */
        @Child private PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2 initNode_;
        @Child private ReadAttributeFromObjectNode readTypeBuiltinNode_;
        /**
         * Dispatched library, so one instance serves receivers of different object layouts, with
         * the limit given at creation.
         */
        @Child private DynamicObjectLibrary dylib_;
        @Child private CallNode callTypeNewNode_;

        private GraalPyPrivate_StructSequence_NewTypeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            // The fast path also needs the argument types, because a node that specialized once
            // can later receive, for example, a Long fourth argument; that call fails this check
            // and falls through.
            if ((state_0_ != 0) && arg0 instanceof TruffleString && arg1 instanceof TruffleString && arg3 instanceof Integer) {
                TruffleString arg0Value = (TruffleString) arg0;
                TruffleString arg1Value = (TruffleString) arg1;
                int arg3Value = (int) arg3;
                PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2 initNode__ = this.initNode_;
                // The null checks are the second guard: a child is non-null only after
                // executeAndSpecialize has stored it, and the fence there makes sure it is fully
                // built before it can be seen.
                if (initNode__ != null) {
                    ReadAttributeFromObjectNode readTypeBuiltinNode__ = this.readTypeBuiltinNode_;
                    if (readTypeBuiltinNode__ != null) {
                        DynamicObjectLibrary dylib__ = this.dylib_;
                        if (dylib__ != null) {
                            CallNode callTypeNewNode__ = this.callTypeNewNode_;
                            if (callTypeNewNode__ != null) {
                                // The language instance is looked up on each call rather than
                                // cached in a field.
                                PythonLanguage language = PythonLanguage.get(this);
                                return doGeneric(arg0Value, arg1Value, arg2, arg3Value, initNode__, readTypeBuiltinNode__, dylib__, callTypeNewNode__, language);
                            }
                        }
                    }
                }
            }
            // Slow path: compiled code that reaches this point is discarded, so specializing never
            // runs in compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            // Only one specialization exists, so it either installs all children and runs, or the
            // types are unsupported; for example, ("a", "b", x, Integer 3) sets state to 0b1 and
            // calls doGeneric directly.
            if (arg0 instanceof TruffleString && arg1 instanceof TruffleString && arg3 instanceof Integer) {
                TruffleString arg0Value = (TruffleString) arg0;
                TruffleString arg1Value = (TruffleString) arg1;
                int arg3Value = (int) arg3;
                // insert adopts the new child into this node's tree; the non-null check matters
                // because the fast path treats null as not yet specialized.
                PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2 initNode__ = this.insert(GraalPyPrivate_StructSequence_InitType2NodeGen.create());
                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write, so a thread on
                // the fast path never reads a partly built node.
                VarHandle.storeStoreFence();
                this.initNode_ = initNode__;
                ReadAttributeFromObjectNode readTypeBuiltinNode__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readTypeBuiltinNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readTypeBuiltinNode_ = readTypeBuiltinNode__;
                // Dispatched with a cache limit of 1.
                DynamicObjectLibrary dylib__ = this.insert(PythonCextStructSeqBuiltinsFactory.DYNAMIC_OBJECT_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(dylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dylib_ = dylib__;
                CallNode callTypeNewNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callTypeNewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callTypeNewNode_ = callTypeNewNode__;
                language = PythonLanguage.get(this);
                // The state bit is written only after all four children are stored, which keeps
                // the fast path's checks consistent.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGeneric(arg0Value, arg1Value, arg2, arg3Value, initNode__, readTypeBuiltinNode__, dylib__, callTypeNewNode__, language);
            }
            // Nothing is cached and the state is unchanged, so a later call with valid types can
            // still specialize.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
        }

        /**
         * Never returns null, so it can be used as a cached initializer that must not give a
         * default value.
         */
        @NeverDefault
        @SuppressWarnings("unused")
        public static PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_NewType create() {
            return new GraalPyPrivate_StructSequence_NewTypeNodeGen();
        }
    }

    /**
     * Node that initializes a struct-sequence type: it needs a PythonAbstractClass first argument
     * and an Integer third argument, and the second argument may be anything.
     */
    @GeneratedBy(PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2.class)
    static final class GraalPyPrivate_StructSequence_InitType2NodeGen extends PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2 {

        /**
         * Set to 0b1 once the library, pointer reader and char-pointer converter are cached.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Interop library used by doGeneric, dispatched with a cache limit of 3.
         */
        @Child private InteropLibrary lib_;
        @Child private CStructAccess.ReadPointerNode readNode_;
        @Child private CExtNodes.FromCharPointerNode fromCharPtr_;

        private GraalPyPrivate_StructSequence_InitType2NodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // All checks match the specialized case: the argument types and three non-null
            // children.
            if ((state_0_ != 0) && arg0 instanceof PythonAbstractClass && arg2 instanceof Integer) {
                PythonAbstractClass arg0Value = (PythonAbstractClass) arg0;
                int arg2Value = (int) arg2;
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    CStructAccess.ReadPointerNode readNode__ = this.readNode_;
                    if (readNode__ != null) {
                        CExtNodes.FromCharPointerNode fromCharPtr__ = this.fromCharPtr_;
                        if (fromCharPtr__ != null) {
                            return doGeneric(arg0Value, arg1, arg2Value, lib__, readNode__, fromCharPtr__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Returns a primitive int, which execute boxes into an Object for its caller.
         */
        @SuppressWarnings("unused")
        private int executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof PythonAbstractClass && arg2 instanceof Integer) {
                PythonAbstractClass arg0Value = (PythonAbstractClass) arg0;
                int arg2Value = (int) arg2;
                // Dispatched with a cache limit of 3, so up to three receiver kinds are handled
                // before it becomes generic.
                InteropLibrary lib__ = this.insert(PythonCextStructSeqBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                CStructAccess.ReadPointerNode readNode__ = this.insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readNode_ = readNode__;
                CExtNodes.FromCharPointerNode fromCharPtr__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPtr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPtr_ = fromCharPtr__;
                // Publishing the state after the three stores means the fast path sees either no
                // specialization or all of its children.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGeneric(arg0Value, arg1, arg2Value, lib__, readNode__, fromCharPtr__);
            }
            // Raised when the first argument is not a PythonAbstractClass or the third is not an
            // Integer.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        @SuppressWarnings("unused")
        public static PythonCextStructSeqBuiltins.GraalPyPrivate_StructSequence_InitType2 create() {
            return new GraalPyPrivate_StructSequence_InitType2NodeGen();
        }
    }

    /**
     * Node for creating a struct-sequence instance from one argument of any type, so its
     * specialization never rejects the input.
     */
    @GeneratedBy(PythonCextStructSeqBuiltins.PyStructSequence_New.class)
    static final class PyStructSequence_NewNodeGen extends PythonCextStructSeqBuiltins.PyStructSequence_New {

        /**
         * Gives the inlined nodes below access to slices of state_0_ through a field updater.
         */
        private static final InlineSupport.StateField STATE_0_PyStructSequence_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined int cast stores its state in bits 1 to 14 of state_0_ (offset 1, width 14).
         */
        private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PyStructSequence_New_UPDATER.subUpdater(1, 14)));
        /**
         * The inlined raise node uses bit 15 (offset 15, width 1), so neither inlined node
         * overlaps bit 0.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyStructSequence_New_UPDATER.subUpdater(15, 1)));

        /**
         * Written by this node and also through the updater by the inlined nodes, so bits other
         * than bit 0 may change independently.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private ReadAttributeFromObjectNode readRealSizeNode_;
        @Child private TypeNodes.GetInstanceShape getInstanceShape_;

        private PyStructSequence_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Only bit 0 is tested, unlike the other nodes' nonzero check, because bits 1 to 15
            // belong to the inlined cast and raise nodes.
            if ((state_0_ & 0b1) != 0) {
                ReadAttributeFromObjectNode readRealSizeNode__ = this.readRealSizeNode_;
                if (readRealSizeNode__ != null) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The inlined nodes keep their state in this node's field, so this node is
                        // passed as their target.
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return doGeneric(arg0, inliningTarget, readRealSizeNode__, INLINED_CAST_TO_INT_NODE_, language, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Reached only before the first specialization, since the argument itself is never
            // type-checked here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * No type check and no exception path: any argument installs both children and goes on to
         * doGeneric.
         */
        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            Node inliningTarget = null;
            inliningTarget = this;
            // The force-type variant of the attribute reader, cached in readRealSizeNode_.
            ReadAttributeFromObjectNode readRealSizeNode__ = this.insert(ReadAttributeFromObjectNode.createForceType());
            Objects.requireNonNull(readRealSizeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readRealSizeNode_ = readRealSizeNode__;
            language = PythonLanguage.get(this);
            TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
            Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getInstanceShape_ = getInstanceShape__;
            // The OR keeps bits 1 to 15 that the inlined nodes may have set; for example, 0b10
            // becomes 0b11.
            this.state_0_ = state_0 = state_0 | 0b1;
            return doGeneric(arg0, inliningTarget, readRealSizeNode__, INLINED_CAST_TO_INT_NODE_, language, getInstanceShape__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        @SuppressWarnings("unused")
        public static PythonCextStructSeqBuiltins.PyStructSequence_New create() {
            return new PyStructSequence_NewNodeGen();
        }
    }

    /**
     * Resolved once and shared; used by the init-type node to create its dispatched library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Resolved once and shared; used by the new-type node to create its dispatched library.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_ = LibraryFactory.resolve(DynamicObjectLibrary.class);

}
