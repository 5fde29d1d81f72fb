/*
 * Connects PythonAbstractNativeObject to two Truffle libraries, InteropLibrary and
 * PythonBufferAcquireLibrary, so library messages sent to such a receiver reach the object's own
 * methods with the helper nodes those methods ask for. Each library has a cached variant and an
 * uncached variant. The cached variant creates its helpers on the first call of a message and
 * records which message paths are ready as bits in an int state field. The uncached variant passes
 * shared uncached helpers on every call. In the cached variant a fast path tests a state bit and
 * the stored helpers, and otherwise invalidates compiled code and calls a specialize method; that
 * method creates the helpers, publishes them behind a store-store fence and only then sets the
 * bit. The interop exports extend the generic Python object exports, so any interop message not
 * overridden here keeps the superclass behaviour.
 */
package com.oracle.graal.python.builtins.objects.cext;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TriState;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no instance state of its own. Its static initialiser registers both library exports for
 * PythonAbstractNativeObject, and its nested classes hold the export implementations.
 */
@GeneratedBy(PythonAbstractNativeObject.class)
final class PythonAbstractNativeObjectGen {

    /**
     * Resolved once and shared. It creates the per-instance library for the wrapped object, the
     * dispatched libraries used by the identity messages, and the uncached libraries used by the
     * uncached exports.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only inside assertions of the buffer exports, to check that a receiver does not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs when this class is initialised. The two export objects tell the
        // library framework which implementations serve PythonAbstractNativeObject receivers for
        // interop and for buffer acquisition.
        LibraryExport.register(PythonAbstractNativeObject.class, new InteropLibraryExports(), new PythonBufferAcquireLibraryExports());
    }

    /**
     * A private constructor keeps the class from being instantiated; only its static members and
     * nested classes are used.
     */
    private PythonAbstractNativeObjectGen() {
    }

