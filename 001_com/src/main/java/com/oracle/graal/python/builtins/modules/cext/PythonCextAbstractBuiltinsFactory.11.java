package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetDoc.class)
    static final class PyObject_GetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_GetDoc {

        /**
         * Bit 0 of state_0_ marks the get specialization active. The inlined attribute lookup
         * takes bits 1 to 5 (subUpdater(1, 5)), so no other flag may reuse those bits.
         */
        private static final InlineSupport.StateField STATE_0_PyObject_GetDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The lookup node keeps its state in this node's state_0_ and in the eight
         * lookupAttr__field fields below. The field names given here must match those
         * declarations.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PyObject_GetDocNodeGen.STATE_0_PyObject_GetDoc_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        /**
         * These eight slots belong to INLINED_LOOKUP_ATTR_ and are read and written through
         * reference fields, never directly here.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
        @Node.Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private PyObject_GetDocNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // The fast path needs both the active bit and a non-null asCharPointerNode_. If either
            // is missing, it drops to the slow path below.
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active get(Object, Node, PyObjectLookupAttr, CExtNodes.AsCharPointerNode) */) {
                CExtNodes.AsCharPointerNode asCharPointerNode__ = this.asCharPointerNode_;
                if (asCharPointerNode__ != null) {
                    // This node is the inlining target because the inlined lookup's state lives in
                    // its own fields.
                    final Node inliningTarget = this;
                    return get(arg0Value, inliningTarget, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state = this.state_0_;
            final Node inliningTarget;
            inliningTarget = this;
            // The child is inserted, checked non-null, fenced and stored before the state bit is
            // set. Another thread that sees the field therefore sees a fully built node, and null
            // keeps meaning "not yet created".
            CExtNodes.AsCharPointerNode asCharPointerNode__ = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode__;
            state = state | 0b1 /* add-active get(Object, Node, PyObjectLookupAttr, CExtNodes.AsCharPointerNode) */;
            this.state_0_ = state;
            return get(arg0Value, inliningTarget, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetDoc create() {
            return new PyObject_GetDocNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
    static final class PyObject_SetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_SetDoc {

        private static final InlineSupport.StateField SET3_PY_OBJECT_SET_DOC_SET3_STATE_0_UPDATER = InlineSupport.StateField.create(Set3Data.lookup_(), "set3_state_0_");
        /**
         * The IsTypeNode lives inside Set3Data. It uses bits 2 to 6 of set3_state_0_. Bit 0 (0b1)
         * marks the cache node as set up and bit 1 (0b10) marks the native specialization active.
         */
        private static final TypeNodes.IsTypeNode INLINED_SET3_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, PyObject_SetDocNodeGen.SET3_PY_OBJECT_SET_DOC_SET3_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(Set3Data.lookup_(), "set3_isType__field1_", Node.class)));
        /**
         * set3_cache is only ever replaced through compareAndSet on this field, so concurrent
         * specializations can detect a lost race.
         */
        static final InlineSupport.ReferenceField<Set3Data> SET3_CACHE_UPDATER =
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set3_cache", Set3Data.class);

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        /**
         * One write node is shared by the three builtin-object specializations.
         */
        @Node.Child private WriteAttributeToPythonObjectNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Set3Data set3_cache;

        private PyObject_SetDocNodeGen() {
        }

        /**
         * Returns true only when the generic set(Object, Object) may take the arguments. A builtin
         * function, method or descriptor whose own specialization is not yet active goes to
         * executeAndSpecialize instead. A native object is refused while no cache is set up, or
         * when it is a type.
         */
        private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
            if ((state & 0b1) == 0 /* is-not-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinFunction) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinMethod) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof GetSetDescriptor) {
                return false;
            }
            if (arg0Value instanceof PythonAbstractNativeObject) {
                Set3Data s = this.set3_cache;
                PythonAbstractNativeObject cObject = (PythonAbstractNativeObject) arg0Value;
                // Only bit 0b1 is needed here, not 0b10, because IsTypeNode's state is already in
                // s once the cache is published.
                if (s == null || (s.set3_state_0_ & 0b1) == 0 || INLINED_SET3_IS_TYPE_.execute(s, cObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state = state_0_;
            // Zero means nothing is specialized yet, so every call goes straight to
            // specialization.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                if ((state & 0b100) != 0 /* is-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                // Both this node's 0b1000 bit and the cache's 0b10 bit must be set. A native
                // object that is not a type falls through to the fallback check.
                if ((state & 0b1000) != 0 /* is-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */ && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    Set3Data s = this.set3_cache;
                    if (s != null && (s.set3_state_0_ & 0b10) != 0 /* is-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                        // The inlining target is s, not this, because the IsTypeNode state is
                        // stored in Set3Data.
                        final Node inliningTarget = s;
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                            return set(arg0Value_, arg1Value, inliningTarget, INLINED_SET3_IS_TYPE_, s.switchEncoding_, s.writePointerNode_);
                        }
                    }
                }
                if ((state & 0b10000) != 0 /* is-active set(Object, Object) */ && fallbackGuard_(state, arg0Value, arg1Value)) {
                    return set(arg0Value, arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            // All three builtin-object branches create the write node only if no earlier branch
            // did. A null result is rejected because null marks the shared slot as uninitialized.
            if (arg0Value instanceof PBuiltinFunction) {
                PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The slot is stored only if still empty, so the first created node is kept and
                // later ones are not published.
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                state = state | 0b1 /* add-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            if (arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                state = state | 0b10 /* add-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            if (arg0Value instanceof GetSetDescriptor) {
                GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                state = state | 0b100 /* add-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            Node inliningTarget = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                // The loop retries whenever compareAndSet finds that another thread replaced
                // set3_cache in the meantime.
                while (true) {
                    // This counts active caches that did not match. The limit is 1. Example: a
                    // cache is active for a type and a non-type native object arrives. The count
                    // becomes 1, 1 < 1 is false, and the object goes to the generic set(Object,
                    // Object).
                    int cacheLoopCount__ = 0;
                    Set3Data s = SET3_CACHE_UPDATER.getVolatile(this);
                    Set3Data set3Cache__original = s;
                    searchCaches: {
                        if (s != null) {
                            if ((s.set3_state_0_ & 0b10) != 0 /* contains-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                                inliningTarget = s;
                                if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                                    break searchCaches;
                                }
                            }
                            if ((s.set3_state_0_ & 0b10) != 0 /* contains-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                                cacheLoopCount__++;
                            }
                            s = null;
                        }
                    }
                    if (s == null && cacheLoopCount__ < 1) {
                        // The new node is marked set up (0b1) and published first, so IsTypeNode
                        // has a live home for its state. Further changes go into a copy, which the
                        // second compareAndSet publishes.
                        s = this.insert(new Set3Data());
                        inliningTarget = s;
                        if ((s.set3_state_0_ & 0b1) == 0) {
                            s.set3_state_0_ |= 0b1;
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, set3Cache__original, s)) {
                                // Another thread published a cache first, so the search starts
                                // over with its node.
                                continue;
                            }
                            set3Cache__original = s;
                            s = insert(new Set3Data(s));
                        }
                        // The encoding and pointer children are created only for types. For
                        // non-types s becomes null and the call falls to the generic case. The
                        // published node with bit 0b1 stays, so fallbackGuard_ can test later
                        // native objects with IsTypeNode.
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                            TruffleString.SwitchEncodingNode switchEncoding__ = s.insert(TruffleString.SwitchEncodingNode.create());
                            Objects.requireNonNull(switchEncoding__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.switchEncoding_ = switchEncoding__;
                            CStructAccess.WritePointerNode writePointerNode__ = s.insert(CStructAccessFactory.WritePointerNodeGen.create());
                            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.writePointerNode_ = writePointerNode__;
                            s.set3_state_0_ |= 0b10;
                            // This swaps the set-up node for the fully built copy. If it fails,
                            // another thread changed the cache and the loop retries.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, set3Cache__original, s)) {
                                continue;
                            }
                            state = state | 0b1000 /* add-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */;
                            this.state_0_ = state;
                        } else {
                            s = null;
                        }
                    }
                    if (s != null) {
                        return set(arg0Value_, arg1Value, inliningTarget, INLINED_SET3_IS_TYPE_, s.switchEncoding_, s.writePointerNode_);
                    }
                    break;
                }
            }
            // Anything no earlier branch returned for reaches the generic set. This includes
            // native objects that are not types.
            state = state | 0b10000 /* add-active set(Object, Object) */;
            this.state_0_ = state;
            return set(arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_SetDoc create() {
            return new PyObject_SetDocNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
        @DenyReplace
        private static final class Set3Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set3_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set3_isType__field1_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncoding_;
            @Node.Child CStructAccess.WritePointerNode writePointerNode_;

            Set3Data() {
            }

            /**
             * Copies every field, so the new node starts with the same flags and children as the
             * published one before more are added.
             */
            Set3Data(Set3Data copy) {
                this.set3_state_0_ = copy.set3_state_0_;
                this.set3_isType__field1_ = copy.set3_isType__field1_;
                this.switchEncoding_ = copy.switchEncoding_;
                this.writePointerNode_ = copy.writePointerNode_;
            }

            /**
             * The lookup grants access to Set3Data's private fields for the state and reference
             * field handles created at the top of the enclosing class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
