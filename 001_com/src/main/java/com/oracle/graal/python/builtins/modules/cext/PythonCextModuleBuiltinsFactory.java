/*
 * Builds the executable node classes behind the C API module builtins, one nested class for each
 * abstract builtin node, each turning that node's specializations into bit tests on an int field.
 * A call to execute first checks those bits and the argument types. When an active specialization
 * fits and its cached child nodes are present, execute calls the static specialization method
 * directly. Otherwise it leaves compiled code and runs executeAndSpecialize, which inserts the
 * cached children, publishes them behind store-store fences, sets the specialization bit and then
 * makes the call. Several classes embed inlined helpers whose state lives in bit ranges and
 * reference fields of the enclosing node, so those helpers are always passed that node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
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
 * Holds the nested node classes and their create factories and has no instance state of its own.
 * Every nested constructor is private, so callers obtain nodes only through the static create
 * methods.
 */
@GeneratedBy(PythonCextModuleBuiltins.class)
public final class PythonCextModuleBuiltinsFactory {

    /**
     * Resolved once for the whole holder, so a node that needs an InteropLibrary child creates a
     * dispatched instance from it instead of resolving the library on each specialization. Only
     * the traverse node below uses it.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for setting a module's doc string. Its single specialization takes a PythonModule as
     * first argument and hands the value, together with a cached setattr child, to run. Any other
     * first argument raises UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_SetDocString.class)
    static final class PyModule_SetDocStringNodeGen extends PythonCextModuleBuiltins.PyModule_SetDocString {

        /**
         * Bit value 1 records that the module specialization has been activated, and zero means no
         * call has specialized the node yet. Being compilation-final, the field is treated as a
         * constant by compiled code, which is why every change to it is preceded by an
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first specialization. It is assigned before the state bit is written, yet
         * execute still checks it for null before use rather than trusting the bit alone.
         */
        @Node.Child private ObjectBuiltins.SetattrNode setattrNode_;

        private PyModule_SetDocStringNodeGen() {
        }