    /**
     * Interop export for PythonAbstractNativeObject. It hands out a Cached library bound to a
     * receiver's wrapped object, or an Uncached one.
     */
    @GeneratedBy(PythonAbstractNativeObject.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds InteropLibrary to the PythonAbstractNativeObject receiver class. The remaining
            // arguments are passed to the framework unchanged.
            super(InteropLibrary.class, PythonAbstractNativeObject.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The type check runs only when assertions are enabled; a receiver of another class
            // would fail later at the cast inside the message methods.
            assert receiver instanceof PythonAbstractNativeObject;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Each cached instance is built for one receiver, and its constructor derives a
            // library from that receiver's wrapped object.
            assert receiver instanceof PythonAbstractNativeObject;
            return new Cached(receiver);
        }

        /**
         * Cached interop library for one receiver shape. Bits in state_0_ mark ready paths: bit 0
         * identity-or-undefined against another native object, bit 1 against anything else, bit 2
         * isIdentical, bit 3 isMetaObject, bit 4 isMetaInstance, bit 5 getMetaSimpleName, bit 6
         * getMetaQualifiedName. Bits 7 to 11 belong to the inlined type check used by both name
         * messages.
         */
        @GeneratedBy(PythonAbstractNativeObject.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Field handle on state_0_. Slices of it are handed to inlined nodes so that they keep
             * their own state inside the same int as the message bits.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Library for the receiver's wrapped object. It is created in the constructor, used by
             * identityHashCode, and also checked in accepts, so the instance is reused only for
             * wrapped objects this library accepts.
             */
            @Node.Child private InteropLibrary source_;

            /**
             * Compilation-final state word. A bit is set only after the helpers its path reads
             * have been stored, so a set bit together with non-null helpers means the fast path
             * can run.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Holds the node used by INLINED_IS_TYPE; it starts out null and is filled by that
             * inlined node itself.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isType_field;
            /**
             * Type-check node shared by getMetaSimpleName and getMetaQualifiedName. It keeps its
             * state in bits 7 to 11 of state_0_ (a 5-bit slice starting at bit 7) and its child in
             * isType_field, so the static instance carries only logic and each Cached instance
             * carries the state.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isType_field",
                            Node.class)));
            /**
             * Struct reader shared by both name messages. Whichever of them specializes first
             * creates it, and the other reuses it.
             */
            @Node.Child private com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember;
            /**
             * String cast shared by both name messages in the same way as getTypeMember.
             */
            @Node.Child private CastToJavaStringNode castToJavaStringNode;
            /**
             * Library for the other operand when both operands are native objects. It is created
             * as a dispatched library with limit 1 and stays null until bit 0 is first
             * specialized.
             */
            @Node.Child private InteropLibrary isIdenticalOrUndefined_pythonAbstractNativeObject_otherObjectLib_;
            /**
             * Holds all cached helpers of isIdentical in one node, so that publishing this single
             * field makes all of them visible together.
             */
            @Node.Child private IsIdenticalNode_IsIdenticalData isIdenticalNode__isIdentical_cache;
            /**
             * Holder for the isMetaObject helpers; it also owns the state of its inlined type
             * check.
             */
            @Node.Child private IsMetaObjectNode_IsMetaObjectData isMetaObjectNode__isMetaObject_cache;
            /**
             * Holder for the isMetaInstance helpers; it also owns the state and child fields of
             * its inlined type check and class lookup.
             */
            @Node.Child private IsMetaInstanceNode_IsMetaInstanceData isMetaInstanceNode__isMetaInstance_cache;
            /**
             * GIL node used only by getMetaSimpleName. Unlike the struct reader and the string
             * cast, it is not shared with getMetaQualifiedName.
             */
            @Node.Child private GilNode getMetaSimpleNameNode__getMetaSimpleName_gil_;
            /**
             * GIL node used only by getMetaQualifiedName; see the field above.
             */
            @Node.Child private GilNode getMetaQualifiedNameNode__getMetaQualifiedName_gil_;
            /**
             * Field handle on the state int inside the isIdentical data node, not on this class's
             * state_0_.
             */
            private static final InlineSupport.StateField IS_IDENTICAL_IS_IDENTICAL_NODE__IS_IDENTICAL_STATE_0_UPDATER = InlineSupport.StateField.create(IsIdenticalNode_IsIdenticalData.lookup_(),
                            "isIdentical_state_0_");
            /**
             * Exact-class profile of the other operand of isIdentical. It uses bits 0 and 1 of the
             * data node's state and stores the seen class in that node's profile field.
             */
            private static final InlinedExactClassProfile INLINED_IS_IDENTICAL_NODE__IS_IDENTICAL_OTHER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                            IS_IDENTICAL_IS_IDENTICAL_NODE__IS_IDENTICAL_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(IsIdenticalNode_IsIdenticalData.lookup_(), "isIdenticalNode__isIdentical_otherProfile_",
                                            Class.class)));
            /**
             * Field handle on the state int inside the isMetaObject data node.
             */
            private static final InlineSupport.StateField IS_META_OBJECT_IS_META_OBJECT_NODE__IS_META_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(IsMetaObjectNode_IsMetaObjectData.lookup_(),
                            "isMetaObject_state_0_");
            /**
             * Type check for isMetaObject. It keeps its 5 state bits at bits 0 to 4 of the data
             * node's state and its child in the data node's isType field.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_META_OBJECT_NODE__IS_META_OBJECT_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IS_META_OBJECT_IS_META_OBJECT_NODE__IS_META_OBJECT_STATE_0_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(IsMetaObjectNode_IsMetaObjectData.lookup_(), "isMetaObjectNode__isMetaObject_isType__field",
                                                            Node.class)));
            /**
             * Field handle on the state int inside the isMetaInstance data node, shared by two
             * inlined nodes.
             */
            private static final InlineSupport.StateField IS_META_INSTANCE_IS_META_INSTANCE_NODE__IS_META_INSTANCE_STATE_0_UPDATER = InlineSupport.StateField.create(
                            IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstance_state_0_");
            /**
             * Type check for isMetaInstance, in bits 0 to 4 of that data node's state.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IS_META_INSTANCE_IS_META_INSTANCE_NODE__IS_META_INSTANCE_STATE_0_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_isType__field",
                                                            Node.class)));
            /**
             * Class lookup for isMetaInstance. It takes the next 16 bits, 5 to 20, of the same
             * data-node state so that it does not overlap the type check, and uses two node fields
             * in that data node.
             */
            private static final GetClassNode INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, IS_META_INSTANCE_IS_META_INSTANCE_NODE__IS_META_INSTANCE_STATE_0_UPDATER.subUpdater(5, 16),
                                            InlineSupport.ReferenceField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field1",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field2",
                                                            Node.class)));

            /**
             * The superclass is initialised with the receiver first; then a library specialised on
             * the receiver's wrapped object is created and kept in source_.
             */
            protected Cached(Object receiver) {
                super(receiver);
                PythonAbstractNativeObject castReceiver = (PythonAbstractNativeObject) receiver;
                this.source_ = PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.create(castReceiver.object);
            }

            @Override
            public boolean accepts(Object receiver) {
                // Both tests must pass. The superclass checks the generic receiver conditions, and
                // source_ must accept this receiver's wrapped object; if either fails, the
                // framework needs another library instance.
                if (!super.accepts(receiver)) {
                    return false;
                }
                if (!this.source_.accepts(((PythonAbstractNativeObject) receiver).object)) {
                    return false;
                }
                return true;
            }

            @Override
            public int identityHashCode(Object receiver) throws UnsupportedMessageException {
                // Assertion-only checks that the library fits this receiver and is adopted into a
                // tree, as node-based helpers need a parent.
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                InteropLibrary lib = this.source_;
                // The hash comes from the object itself, which is given the wrapped object's
                // library to compute it.
                return nativeObject.identityHashCode(lib);
            }

            /**
             * Guard that keeps the general path from taking native operands before the native path
             * exists. With only bit 1 set (state 0b10) and a native other, it returns false, so
             * the call falls through to specialization, which adds bit 0. Once bit 0 is set it
             * returns true, because native operands are then handled above it.
             */
            private boolean isIdenticalOrUndefinedFallbackGuard_(int state_0, PythonAbstractNativeObject nativeObject, Object other) {
                if ((state_0 & 0b1) == 0 /* is-not doPythonAbstractNativeObject(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary, InteropLibrary) */) {
                    if (other instanceof PythonAbstractNativeObject) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected TriState isIdenticalOrUndefined(Object receiver, Object other) {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // The state is read once into a local, so all checks in this call see the same
                // value even if another thread specializes meanwhile.
                int state_0 = state_0_;
                // Fast path taken only if at least one of the two paths has been specialized.
                if ((state_0 & 0b11) != 0 /* is doPythonAbstractNativeObject(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary, InteropLibrary) || doOther(PythonAbstractNativeObject, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is doPythonAbstractNativeObject(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary, InteropLibrary) */
                                    && other instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject otherNative = (PythonAbstractNativeObject) other;
                        InteropLibrary otherObjectLib__ = this.isIdenticalOrUndefined_pythonAbstractNativeObject_otherObjectLib_;
                        // The library is stored before bit 0 is set, so a null here means that
                        // specialization is not finished; the call then falls back to
                        // specializing.
                        if (otherObjectLib__ != null) {
                            // The receiver's own library is this cached instance itself.
                            InteropLibrary objLib__ = (this);
                            return PythonAbstractNativeObject.IsIdenticalOrUndefined.doPythonAbstractNativeObject(nativeObject, otherNative, objLib__, otherObjectLib__);
                        }
                    }
                    // The general path needs its bit and the guard. A native other that is not yet
                    // handled by bit 0 goes on to specialization.
                    if ((state_0 & 0b10) != 0 /* is doOther(PythonAbstractNativeObject, Object) */ && isIdenticalOrUndefinedFallbackGuard_(state_0, nativeObject, other)) {
                        return PythonAbstractNativeObject.IsIdenticalOrUndefined.doOther(nativeObject, other);
                    }
                }
                // Drops any compiled code that assumed the old state, because specialization
                // changes state_0_ and may insert nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIdenticalOrUndefinedAndSpecialize(nativeObject, other);
            }

            /**
             * Chooses a path from the type of the other operand and adds its bit without clearing
             * the other, so after calls with both kinds the state holds 0b11 and both fast paths
             * stay active.
             */
            private TriState isIdenticalOrUndefinedAndSpecialize(PythonAbstractNativeObject nativeObject, Object other) {
                int state_0 = state_0_;
                InteropLibrary objLib__ = null;
                if (other instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject otherNative = (PythonAbstractNativeObject) other;
                    objLib__ = this;
                    // A dispatched library with limit 1 is inserted so that it is adopted as a
                    // child of this node before it is used.
                    InteropLibrary otherObjectLib__ = this.insert((PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(otherObjectLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the library's construction before its publication in the
                    // field, and the field write comes before the state bit, which matches the
                    // order the fast path checks them in.
                    VarHandle.storeStoreFence();
                    this.isIdenticalOrUndefined_pythonAbstractNativeObject_otherObjectLib_ = otherObjectLib__;
                    state_0 = state_0 | 0b1 /* add doPythonAbstractNativeObject(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary, InteropLibrary) */;
                    state_0_ = state_0;
                    return PythonAbstractNativeObject.IsIdenticalOrUndefined.doPythonAbstractNativeObject(nativeObject, otherNative, objLib__, otherObjectLib__);
                }
                // A non-native other needs no cached helper, so only the state bit is recorded.
                state_0 = state_0 | 0b10 /* add doOther(PythonAbstractNativeObject, Object) */;
                state_0_ = state_0;
                return PythonAbstractNativeObject.IsIdenticalOrUndefined.doOther(nativeObject, other);
            }

            @Override
            public boolean isIdentical(Object receiver, Object other, InteropLibrary otherLib) {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // A single specialization, bit 2. All of its helpers live in the data node, so the
                // fast path tests only the bit and that node.
                int state_0 = state_0_;
                if ((state_0 & 0b100) != 0 /* is isIdentical(PythonAbstractNativeObject, Object, InteropLibrary, Node, InlinedExactClassProfile, InteropLibrary, InteropLibrary, InteropLibrary, GilNode) */) {
                    IsIdenticalNode_IsIdenticalData s4_ = this.isIdenticalNode__isIdentical_cache;
                    if (s4_ != null) {
                        // The data node is the inlining target, so the inlined class profile reads
                        // and writes its state there instead of in state_0_.
                        Node inliningTarget__ = (s4_);
                        return nativeObject.isIdentical(other, otherLib, inliningTarget__, INLINED_IS_IDENTICAL_NODE__IS_IDENTICAL_OTHER_PROFILE_, s4_.thisLib_, s4_.lib1_, s4_.lib2_, s4_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIdenticalNode_AndSpecialize(nativeObject, other, otherLib);
            }

            /**
             * Builds a new data node and, inside it, the receiver library (dispatched, limit 1),
             * two further libraries (dispatched, limit 3) and a GIL node. Each is checked for
             * null, because a null cached value would look the same as an uninitialised one.
             */
            private boolean isIdenticalNode_AndSpecialize(PythonAbstractNativeObject nativeObject, Object other, InteropLibrary otherLib) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Inserting the data node first makes it this node's child, so the helpers
                // inserted into it are adopted into the tree.
                IsIdenticalNode_IsIdenticalData s4_ = (this.insert(new IsIdenticalNode_IsIdenticalData()));
                inliningTarget__ = s4_;
                InteropLibrary thisLib__ = (s4_.insert((PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.createDispatched(1))));
                java.util.Objects.requireNonNull(thisLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.thisLib_ = thisLib__;
                InteropLibrary lib1__ = (s4_.insert((PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.createDispatched(3))));
                java.util.Objects.requireNonNull(lib1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.lib1_ = lib1__;
                InteropLibrary lib2__ = (s4_.insert((PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.createDispatched(3))));
                java.util.Objects.requireNonNull(lib2__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.lib2_ = lib2__;
                GilNode gil__ = (s4_.insert((GilNode.create())));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.gil_ = gil__;
                // The fence makes all data-node fields visible before the node itself is
                // published. Bit 2 is set only after that, so a reader that sees the bit also sees
                // a complete node.
                VarHandle.storeStoreFence();
                this.isIdenticalNode__isIdentical_cache = s4_;
                state_0 = state_0 | 0b100 /* add isIdentical(PythonAbstractNativeObject, Object, InteropLibrary, Node, InlinedExactClassProfile, InteropLibrary, InteropLibrary, InteropLibrary, GilNode) */;
                state_0_ = state_0;
                return nativeObject.isIdentical(other, otherLib, inliningTarget__, INLINED_IS_IDENTICAL_NODE__IS_IDENTICAL_OTHER_PROFILE_, thisLib__, lib1__, lib2__, gil__);
            }

            @Override
            public boolean isMetaObject(Object receiver) {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                int state_0 = state_0_;
                // A single specialization, bit 3. The fast path needs both the bit and the
                // published data node.
                if ((state_0 & 0b1000) != 0 /* is isMetaObject(PythonAbstractNativeObject, Node, IsTypeNode, GilNode) */) {
                    IsMetaObjectNode_IsMetaObjectData s6_ = this.isMetaObjectNode__isMetaObject_cache;
                    if (s6_ != null) {
                        // The inlined type check keeps its state in this data node, which is why
                        // the node is passed as the inlining target.
                        Node inliningTarget__ = (s6_);
                        return nativeObject.isMetaObject(inliningTarget__, INLINED_IS_META_OBJECT_NODE__IS_META_OBJECT_IS_TYPE_, s6_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMetaObjectNode_AndSpecialize(nativeObject);
            }

            /**
             * Creates the data node and its GIL node. The type check needs no creation step
             * because it is a static inlined node whose fields live in the data node.
             */
            private boolean isMetaObjectNode_AndSpecialize(PythonAbstractNativeObject nativeObject) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsMetaObjectNode_IsMetaObjectData s6_ = (this.insert(new IsMetaObjectNode_IsMetaObjectData()));
                inliningTarget__ = s6_;
                GilNode gil__ = (s6_.insert((GilNode.create())));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s6_.gil_ = gil__;
                // Publishes the finished data node before bit 3 is set, in the same order as the
                // other specializations.
                VarHandle.storeStoreFence();
                this.isMetaObjectNode__isMetaObject_cache = s6_;
                state_0 = state_0 | 0b1000 /* add isMetaObject(PythonAbstractNativeObject, Node, IsTypeNode, GilNode) */;
                state_0_ = state_0;
                return nativeObject.isMetaObject(inliningTarget__, INLINED_IS_META_OBJECT_NODE__IS_META_OBJECT_IS_TYPE_, gil__);
            }

            @Override
            public boolean isMetaInstance(Object receiver, Object other) throws UnsupportedMessageException {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                int state_0 = state_0_;
                // A single specialization, bit 4. It may throw UnsupportedMessageException from
                // the object's own method; the exception is not caught here.
                if ((state_0 & 0b10000) != 0 /* is isMetaInstance(PythonAbstractNativeObject, Object, Node, IsTypeNode, GetClassNode, PForeignToPTypeNode, IsSubtypeNode, GilNode) */) {
                    IsMetaInstanceNode_IsMetaInstanceData s7_ = this.isMetaInstanceNode__isMetaInstance_cache;
                    if (s7_ != null) {
                        Node inliningTarget__ = (s7_);
                        // The two inlined nodes get their state from the data node passed as
                        // inlining target. The conversion, subtype check and GIL nodes are
                        // ordinary children of that node.
                        return nativeObject.isMetaInstance(other, inliningTarget__, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_IS_TYPE_, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_, s7_.convert_,
                                        s7_.isSubtype_, s7_.gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMetaInstanceNode_AndSpecialize(nativeObject, other);
            }

            /**
             * Creates the data node with a foreign-to-Python conversion node, a subtype check and
             * a GIL node, then publishes it and sets bit 4 before the first real call.
             */
            private boolean isMetaInstanceNode_AndSpecialize(PythonAbstractNativeObject nativeObject, Object other) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                IsMetaInstanceNode_IsMetaInstanceData s7_ = (this.insert(new IsMetaInstanceNode_IsMetaInstanceData()));
                inliningTarget__ = s7_;
                PForeignToPTypeNode convert__ = (s7_.insert((PForeignToPTypeNode.create())));
                java.util.Objects.requireNonNull(convert__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s7_.convert_ = convert__;
                IsSubtypeNode isSubtype__ = (s7_.insert((IsSubtypeNode.create())));
                java.util.Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s7_.isSubtype_ = isSubtype__;
                GilNode gil__ = (s7_.insert((GilNode.create())));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s7_.gil_ = gil__;
                // Orders the data-node fields before the node is published, so the fast path never
                // sees a partly filled node.
                VarHandle.storeStoreFence();
                this.isMetaInstanceNode__isMetaInstance_cache = s7_;
                state_0 = state_0 | 0b10000 /* add isMetaInstance(PythonAbstractNativeObject, Object, Node, IsTypeNode, GetClassNode, PForeignToPTypeNode, IsSubtypeNode, GilNode) */;
                state_0_ = state_0;
                return nativeObject.isMetaInstance(other, inliningTarget__, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_IS_TYPE_, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_, convert__,
                                isSubtype__, gil__);
            }

            @Override
            public Object getMetaSimpleName(Object receiver) throws UnsupportedMessageException {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Bit 6 alone is not enough; the shared reader, the shared cast and this message's
                // GIL node must all be non-null before the fast path runs.
                int state_0 = state_0_;
                if ((state_0 & 0b100000) != 0 /* is getMetaSimpleName(PythonAbstractNativeObject, Node, IsTypeNode, ReadCharPtrNode, CastToJavaStringNode, GilNode) */) {
                    com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember_ = this.getTypeMember;
                    if (getTypeMember_ != null) {
                        CastToJavaStringNode castToJavaStringNode_ = this.castToJavaStringNode;
                        if (castToJavaStringNode_ != null) {
                            GilNode gil__ = this.getMetaSimpleNameNode__getMetaSimpleName_gil_;
                            if (gil__ != null) {
                                // This instance itself is the inlining target, so INLINED_IS_TYPE
                                // uses bits 7 to 11 of state_0_.
                                Node inliningTarget__ = (this);
                                return nativeObject.getMetaSimpleName(inliningTarget__, INLINED_IS_TYPE, getTypeMember_, castToJavaStringNode_, gil__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaSimpleNameNode_AndSpecialize(nativeObject);
            }

            /**
             * Reuses the struct reader and string cast if getMetaQualifiedName has already created
             * them; otherwise it creates and inserts them. If getMetaQualifiedName ran first, this
             * call adds only its own GIL node and bit 5. A null from a shared creator raises
             * IllegalStateException, because null marks a shared field as not yet set.
             */
            private String getMetaSimpleNameNode_AndSpecialize(PythonAbstractNativeObject nativeObject) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember_shared__ = (this.getTypeMember);
                com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember__ = null;
                if (getTypeMember_shared__ != null) {
                    getTypeMember__ = getTypeMember_shared__;
                } else {
                    getTypeMember__ = (this.insert((com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadCharPtrNodeGen.create())));
                    if (getTypeMember__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers " +
                                        "because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is written only while it is still null, so a node already
                // published by the other name message is never replaced.
                if (this.getTypeMember == null) {
                    VarHandle.storeStoreFence();
                    this.getTypeMember = getTypeMember__;
                }
                CastToJavaStringNode castToJavaStringNode_shared__ = (this.castToJavaStringNode);
                CastToJavaStringNode castToJavaStringNode__ = null;
                if (castToJavaStringNode_shared__ != null) {
                    castToJavaStringNode__ = castToJavaStringNode_shared__;
                } else {
                    castToJavaStringNode__ = (this.insert((CastToJavaStringNodeGen.create())));
                    if (castToJavaStringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers " +
                                        "because the default value is reserved for the uninitialized state.");
                    }
                }
                // Same publish-once rule for the shared string cast.
                if (this.castToJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.castToJavaStringNode = castToJavaStringNode__;
                }
                // The GIL node belongs to this message alone, so it is always created here rather
                // than looked up.
                GilNode gil__ = (this.insert((GilNode.create())));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The GIL node is published before bit 5 is set; the fast path checks that field
                // too.
                VarHandle.storeStoreFence();
                this.getMetaSimpleNameNode__getMetaSimpleName_gil_ = gil__;
                state_0 = state_0 | 0b100000 /* add getMetaSimpleName(PythonAbstractNativeObject, Node, IsTypeNode, ReadCharPtrNode, CastToJavaStringNode, GilNode) */;
                state_0_ = state_0;
                return nativeObject.getMetaSimpleName(inliningTarget__, INLINED_IS_TYPE, getTypeMember__, castToJavaStringNode__, gil__);
            }

            @Override
            public Object getMetaQualifiedName(Object receiver) throws UnsupportedMessageException {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Mirrors getMetaSimpleName with bit 6 and its own GIL node, while sharing the
                // reader, the cast and the inlined type check.
                int state_0 = state_0_;
                if ((state_0 & 0b1000000) != 0 /* is getMetaQualifiedName(PythonAbstractNativeObject, Node, IsTypeNode, ReadCharPtrNode, CastToJavaStringNode, GilNode) */) {
                    com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember_ = this.getTypeMember;
                    if (getTypeMember_ != null) {
                        CastToJavaStringNode castToJavaStringNode_ = this.castToJavaStringNode;
                        if (castToJavaStringNode_ != null) {
                            GilNode gil__ = this.getMetaQualifiedNameNode__getMetaQualifiedName_gil_;
                            if (gil__ != null) {
                                Node inliningTarget__ = (this);
                                return nativeObject.getMetaQualifiedName(inliningTarget__, INLINED_IS_TYPE, getTypeMember_, castToJavaStringNode_, gil__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaQualifiedNameNode_AndSpecialize(nativeObject);
            }

            /**
             * Same steps as the simple-name specialize method. If getMetaSimpleName ran first,
             * only a GIL node is created here before bit 6 is set.
             */
            private String getMetaQualifiedNameNode_AndSpecialize(PythonAbstractNativeObject nativeObject) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember_shared__ = (this.getTypeMember);
                com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode getTypeMember__ = null;
                if (getTypeMember_shared__ != null) {
                    getTypeMember__ = getTypeMember_shared__;
                } else {
                    getTypeMember__ = (this.insert((com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadCharPtrNodeGen.create())));
                    if (getTypeMember__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers " +
                                        "because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publish-once for the shared reader, so the node the other message may already
                // use stays in place.
                if (this.getTypeMember == null) {
                    VarHandle.storeStoreFence();
                    this.getTypeMember = getTypeMember__;
                }
                CastToJavaStringNode castToJavaStringNode_shared__ = (this.castToJavaStringNode);
                CastToJavaStringNode castToJavaStringNode__ = null;
                if (castToJavaStringNode_shared__ != null) {
                    castToJavaStringNode__ = castToJavaStringNode_shared__;
                } else {
                    castToJavaStringNode__ = (this.insert((CastToJavaStringNodeGen.create())));
                    if (castToJavaStringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers " +
                                        "because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publish-once for the shared string cast.
                if (this.castToJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.castToJavaStringNode = castToJavaStringNode__;
                }
                GilNode gil__ = (this.insert((GilNode.create())));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes this message's GIL node, then sets bit 6.
                VarHandle.storeStoreFence();
                this.getMetaQualifiedNameNode__getMetaQualifiedName_gil_ = gil__;
                state_0 = state_0 | 0b1000000 /* add getMetaQualifiedName(PythonAbstractNativeObject, Node, IsTypeNode, ReadCharPtrNode, CastToJavaStringNode, GilNode) */;
                state_0_ = state_0;
                return nativeObject.getMetaQualifiedName(inliningTarget__, INLINED_IS_TYPE, getTypeMember__, castToJavaStringNode__, gil__);
            }

            /**
             * Child node holding every cached helper of isIdentical plus the state of the inlined
             * class profile. It is published as a whole through one field, and the annotation
             * forbids replacing it.
             */
            @GeneratedBy(PythonAbstractNativeObject.class)
            @DenyReplace
            private static final class IsIdenticalNode_IsIdenticalData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the inlined exact-class profile; the profile uses bits 0 and 1.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isIdentical_state_0_;
                /**
                 * Class recorded by the inlined profile for the other operand, read through a
                 * reference-field handle.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<? extends Object> isIdenticalNode__isIdentical_otherProfile_;
                @Node.Child InteropLibrary thisLib_;
                @Node.Child InteropLibrary lib1_;
                @Node.Child InteropLibrary lib2_;
                @Node.Child GilNode gil_;

                IsIdenticalNode_IsIdenticalData() {
                }

                /**
                 * Gives the field handles in the outer class access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Child node holding the isMetaObject GIL node and the state and child of its inlined
             * type check.
             */
            @GeneratedBy(PythonAbstractNativeObject.class)
            @DenyReplace
            private static final class IsMetaObjectNode_IsMetaObjectData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits 0 to 4 of the inlined type check.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isMetaObject_state_0_;
                /**
                 * Child slot the inlined type check fills for itself.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaObjectNode__isMetaObject_isType__field;
                @Node.Child GilNode gil_;

                IsMetaObjectNode_IsMetaObjectData() {
                }

                /**
                 * Lookup used by the field handles in the outer class to reach these private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Child node holding the isMetaInstance helpers. Its state int is split between the
             * inlined type check (bits 0 to 4) and the inlined class lookup (bits 5 to 20).
             */
            @GeneratedBy(PythonAbstractNativeObject.class)
            @DenyReplace
            private static final class IsMetaInstanceNode_IsMetaInstanceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isMetaInstance_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_isType__field;
                /**
                 * First of the two child slots owned by the inlined class lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field1;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field2;
                @Node.Child PForeignToPTypeNode convert_;
                @Node.Child IsSubtypeNode isSubtype_;
                @Node.Child GilNode gil_;

                IsMetaInstanceNode_IsMetaInstanceData() {
                }

                /**
                 * Lookup used by the outer field handles to reach these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Interop export with no cached state. Each message passes the uncached form of every
         * helper, and the boundary annotation keeps these calls out of compiled code.
         */
        @GeneratedBy(PythonAbstractNativeObject.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Unlike the cached variant, it does not check a library for the wrapped object,
                // since nothing here is specialised on it.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int identityHashCode(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // The wrapped object's library is looked up on each call instead of being stored.
                return nativeObject.identityHashCode(PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.getUncached(nativeObject.object));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TriState isIdenticalOrUndefined(Object receiver, Object other) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                if (other instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject otherNative = (PythonAbstractNativeObject) other;
                    // This uncached library is the receiver's library, and a generic uncached
                    // library is used for the other operand, so no type-based dispatch is cached.
                    return PythonAbstractNativeObject.IsIdenticalOrUndefined.doPythonAbstractNativeObject(nativeObject, otherNative, this, PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.getUncached());
                }
                return PythonAbstractNativeObject.IsIdenticalOrUndefined.doOther(nativeObject, other);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isIdentical(Object receiver, Object other, InteropLibrary otherLib) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // One generic uncached library fills all three library parameters that the cached
                // path gives separate dispatched instances.
                return nativeObject.isIdentical(other, otherLib, this, InlinedExactClassProfile.getUncached(), PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.getUncached(),
                                PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.getUncached(), PythonAbstractNativeObjectGen.INTEROP_LIBRARY_.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMetaObject(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // The uncached type check takes the place of the inlined one; this library is
                // passed as the node context.
                return nativeObject.isMetaObject(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMetaInstance(Object receiver, Object other) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Every helper comes from its uncached singleton; a thrown
                // UnsupportedMessageException propagates unchanged.
                return nativeObject.isMetaInstance(other, this, TypeNodesFactory.IsTypeNodeGen.getUncached(), GetClassNode.getUncached(), PForeignToPTypeNode.getUncached(), IsSubtypeNode.getUncached(),
                                GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMetaSimpleName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Same object method as the cached path, but each call uses the uncached reader,
                // cast and GIL helpers.
                return nativeObject.getMetaSimpleName(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode.getUncached(),
                                CastToJavaStringNode.getUncached(), GilNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMetaQualifiedName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Qualified-name counterpart of the call above, with the same uncached helpers.
                return nativeObject.getMetaQualifiedName(this, TypeNodesFactory.IsTypeNodeGen.getUncached(), com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode.getUncached(),
                                CastToJavaStringNode.getUncached(), GilNode.getUncached());
            }

        }

    }

    /**
     * Buffer-acquisition export. Neither of its variants stores anything about a particular
     * receiver.
     */
    @GeneratedBy(PythonAbstractNativeObject.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            // Binds PythonBufferAcquireLibrary to the PythonAbstractNativeObject receiver class.
            super(PythonBufferAcquireLibrary.class, PythonAbstractNativeObject.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonAbstractNativeObject;
            // Unlike the interop export, the receiver is not passed on, because the uncached
            // buffer library has no per-receiver data.
            PythonBufferAcquireLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof PythonAbstractNativeObject;
            // The cached library holds only inlined helper state, so it is built without the
            // receiver.
            return new Cached();
        }

        /**
         * Cached buffer library with two inlined helper nodes. Each owns one bit of state_0_: bit
         * 0 for the native-buffer check and bit 1 for memory-view creation.
         */
        @GeneratedBy(PythonAbstractNativeObject.class)
        private static final class Cached extends PythonBufferAcquireLibrary {

            /**
             * Two handles point at the same state_0_ field; each is sliced to a different bit, so
             * the two inlined nodes never share a bit.
             */
            private static final InlineSupport.StateField STATE_0_hasBuffer_PythonBufferAcquireLibraryExports_Cached_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_acquire_PythonBufferAcquireLibraryExports_Cached_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * First of three child slots owned by the inlined native-buffer check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hasBuffer_hasNativeBuffer_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hasBuffer_hasNativeBuffer_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hasBuffer_hasNativeBuffer_field3_;
            /**
             * Native-buffer check kept in bit 0 of state_0_ and the three hasBuffer fields above.
             */
            private static final CExtNodes.HasNativeBufferNode INLINED_HAS_BUFFER_HAS_BUFFER_HAS_NATIVE_BUFFER_ = CExtNodesFactory.HasNativeBufferNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtNodes.HasNativeBufferNode.class, STATE_0_hasBuffer_PythonBufferAcquireLibraryExports_Cached_UPDATER.subUpdater(0, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasBuffer_hasNativeBuffer_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasBuffer_hasNativeBuffer_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasBuffer_hasNativeBuffer_field3_", Node.class)));
            /**
             * First of four child slots owned by the inlined memory-view creator.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node acquire_createMemoryView_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node acquire_createMemoryView_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node acquire_createMemoryView_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node acquire_createMemoryView_field4_;
            /**
             * Memory-view creator kept in bit 1 of state_0_ and the four acquire fields above.
             */
            private static final CExtNodes.CreateMemoryViewFromNativeNode INLINED_ACQUIRE_CREATE_MEMORY_VIEW_ = CExtNodesFactory.CreateMemoryViewFromNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtNodes.CreateMemoryViewFromNativeNode.class, STATE_0_acquire_PythonBufferAcquireLibraryExports_Cached_UPDATER.subUpdater(1, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "acquire_createMemoryView_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "acquire_createMemoryView_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "acquire_createMemoryView_field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "acquire_createMemoryView_field4_", Node.class)));

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Acceptance depends only on the receiver class, so one instance serves any
                // PythonAbstractNativeObject. The assertion checks that such a receiver does not
                // also declare dynamic dispatch, which would route it elsewhere.
                assert !(receiver instanceof PythonAbstractNativeObject) || PythonAbstractNativeObjectGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonAbstractNativeObject;
            }

            @Override
            public boolean hasBuffer(Object receiver) {
                // Both checks are assertions; the adoption check is needed because the inlined
                // nodes store children under this node.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                Node inliningTarget__ = (this);
                // No specialize step exists here, because the inlined node manages its own bit in
                // state_0_ on each call.
                return nativeObject.hasBuffer(inliningTarget__, INLINED_HAS_BUFFER_HAS_BUFFER_HAS_NATIVE_BUFFER_);
            }

            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                Node inliningTarget__ = (this);
                return nativeObject.acquire(flags, inliningTarget__, INLINED_ACQUIRE_CREATE_MEMORY_VIEW_);
            }

        }

        /**
         * Stateless buffer library. Being unadoptable, it cannot be inserted into a node tree,
         * which allows a single instance to be shared.
         */
        @GeneratedBy(PythonAbstractNativeObject.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same class-only acceptance and dynamic-dispatch assertion as the cached variant,
                // behind a boundary.
                assert !(receiver instanceof PythonAbstractNativeObject) || PythonAbstractNativeObjectGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PythonAbstractNativeObject;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Uses the uncached native-buffer check, with this library as the node context.
                return nativeObject.hasBuffer(this, CExtNodesFactory.HasNativeBufferNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) receiver;
                // Uses the uncached memory-view creator and passes the flags unchanged.
                return nativeObject.acquire(flags, this, CExtNodesFactory.CreateMemoryViewFromNativeNodeGen.getUncached());
            }

        }

    }

}