        /**
         * The state is read once into a local so that the bit test and the later write-back in the
         * slow path start from one consistent value. A non-module argument, or a cache that is
         * still null, falls through to respecialization.
         */
        @Override
        public Object execute(Object module, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0 && module instanceof PythonModule module_) {
                ObjectBuiltins.SetattrNode setattrNode__ = setattrNode_;
                if (setattrNode__ != null) {
                    return PythonCextModuleBuiltins.PyModule_SetDocString.run(module_, value, setattrNode__);
                }
            }
            // Any miss must leave compiled code before state_0_ changes. Otherwise compiled code
            // built on the old constant state would keep running with stale assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, value);
        }

        /**
         * Returns the int result of run, which execute boxes to Object. Each pass inserts a fresh
         * setattr child, but this path is reached only while the fast path fails.
         */
        private int executeAndSpecialize(Object module, Object value) {
            int state_0 = state_0_;
            if (module instanceof PythonModule module_) {
                // insert adopts the new child into this node's tree, so it has this node as parent
                // before run uses it.
                ObjectBuiltins.SetattrNode setattrNode__ = insert(ObjectBuiltins.SetattrNode.create());
                // Null is what the fast path reads as an empty cache, so a null from the factory
                // could never be told apart from the uninitialized state. It is rejected here
                // instead of being cached.
                Objects.requireNonNull(setattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction writes before the field write, so a
                // thread that sees the field non-null also sees a fully built child.
                VarHandle.storeStoreFence();
                setattrNode_ = setattrNode__;
                // The bit is set on the local copy and stored in one write after the child is
                // published, so a reader never finds the bit set while the field is still being
                // filled.
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.PyModule_SetDocString.run(module_, value, setattrNode__);
            }
            // Reached only when the first argument is not a PythonModule. The exception carries
            // this node and the raw arguments, unchanged.
            throw new UnsupportedSpecializationException(this, null, module, value);
        }

        /**
         * Always returns a new node, which the never-default marker declares, so callers caching
         * the result may use null to mean not yet created.
         */
        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_SetDocString create() {
            return new PyModule_SetDocStringNodeGen();
        }

    }

    /**
     * Node for creating a module object from a name. Its only specialization requires a
     * TruffleString argument and passes run a cached CallNode, and any other argument type raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_NewObject.class)
    static final class PyModule_NewObjectNodeGen extends PythonCextModuleBuiltins.PyModule_NewObject {

        /**
         * Bit value 1 marks the TruffleString specialization as active, and zero means the node
         * has not yet run.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CallNode callNode_;

        private PyModule_NewObjectNodeGen() {
        }

        /**
         * Mirrors the doc-string node: a single bit test plus a type test, then a call with the
         * cached child.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_) {
                // Copying the field into a local makes the null check and the call use the same
                // instance.
                CallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    return PythonCextModuleBuiltins.PyModule_NewObject.run(arg0Value_, callNode__);
                }
            }
            // Invalidation comes first because the slow path below writes the compilation-final
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString arg0Value_) {
                // The CallNode is inserted and handed to run directly, not reread from the field
                // after publication.
                CallNode callNode__ = insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.PyModule_NewObject.run(arg0Value_, callNode__);
            }
            // Raised for any argument that is not a TruffleString, such as a Java String or a
            // Python object.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_NewObject create() {
            return new PyModule_NewObjectNodeGen();
        }

    }

    /**
     * Node for creating an initialized module from a name. It takes a TruffleString and uses six
     * cached children: call, setattr, code-point length, prefix/suffix test, last-index search and
     * substring. All six are passed to the inherited run method, while other argument types raise
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.GraalPyPrivate_Module_CreateInitialized_PyModule_New.class)
    static final class GraalPyPrivate_Module_CreateInitialized_PyModule_NewNodeGen extends PythonCextModuleBuiltins.GraalPyPrivate_Module_CreateInitialized_PyModule_New {

        /**
         * Only bit value 1 is used. It stands for the single TruffleString specialization with all
         * six children created.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CallNode callNode_;
        @Node.Child private ObjectBuiltins.SetattrNode setattrNode_;
        /**
         * The TruffleString helpers and the prefix/suffix node are handed to run together. How run
         * combines them is decided there, not in this class.
         */
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private StringBuiltins.PrefixSuffixNode prefixSuffixNode_;
        @Node.Child private TruffleString.LastIndexOfCodePointNode lastIndexNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;

        private GraalPyPrivate_Module_CreateInitialized_PyModule_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The six cached children are checked for null one after another, and all must be
            // present before run is called. A single missing child sends the call to the slow
            // path, which then recreates all six.
            if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_) {
                CallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    ObjectBuiltins.SetattrNode setattrNode__ = this.setattrNode_;
                    if (setattrNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = this.prefixSuffixNode_;
                            if (prefixSuffixNode__ != null) {
                                TruffleString.LastIndexOfCodePointNode lastIndexNode__ = this.lastIndexNode_;
                                if (lastIndexNode__ != null) {
                                    TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                    if (substringNode__ != null) {
                                        return run(arg0Value_, callNode__, setattrNode__, codePointLengthNode__, prefixSuffixNode__, lastIndexNode__, substringNode__);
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

        /**
         * Creates and publishes the children one at a time in a fixed order, each behind its own
         * fence, and writes the state bit only after the last field assignment.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString arg0Value_) {
                CallNode callNode__ = insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                ObjectBuiltins.SetattrNode setattrNode__ = insert(ObjectBuiltins.SetattrNode.create());
                Objects.requireNonNull(setattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setattrNode_ = setattrNode__;
                TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = insert(StringBuiltinsFactory.PrefixSuffixNodeGen.create());
                Objects.requireNonNull(prefixSuffixNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.prefixSuffixNode_ = prefixSuffixNode__;
                TruffleString.LastIndexOfCodePointNode lastIndexNode__ = insert(TruffleString.LastIndexOfCodePointNode.create());
                Objects.requireNonNull(lastIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lastIndexNode_ = lastIndexNode__;
                TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                // Setting the bit after all six fields keeps execute from taking the fast path
                // while a later field is still unassigned in this thread's order of writes.
                state_0 |= 1;
                state_0_ = state_0;
                // run receives the local copies just created, not values reread from the fields.
                return run(arg0Value_, callNode__, setattrNode__, codePointLengthNode__, prefixSuffixNode__, lastIndexNode__, substringNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.GraalPyPrivate_Module_CreateInitialized_PyModule_New create() {
            return new GraalPyPrivate_Module_CreateInitialized_PyModule_NewNodeGen();
        }

    }

    /**
     * Node that reads a module's name. A PythonModule goes to getName with cached read and write
     * attribute children plus two inlined helpers, and any other argument raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_GetNameObject.class)
    static final class PyModule_GetNameObjectNodeGen extends PythonCextModuleBuiltins.PyModule_GetNameObject {

        /**
         * Gives the inlined helpers access to bit ranges inside state_0_, so their state shares
         * this node's int field instead of living in separate child nodes.
         */
        private static final InlineSupport.StateField STATE_0_PyModule_GetNameObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined promotion helper stored in bits 1 to 5 of state_0_ (offset 1, length 5), which
         * leaves bit 0 for this node's own getName specialization.
         */
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_PROMOTE_BORROWED_VALUE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class,
                        STATE_0_PyModule_GetNameObject_UPDATER.subUpdater(1, 5)));
        /**
         * Inlined unicode check on bits 6 to 8 (offset 6, length 3) plus the reference field
         * pyUnicodeCheckNode__field1_. The field is found by name through the lookup, so the
         * string must match the declaration below.
         */
        private static final PyUnicodeCheckNode INLINED_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        STATE_0_PyModule_GetNameObject_UPDATER.subUpdater(6, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeCheckNode__field1_", Node.class)));

        /**
         * Shared between this node's bit 0 and the helpers' ranges, and written by the helpers
         * through their updaters as well as by plain assignment here.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Holds the inlined unicode check's child. Only that helper reads and writes it, through
         * the reference field given above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyUnicodeCheckNode__field1_;
        @Node.Child private ReadAttributeFromObjectNode read_;
        @Node.Child private WriteAttributeToObjectNode write_;

        private PyModule_GetNameObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Tests only bit 0 with a mask, because the higher bits belong to the inlined helpers
            // and say nothing about whether getName is active.
            if ((state_0 & 1) != 0 && arg0Value instanceof PythonModule arg0Value_) {
                ReadAttributeFromObjectNode read__ = this.read_;
                if (read__ != null) {
                    WriteAttributeToObjectNode write__ = this.write_;
                    if (write__ != null) {
                        // this is passed as the inline target, so the two inlined helpers read and
                        // write their state in this node's own fields.
                        return PythonCextModuleBuiltins.PyModule_GetNameObject.getName(arg0Value_, this, INLINED_PROMOTE_BORROWED_VALUE_, INLINED_PY_UNICODE_CHECK_NODE_, read__, write__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Slow path. It creates and publishes the read and write children in that order before
         * setting bit 0, and any argument other than a PythonModule raises
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule arg0Value_) {
                ReadAttributeFromObjectNode read__ = insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.read_ = read__;
                WriteAttributeToObjectNode write__ = insert(WriteAttributeToObjectNode.create());
                Objects.requireNonNull(write__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.write_ = write__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.PyModule_GetNameObject.getName(arg0Value_, this, INLINED_PROMOTE_BORROWED_VALUE_, INLINED_PY_UNICODE_CHECK_NODE_, read__, write__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_GetNameObject create() {
            return new PyModule_GetNameObjectNodeGen();
        }

    }

    /**
     * Node for adding an object to a module under a name, with two specializations sharing one
     * IsSubtypeNode. addObject (bit value 1) handles a TruffleString name on a first argument of
     * module type. pop (bit value 2) handles a first argument that is not a module subtype,
     * whatever the name. A module with a non-string name matches neither and raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_AddObjectRef.class)
    static final class PyModule_AddObjectRefNodeGen extends PythonCextModuleBuiltins.PyModule_AddObjectRef {

        /**
         * The inlined class lookup keeps its state in state_1_, taking all 16 bits from offset 0
         * plus two reference fields. That leaves state_0_ holding only this node's two
         * specialization bits, so it can be compared against zero directly.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        STATE_1_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        /**
         * Shared by both specializations. Once either one publishes it, the other reuses it
         * instead of inserting its own.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;
        /**
         * Needed only by addObject, which alone writes the attribute.
         */
        @Node.Child private WriteAttributeToObjectNode addObject_writeAtrrNode_;

        private PyModule_AddObjectRefNodeGen() {
        }

        @Override
        public Object execute(Object module, Object name, Object value) {
            int state_0 = state_0_;
            // With both bits set, addObject is tried first and pop only if addObject's guards
            // fail. For example, at state 3 a module with a TruffleString name takes addObject,
            // while a non-module first argument fails the subtype check and takes pop.
            if (state_0 != 0) {
                if ((state_0 & 1) != 0 && name instanceof TruffleString name_) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        WriteAttributeToObjectNode writeAtrrNode__ = addObject_writeAtrrNode_;
                        if (writeAtrrNode__ != null) {
                            // The subtype guard is evaluated on every call, since a cached child
                            // does not prove the current argument is a module. A failure falls
                            // through to the pop check, or to respecialization.
                            if (PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextModuleBuiltins.PyModule_AddObjectRef.addObject(module, name_, value, this, INLINED_GET_CLASS_NODE, isSubtypeNode_, writeAtrrNode__);
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        // pop requires the subtype test to fail and places no condition on the
                        // name's type.
                        if (!(PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                            return PythonCextModuleBuiltins.PyModule_AddObjectRef.pop(module, name, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, this);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, name, value);
        }

        private Object executeAndSpecialize(Object module, Object name, Object value) {
            int state_0 = state_0_;
            // For addObject the shared subtype child is reused if present, or else created but
            // kept only in a local until the guard passes. If the guard fails, the new node is not
            // published, and the pop branch below makes its own check.
            if (name instanceof TruffleString name_) {
                IsSubtypeNode isSubtypeNode__shared = isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = insert(IsSubtypeNode.create());
                    // A shared cache cannot hold null, because null in isSubtypeNode means not yet
                    // created for both specializations at once. A null from the factory is
                    // therefore an error rather than a cacheable value.
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    // Published only while still null, so an instance already installed by the
                    // other specialization is never replaced.
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    WriteAttributeToObjectNode writeAtrrNode__ = insert(WriteAttributeToObjectNode.create());
                    Objects.requireNonNull(writeAtrrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    addObject_writeAtrrNode_ = writeAtrrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return PythonCextModuleBuiltins.PyModule_AddObjectRef.addObject(module, name_, value, this, INLINED_GET_CLASS_NODE, isSubtypeNode_, writeAtrrNode__);
                }
            }
            // Reached when the name is not a TruffleString or the first argument is not a module
            // subtype. The shared child is fetched, or created again, for the pop guard.
            IsSubtypeNode isSubtypeNode_1_shared = isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = insert(IsSubtypeNode.create());
                if (isSubtypeNode_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (!(PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                // OR-ing into the local keeps a bit value 1 that is already set, since state_0 was
                // read from the field on entry.
                state_0 |= 2;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.PyModule_AddObjectRef.pop(module, name, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, this);
            }
            // Only a first argument of module type with a non-TruffleString name gets here.
            throw new UnsupportedSpecializationException(this, null, module, name, value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_AddObjectRef create() {
            return new PyModule_AddObjectRefNodeGen();
        }

    }

    /**
     * Same layout as the object-adding node, except that addObject also requires the value to be a
     * boxed Long, which is unboxed to a primitive long before the call. pop receives the value
     * unconverted.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_AddIntConstant.class)
    static final class PyModule_AddIntConstantNodeGen extends PythonCextModuleBuiltins.PyModule_AddIntConstant {

        /**
         * Like the object-adding node, the class lookup's 16 bits live in state_1_, apart from the
         * two specialization bits.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        STATE_1_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private WriteAttributeToObjectNode addObject_writeAtrrNode_;

        private PyModule_AddIntConstantNodeGen() {
        }

        @Override
        public Object execute(Object module, Object name, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // A module with a TruffleString name but a non-Long value, say an Integer, fails
                // here. pop also fails for a module, so the call ends in
                // UnsupportedSpecializationException from the slow path.
                if ((state_0 & 1) != 0 && name instanceof TruffleString name_ && value instanceof Long) {
                    // The cast is safe only because the instanceof check above matched Long, and
                    // an Integer or Short value is not widened.
                    long value_ = (Long) value;
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        WriteAttributeToObjectNode writeAtrrNode__ = addObject_writeAtrrNode_;
                        if (writeAtrrNode__ != null) {
                            if (PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextModuleBuiltins.PyModule_AddIntConstant.addObject(module, name_, value_, this, INLINED_GET_CLASS_NODE, isSubtypeNode_, writeAtrrNode__);
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        if (!(PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                            return PythonCextModuleBuiltins.PyModule_AddIntConstant.pop(module, name, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, this);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, name, value);
        }

        private Object executeAndSpecialize(Object module, Object name, Object value) {
            int state_0 = state_0_;
            // Both type conditions are checked before the shared subtype child is touched, so a
            // non-Long value goes straight to the pop check.
            if (name instanceof TruffleString name_ && value instanceof Long) {
                long value_ = (Long) value;
                IsSubtypeNode isSubtypeNode__shared = isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    WriteAttributeToObjectNode writeAtrrNode__ = insert(WriteAttributeToObjectNode.create());
                    Objects.requireNonNull(writeAtrrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    addObject_writeAtrrNode_ = writeAtrrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return PythonCextModuleBuiltins.PyModule_AddIntConstant.addObject(module, name_, value_, this, INLINED_GET_CLASS_NODE, isSubtypeNode_, writeAtrrNode__);
                }
            }
            IsSubtypeNode isSubtypeNode_1_shared = isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = insert(IsSubtypeNode.create());
                if (isSubtypeNode_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (!(PythonCextModuleBuiltins.isModuleSubtype(this, module, INLINED_GET_CLASS_NODE, isSubtypeNode_1))) {
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                state_0 |= 2;
                state_0_ = state_0;
                // pop receives name and value as plain Objects, unchecked and unconverted.
                return PythonCextModuleBuiltins.PyModule_AddIntConstant.pop(module, name, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, this);
            }
            throw new UnsupportedSpecializationException(this, null, module, name, value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_AddIntConstant create() {
            return new PyModule_AddIntConstantNodeGen();
        }

    }

    /**
     * Node for adding a function to a module from seven arguments. Only the second (PythonModule),
     * third (TruffleString), fifth and sixth (both Integer) are type-checked. The first, fourth
     * and seventh pass through as Object to moduleFunction, along with cached setattr and
     * attribute-read children and an inlined method-creation helper.
     */
    @GeneratedBy(PythonCextModuleBuiltins.GraalPyPrivate_Module_AddFunctionToModule.class)
    static final class GraalPyPrivate_Module_AddFunctionToModuleNodeGen extends PythonCextModuleBuiltins.GraalPyPrivate_Module_AddFunctionToModule {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Module_AddFunctionToModule_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined helper on bits 1 to 4 of state_0_ (offset 1, length 4) with two reference fields
         * for its own children. Bit 0 is this node's single specialization.
         */
        private static final PythonCextMethodBuiltins.CFunctionNewExMethodNode INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_ = PythonCextMethodBuiltinsFactory.CFunctionNewExMethodNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextMethodBuiltins.CFunctionNewExMethodNode.class,
                        STATE_0_GraalPyPrivate_Module_AddFunctionToModule_UPDATER.subUpdater(1, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewExMethodNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFunctionNewExMethodNode__field2_", Node.class)));

        /**
         * Holds bit 0 for moduleFunction and bits 1 to 4 for the inlined helper, which is why
         * execute masks with 1.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private ObjectBuiltins.SetattrNode setattrNode_;
        @Node.Child private ReadAttributeFromPythonObjectNode readAttrNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFunctionNewExMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFunctionNewExMethodNode__field2_;

        private GraalPyPrivate_Module_AddFunctionToModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            // The Integer checks are split around the unboxing of the fifth argument. Both must
            // pass before the cached children are read, and a miss on either goes to
            // respecialization.
            if ((state_0 & 1) != 0 && arg1Value instanceof PythonModule arg1Value_ && arg2Value instanceof TruffleString arg2Value_ && arg4Value instanceof Integer) {
                int arg4Value_ = (Integer) arg4Value;
                if (arg5Value instanceof Integer) {
                    int arg5Value_ = (Integer) arg5Value;
                    ObjectBuiltins.SetattrNode setattrNode__ = this.setattrNode_;
                    if (setattrNode__ != null) {
                        ReadAttributeFromPythonObjectNode readAttrNode__ = this.readAttrNode_;
                        if (readAttrNode__ != null) {
                            // this is passed as the inline target for the method-creation helper,
                            // whose state sits in this node's fields.
                            return PythonCextModuleBuiltins.GraalPyPrivate_Module_AddFunctionToModule.moduleFunction(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value_, arg5Value_, arg6Value, this, setattrNode__, readAttrNode__,
                                            INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Repeats the fast-path type checks. On a match it publishes setattr and then
         * attribute-read, sets bit 0 and calls. A mismatch on any checked argument raises
         * UnsupportedSpecializationException with all seven values.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PythonModule arg1Value_ && arg2Value instanceof TruffleString arg2Value_ && arg4Value instanceof Integer) {
                int arg4Value_ = (Integer) arg4Value;
                if (arg5Value instanceof Integer) {
                    int arg5Value_ = (Integer) arg5Value;
                    ObjectBuiltins.SetattrNode setattrNode__ = insert(ObjectBuiltins.SetattrNode.create());
                    Objects.requireNonNull(setattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.setattrNode_ = setattrNode__;
                    ReadAttributeFromPythonObjectNode readAttrNode__ = insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readAttrNode_ = readAttrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return PythonCextModuleBuiltins.GraalPyPrivate_Module_AddFunctionToModule.moduleFunction(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value_, arg5Value_, arg6Value, this, setattrNode__, readAttrNode__,
                                    INLINED_C_FUNCTION_NEW_EX_METHOD_NODE_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.GraalPyPrivate_Module_AddFunctionToModule create() {
            return new GraalPyPrivate_Module_AddFunctionToModuleNodeGen();
        }

    }

    /**
     * Node for traversing a PythonModule through native code. doGeneric receives the module, the
     * callback and its argument, together with struct readers, an interop library, three inlined
     * helpers and two further cached children. Any other first argument raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.GraalPyPrivate_Module_Traverse.class)
    static final class GraalPyPrivate_Module_TraverseNodeGen extends PythonCextModuleBuiltins.GraalPyPrivate_Module_Traverse {

        /**
         * The one state field is divided among doGeneric's bit 0 and the three inlined helpers
         * below.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Module_Traverse_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined executable check on bits 1 to 5 (offset 1, length 5) with five reference fields.
         * The names are resolved reflectively, so they must stay in step with the field
         * declarations below.
         */
        private static final CExtCommonNodes.EnsureExecutableNode INLINED_ENSURE_EXECUTABLE_NODE_ = CExtCommonNodesFactory.EnsureExecutableNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.EnsureExecutableNode.class,
                        STATE_0_GraalPyPrivate_Module_Traverse_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureExecutableNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureExecutableNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureExecutableNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureExecutableNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureExecutableNode__field5_", Node.class)));
        /**
         * Inlined thread-state lookup on bits 6 to 9 (offset 6, length 4), with no reference
         * fields.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                        STATE_0_GraalPyPrivate_Module_Traverse_UPDATER.subUpdater(6, 4)));
        /**
         * Inlined external-call helper on bit 10 alone, with one Object field and one Node field.
         * Together the ranges use bits 0 to 10, bit 0 being doGeneric itself.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_EXTERNAL_FUNCTION_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class,
                        STATE_0_GraalPyPrivate_Module_Traverse_UPDATER.subUpdater(10, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalFunctionInvokeNode__field1_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalFunctionInvokeNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CStructAccess.ReadPointerNode readPointerNode_;
        @Node.Child private CStructAccess.ReadI64Node readI64Node_;
        @Node.Child private InteropLibrary lib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureExecutableNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureExecutableNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureExecutableNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureExecutableNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureExecutableNode__field5_;
        /**
         * A compilation-final Object rather than a child node, so compiled code may treat its
         * value as constant once set. This class never assigns it, and only the inlined invoke
         * helper writes it through its reference field.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object externalFunctionInvokeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node externalFunctionInvokeNode__field2_;
        @Node.Child private ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode_;
        @Node.Child private CApiTransitions.PythonToNativeNode toNativeNode_;

        private GraalPyPrivate_Module_TraverseNodeGen() {
        }

        @Override
        public Object execute(Object m, Object func, Object arg) {
            int state_0 = state_0_;
            // All five ordinary children must be non-null before doGeneric runs. The inlined
            // helpers are not null-checked, because their state lives in this node's fields rather
            // than in separate child objects.
            if ((state_0 & 1) != 0 && m instanceof PythonModule m_) {
                CStructAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                if (readPointerNode__ != null) {
                    CStructAccess.ReadI64Node readI64Node__ = this.readI64Node_;
                    if (readI64Node__ != null) {
                        InteropLibrary lib__ = this.lib_;
                        if (lib__ != null) {
                            ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode__ = this.checkPrimitiveFunctionResultNode_;
                            if (checkPrimitiveFunctionResultNode__ != null) {
                                CApiTransitions.PythonToNativeNode toNativeNode__ = this.toNativeNode_;
                                if (toNativeNode__ != null) {
                                    return PythonCextModuleBuiltins.GraalPyPrivate_Module_Traverse.doGeneric(m_, func, arg, this, readPointerNode__, readI64Node__, lib__, INLINED_ENSURE_EXECUTABLE_NODE_, INLINED_GET_THREAD_STATE_NODE_,
                                                    INLINED_EXTERNAL_FUNCTION_INVOKE_NODE_, checkPrimitiveFunctionResultNode__, toNativeNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(m, func, arg);
        }

        /**
         * Returns the int result of doGeneric, which execute boxes to Object.
         */
        private int executeAndSpecialize(Object m, Object func, Object arg) {
            int state_0 = state_0_;
            if (m instanceof PythonModule m_) {
                CStructAccess.ReadPointerNode readPointerNode__ = insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readPointerNode_ = readPointerNode__;
                CStructAccess.ReadI64Node readI64Node__ = insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI64Node_ = readI64Node__;
                // createDispatched(1) yields an interop library that caches at most one receiver
                // specialization before going generic.
                InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode__ = insert(ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.create());
                Objects.requireNonNull(checkPrimitiveFunctionResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.checkPrimitiveFunctionResultNode_ = checkPrimitiveFunctionResultNode__;
                CApiTransitions.PythonToNativeNode toNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toNativeNode_ = toNativeNode__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.GraalPyPrivate_Module_Traverse.doGeneric(m_, func, arg, this, readPointerNode__, readI64Node__, lib__, INLINED_ENSURE_EXECUTABLE_NODE_, INLINED_GET_THREAD_STATE_NODE_,
                                INLINED_EXTERNAL_FUNCTION_INVOKE_NODE_, checkPrimitiveFunctionResultNode__, toNativeNode__);
            }
            throw new UnsupportedSpecializationException(this, null, m, func, arg);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.GraalPyPrivate_Module_Traverse create() {
            return new GraalPyPrivate_Module_TraverseNodeGen();
        }

    }

    /**
     * Node for fetching a module's file name with a fallback. A PythonModule goes to getFilename
     * (bit value 1), and any other argument goes to error (bit value 2) instead of raising
     * UnsupportedSpecializationException. It is the only node here with such a catch-all.
     */
    @GeneratedBy(PythonCextModuleBuiltins.PyModule_GetFilenameObject.class)
    static final class PyModule_GetFilenameObjectNodeGen extends PythonCextModuleBuiltins.PyModule_GetFilenameObject {

        private static final InlineSupport.StateField STATE_0_PyModule_GetFilenameObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined unicode check on bits 2 to 4 (offset 2, length 3), since bits 0 and 1 are the
         * two specialization bits.
         */
        private static final PyUnicodeCheckNode INLINED_GET_FILENAME_CHECK_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        STATE_0_PyModule_GetFilenameObject_UPDATER.subUpdater(2, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilename_check__field1_", Node.class)));
        /**
         * Inlined raise helper on bit 5 alone, with no reference field.
         */
        private static final PRaiseNode INLINED_GET_FILENAME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_PyModule_GetFilenameObject_UPDATER.subUpdater(5, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode getFilename_read_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilename_check__field1_;

        private PyModule_GetFilenameObjectNodeGen() {
        }

        /**
         * Decides whether the fallback applies. It rejects a PythonModule only while getFilename
         * is not yet active, so such an argument goes back to specialization and activates
         * getFilename. For example, state 2 with a module gives false and respecializes to state
         * 3, while state 2 with an int gives true and runs error.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 1) == 0 && arg0Value instanceof PythonModule) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Masking with 3 tests only the two specialization bits and ignores the helper bits
            // from 2 upward.
            if ((state_0 & 3) != 0) {
                if ((state_0 & 1) != 0 && arg0Value instanceof PythonModule arg0Value_) {
                    ReadAttributeFromObjectNode read__ = this.getFilename_read_;
                    if (read__ != null) {
                        return PythonCextModuleBuiltins.PyModule_GetFilenameObject.getFilename(arg0Value_, this, read__, INLINED_GET_FILENAME_CHECK_, INLINED_GET_FILENAME_RAISE_NODE_);
                    }
                }
                if ((state_0 & 2) != 0) {
                    if (fallbackGuard_(state_0, arg0Value)) {
                        // error is given this node so that it can raise through this node's
                        // context. Its result is returned as is.
                        return PythonCextModuleBuiltins.PyModule_GetFilenameObject.error(arg0Value, this);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule arg0Value_) {
                ReadAttributeFromObjectNode read__ = insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getFilename_read_ = read__;
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.PyModule_GetFilenameObject.getFilename(arg0Value_, this, read__, INLINED_GET_FILENAME_CHECK_, INLINED_GET_FILENAME_RAISE_NODE_);
            }
            // Every non-module argument ends here, so this slow path never throws for an
            // unsupported type.
            state_0 |= 2;
            state_0_ = state_0;
            return PythonCextModuleBuiltins.PyModule_GetFilenameObject.error(arg0Value, this);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.PyModule_GetFilenameObject create() {
            return new PyModule_GetFilenameObjectNodeGen();
        }

    }

    /**
     * Node for storing a definition value on a module. It has no cached children, so specializing
     * only sets bit value 1 and forwards both arguments to set.
     */
    @GeneratedBy(PythonCextModuleBuiltins.GraalPyPrivate_Module_SetDef.class)
    static final class GraalPyPrivate_Module_SetDefNodeGen extends PythonCextModuleBuiltins.GraalPyPrivate_Module_SetDef {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Module_SetDefNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // No child needs checking, so the fast path is just the bit test and the instanceof
            // test.
            if (state_0 != 0 && arg0Value instanceof PythonModule arg0Value_) {
                return PythonCextModuleBuiltins.GraalPyPrivate_Module_SetDef.set(arg0Value_, arg1Value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule arg0Value_) {
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.GraalPyPrivate_Module_SetDef.set(arg0Value_, arg1Value);
            }
            // Raised when the first argument is not a PythonModule, whatever the second argument
            // is.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.GraalPyPrivate_Module_SetDef create() {
            return new GraalPyPrivate_Module_SetDefNodeGen();
        }

    }

    /**
     * Same shape as the definition setter: a module and a state value are forwarded to its own set
     * method, and a non-module first argument raises UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextModuleBuiltins.GraalPyPrivate_Module_SetState.class)
    static final class GraalPyPrivate_Module_SetStateNodeGen extends PythonCextModuleBuiltins.GraalPyPrivate_Module_SetState {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Module_SetStateNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The second argument is not checked here, and any object, including null, is passed
            // through to set.
            if (state_0 != 0 && arg0Value instanceof PythonModule arg0Value_) {
                return PythonCextModuleBuiltins.GraalPyPrivate_Module_SetState.set(arg0Value_, arg1Value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule arg0Value_) {
                state_0 |= 1;
                state_0_ = state_0;
                return PythonCextModuleBuiltins.GraalPyPrivate_Module_SetState.set(arg0Value_, arg1Value);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextModuleBuiltins.GraalPyPrivate_Module_SetState create() {
            return new GraalPyPrivate_Module_SetStateNodeGen();
        }

    }

}
