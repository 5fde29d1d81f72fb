/*
 * Exports InteropLibrary messages for PythonBuiltinClass receivers and registers that export in a
 * static initializer. There are two variants. Cached keeps child nodes plus a bit mask, state0, of
 * active specializations. Uncached passes getUncached helpers on every call and keeps no state. In
 * Cached, each specializing message first checks its state bit and the nodes it needs, and calls
 * PythonBuiltinClass directly when all are present. Otherwise it drops to the interpreter, creates
 * and publishes the nodes, sets the bit and calls. The convert and ts2js children are shared: the
 * message that specializes first creates them and later ones reuse them.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.utilities.TriState;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonBuiltinClass.class)
@SuppressWarnings("javadoc")
final class PythonBuiltinClassGen {

    /**
     * Resolved once. The cached path uses it to create a dispatched library for the other operand,
     * and Uncached uses it to get the uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    private PythonBuiltinClassGen() {
    }

    static {
        // Runs when this class is initialized and ties PythonBuiltinClass receivers to
        // InteropLibraryExports, so that library lookups for such receivers get a Cached or
        // Uncached instance from it.
        LibraryExport.register(PythonBuiltinClass.class, new InteropLibraryExports());
    }

    @GeneratedBy(PythonBuiltinClass.class)
    @SuppressWarnings("javadoc")
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonBuiltinClass.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            assert receiver_ instanceof PythonBuiltinClass;
            InteropLibrary lib = new Uncached(receiver_);
            return lib;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof PythonBuiltinClass;
            return new Cached(receiver_);
        }

        @GeneratedBy(PythonBuiltinClass.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {
            /**
             * Updater over isMetaInstance_state_0_ in the isMetaInstance data node. subUpdater(0,
             * 16) hands the low 16 bits of that int to the inlined GetClassNode as its state.
             */
            private static final InlineSupport.StateField IS_META_INSTANCE_IS_META_INSTANCE_NODE__IS_META_INSTANCE_STATE_0_UPDATER = InlineSupport.StateField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstance_state_0_");
            /**
             * The inlined GetClassNode is a single static object with no fields of its own. Its
             * state bits and its two child references live in whatever
             * IsMetaInstanceNode_IsMetaInstanceData is passed as the inlining target. Passing any
             * other node as the target would read the wrong fields.
             */
            private static final GetClassNode INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_ =
                            GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, IS_META_INSTANCE_IS_META_INSTANCE_NODE__IS_META_INSTANCE_STATE_0_UPDATER.subUpdater(0, 16),
                                            InlineSupport.ReferenceField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(IsMetaInstanceNode_IsMetaInstanceData.lookup_(), "isMetaInstanceNode__isMetaInstance_getClassNode__field2_", Node.class)));

            /**
             * Bit layout: 0b1 is isIdenticalOrUndefined with a PythonBuiltinClassType, 0b10 is
             * isIdenticalOrUndefined with any other object, 0b100 is isMetaInstance, 0b1000 is
             * getMetaSimpleName and 0b10000 is getMetaQualifiedName. Bits are only ever added.
             * Because the field is CompilationFinal, every change is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state0;
            /**
             * Shared by the Object case of isIdenticalOrUndefined and by isMetaInstance. Whichever
             * of the two specializes first stores it here.
             */
            @Child private PForeignToPTypeNode convert;
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            @Child private com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts;
            @Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Child private GetClassNode getClass;
            @Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Shared by getMetaSimpleName and getMetaQualifiedName. Whichever specializes first
             * creates it.
             */
            @Child private com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2js;
            /**
             * Holds the otherLib, IsNode and GilNode for the Object case. It is published only
             * after its fields are filled.
             */
            @Child private IsIdenticalOrUndefinedOtherData isIdenticalOrUndefined_other_cache;
            /**
             * Holds IsSubtypeNode, GilNode and the inlined GetClassNode state used by
             * isMetaInstance.
             */
            @Child private IsMetaInstanceNode_IsMetaInstanceData isMetaInstanceNode__isMetaInstance_cache;
            /**
             * Each name message keeps its own GilNode but shares ts2js.
             */
            @Child private GilNode getMetaSimpleNameNode__getMetaSimpleName_gil_;
            @Child private GilNode getMetaQualifiedNameNode__getMetaQualifiedName_gil_;

            protected Cached(Object receiver_) {
                super(receiver_);
            }

            @Override
            protected TriState isIdenticalOrUndefined(Object receiver_, Object other) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                int state = state0;
                // A single combined test lets a node with neither case active skip both inner
                // checks.
                if ((state & 0b11) != 0 /* is-active isIdenticalOrUndefined(PythonBuiltinClass, PythonBuiltinClassType) || isIdenticalOrUndefined(PythonBuiltinClass, Object[Object]) */) {
                    if ((state & 0b1) != 0 /* is-active isIdenticalOrUndefined(PythonBuiltinClass, PythonBuiltinClassType) */ && other instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType other_ = (PythonBuiltinClassType) other;
                        return PythonBuiltinClass.IsIdenticalOrUndefined.doPBCT(self, other_);
                    }
                    // The null checks on the cache and on convert keep this path from calling with
                    // nodes that have not yet been stored.
                    if ((state & 0b10) != 0 /* is-active isIdenticalOrUndefined(PythonBuiltinClass, Object[Object]) */) {
                        IsIdenticalOrUndefinedOtherData s = this.isIdenticalOrUndefined_other_cache;
                        if (s != null) {
                            PForeignToPTypeNode convertNode__ = this.convert;
                            if (convertNode__ != null) {
                                // PythonBuiltinClassType values are excluded so that they are only
                                // ever handled by doPBCT.
                                if (!PGuards.isPythonBuiltinClassType(other)) {
                                    return PythonBuiltinClass.IsIdenticalOrUndefined.doOther(self, other, convertNode__, s.otherLib_, s.isNode_, s.gil_);
                                }
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state0 is
                // invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isIdenticalOrUndefinedAndSpecialize(self, other);
            }

            /**
             * Example: on a fresh node, state0 is 0. A PythonBuiltinClassType argument sets bit
             * 0b1, giving 1, and calls doPBCT. A later plain object then takes the else branch,
             * giving 0b11, builds the Object-case cache and calls doOther. Each call that reaches
             * this branch inserts a fresh data node and replaces the earlier one.
             */
            private TriState isIdenticalOrUndefinedAndSpecialize(PythonBuiltinClass self, Object other) {
                int state = state0;
                if (other instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType other_ = (PythonBuiltinClassType) other;
                    state |= 0b1 /* add-active isIdenticalOrUndefined(PythonBuiltinClass, PythonBuiltinClassType) */;
                    this.state0 = state;
                    return PythonBuiltinClass.IsIdenticalOrUndefined.doPBCT(self, other_);
                } else {
                    if (!PGuards.isPythonBuiltinClassType(other)) {
                        IsIdenticalOrUndefinedOtherData s = null;
                        s = this.insert(new IsIdenticalOrUndefinedOtherData());
                        PForeignToPTypeNode convertNode__shared = this.convert;
                        PForeignToPTypeNode convertNode__;
                        // Reuses convert if isMetaInstance or an earlier call already created it.
                        // Otherwise a new one is adopted under s and then also stored as the
                        // shared field.
                        if (convertNode__shared != null) {
                            convertNode__ = convertNode__shared;
                        } else {
                            convertNode__ = s.insert((PForeignToPTypeNode.create()));
                            // A null result would be indistinguishable from the uninitialized
                            // shared field, so it is rejected.
                            if (convertNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.convert == null) {
                            this.convert = convertNode__;
                        }
                        // A dispatched library with limit 3 caches up to three receiver-specific
                        // libraries before it switches to a generic one.
                        InteropLibrary otherLib = s.insert((INTEROP_LIBRARY_.createDispatched(3)));
                        Objects.requireNonNull(otherLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.otherLib_ = otherLib;
                        IsNode isNode = s.insert((IsNode.create()));
                        Objects.requireNonNull(isNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.isNode_ = isNode;
                        GilNode gil = s.insert((GilNode.create()));
                        Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.gil_ = gil;
                        // The fence makes the writes to s's fields visible before s itself is
                        // stored. A thread that reads the cache field therefore never sees it half
                        // filled.
                        VarHandle.storeStoreFence();
                        this.isIdenticalOrUndefined_other_cache = s;
                        // The bit is set only after the cache is published, which matches the fast
                        // path's order of checks.
                        state |= 0b10 /* add-active isIdenticalOrUndefined(PythonBuiltinClass, Object[Object]) */;
                        this.state0 = state;
                        return PythonBuiltinClass.IsIdenticalOrUndefined.doOther(self, other, convertNode__, otherLib, isNode, gil);
                    }
                }
                // Reached only when the argument is not a PythonBuiltinClassType instance and the
                // guard still reports it as one, so neither case applies.
                throw new UnsupportedSpecializationException(this, null, self, other);
            }

            @Override
            public boolean isMetaObject(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                return self.isMetaObject();
            }

            @Override
            public boolean isMetaInstance(Object receiver_, Object instance) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                int state = state0;
                if ((state & 0b100) != 0 /* is-active isMetaInstance(PythonBuiltinClass, Object, Node, PForeignToPTypeNode, IsSubtypeNode, GilNode) */) {
                    IsMetaInstanceNode_IsMetaInstanceData s = this.isMetaInstanceNode__isMetaInstance_cache;
                    if (s != null) {
                        PForeignToPTypeNode convertNode__ = this.convert;
                        if (convertNode__ != null) {
                            // The data node doubles as the inlining target because the inlined
                            // GetClassNode keeps its fields there.
                            Node inliningTarget = s;
                            return self.isMetaInstance(instance, inliningTarget, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_, convertNode__, s.isSubtype_, s.gil_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMetaInstanceNode_AndSpecialize(self, instance);
            }

            /**
             * This message has no guard, so specialization always succeeds and there is no
             * exception path, unlike isIdenticalOrUndefined.
             */
            private boolean isMetaInstanceNode_AndSpecialize(PythonBuiltinClass self, Object instance) {
                int state = state0;
                Node inliningTarget = null;
                IsMetaInstanceNode_IsMetaInstanceData s = null;
                // Inserted first so that convert, IsSubtypeNode and GilNode can be adopted under
                // it.
                s = this.insert(new IsMetaInstanceNode_IsMetaInstanceData());
                inliningTarget = s;
                PForeignToPTypeNode convertNode__shared = this.convert;
                PForeignToPTypeNode convertNode__;
                if (convertNode__shared != null) {
                    convertNode__ = convertNode__shared;
                } else {
                    convertNode__ = s.insert((PForeignToPTypeNode.create()));
                    if (convertNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.convert == null) {
                    this.convert = convertNode__;
                }
                IsSubtypeNode isSubtype = s.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtype, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.isSubtype_ = isSubtype;
                GilNode gil = s.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.gil_ = gil;
                // Orders the writes of isSubtype_ and gil_ before the data node is published.
                VarHandle.storeStoreFence();
                this.isMetaInstanceNode__isMetaInstance_cache = s;
                state |= 0b100 /* add-active isMetaInstance(PythonBuiltinClass, Object, Node, PForeignToPTypeNode, IsSubtypeNode, GilNode) */;
                this.state0 = state;
                return self.isMetaInstance(instance, inliningTarget, INLINED_IS_META_INSTANCE_NODE__IS_META_INSTANCE_GET_CLASS_NODE_, convertNode__, isSubtype, gil);
            }

            @Override
            public Object getMetaSimpleName(Object receiver_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                int state = state0;
                if ((state & 0b1000) != 0 /* is-active getMetaSimpleName(PythonBuiltinClass, GilNode, com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode) */) {
                    GilNode gil = this.getMetaSimpleNameNode__getMetaSimpleName_gil_;
                    if (gil != null) {
                        com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__ = this.ts2js;
                        if (ts2jsNode__ != null) {
                            return self.getMetaSimpleName(gil, ts2jsNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaSimpleNameNode_AndSpecialize(self);
            }

            /**
             * The GilNode is stored directly on this library node, with no data node. Example: if
             * getMetaQualifiedName ran first, ts2js already exists and state0 is 0b10000. This
             * call then only adds a GilNode, reuses ts2js, and leaves state0 at 0b11000.
             */
            private String getMetaSimpleNameNode_AndSpecialize(PythonBuiltinClass self) {
                int state = state0;
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the GilNode only after it is fully constructed.
                VarHandle.storeStoreFence();
                this.getMetaSimpleNameNode__getMetaSimpleName_gil_ = gil;
                com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__shared = this.ts2js;
                com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__;
                if (ts2jsNode__shared != null) {
                    ts2jsNode__ = ts2jsNode__shared;
                } else {
                    ts2jsNode__ = this.insert((com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.create()));
                    if (ts2jsNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // ts2js gets its own fence because it may be created here and published separately
                // from gil.
                if (this.ts2js == null) {
                    VarHandle.storeStoreFence();
                    this.ts2js = ts2jsNode__;
                }
                state |= 0b1000 /* add-active getMetaSimpleName(PythonBuiltinClass, GilNode, com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode) */;
                this.state0 = state;
                return self.getMetaSimpleName(gil, ts2jsNode__);
            }

            @Override
            public Object getMetaQualifiedName(Object receiver_) throws com.oracle.truffle.api.interop.UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                int state = state0;
                if ((state & 0b10000) != 0 /* is-active getMetaQualifiedName(PythonBuiltinClass, GilNode, com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode) */) {
                    GilNode gil = this.getMetaQualifiedNameNode__getMetaQualifiedName_gil_;
                    if (gil != null) {
                        com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__ = this.ts2js;
                        if (ts2jsNode__ != null) {
                            return self.getMetaQualifiedName(gil, ts2jsNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getMetaQualifiedNameNode_AndSpecialize(self);
            }

            /**
             * Same steps as the simple-name specialization, setting bit 0b10000. It shares ts2js
             * with that message, so only one converter is ever created per library node.
             */
            private String getMetaQualifiedNameNode_AndSpecialize(PythonBuiltinClass self) {
                int state = state0;
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getMetaQualifiedNameNode__getMetaQualifiedName_gil_ = gil;
                com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__shared = this.ts2js;
                com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode ts2jsNode__;
                if (ts2jsNode__shared != null) {
                    ts2jsNode__ = ts2jsNode__shared;
                } else {
                    ts2jsNode__ = this.insert((com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.create()));
                    if (ts2jsNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.ts2js == null) {
                    VarHandle.storeStoreFence();
                    this.ts2js = ts2jsNode__;
                }
                state |= 0b10000 /* add-active getMetaQualifiedName(PythonBuiltinClass, GilNode, com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode) */;
                this.state0 = state;
                return self.getMetaQualifiedName(gil, ts2jsNode__);
            }

            @GeneratedBy(PythonBuiltinClass.class)
            @DenyReplace
            private static final class IsIdenticalOrUndefinedOtherData extends Node implements DSLSupport.SpecializationDataNode {

                @Child InteropLibrary otherLib_;
                @Child IsNode isNode_;
                @Child GilNode gil_;

                IsIdenticalOrUndefinedOtherData() {
                }

            }

            @GeneratedBy(PythonBuiltinClass.class)
            @DenyReplace
            private static final class IsMetaInstanceNode_IsMetaInstanceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isMetaInstance_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node isMetaInstanceNode__isMetaInstance_getClassNode__field2_;
                @Child IsSubtypeNode isSubtype_;
                @Child GilNode gil_;

                IsMetaInstanceNode_IsMetaInstanceData() {
                }

                /**
                 * Gives the InlineSupport field descriptors a lookup that can reach these private
                 * fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

        @GeneratedBy(PythonBuiltinClass.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver_) {
                super(receiver_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver_) {
                // Overridden only to put the parent's accepts behind a TruffleBoundary.
                return super.accepts(receiver_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public TriState isIdenticalOrUndefined(Object receiver_,
                            Object other) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                if (other instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType other_ = (PythonBuiltinClassType) other;
                    return PythonBuiltinClass.IsIdenticalOrUndefined.doPBCT(self, other_);
                } else {
                    if (!PGuards.isPythonBuiltinClassType(other)) {
                        return PythonBuiltinClass.IsIdenticalOrUndefined.doOther(self, other, PForeignToPTypeNode.getUncached(), INTEROP_LIBRARY_.getUncached(), IsNode.getUncached(),
                                        GilNode.getUncached());
                    }
                }
                // Same unsupported case as the cached path. The exception is built in a boundary
                // helper.
                throw newUnsupportedSpecializationException2(this, self, other);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isMetaObject(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                return self.isMetaObject();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isMetaInstance(Object receiver_,
                            Object instance) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                // This uncached library node is passed as the inlining target together with an
                // uncached GetClassNode, which needs no inlined fields.
                return self.isMetaInstance(instance, this, GetClassNode.getUncached(), PForeignToPTypeNode.getUncached(), IsSubtypeNode.getUncached(), GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getMetaSimpleName(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                return self.getMetaSimpleName(GilNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getMetaQualifiedName(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonBuiltinClass self = (PythonBuiltinClass) receiver_;
                return self.getMetaQualifiedName(GilNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node_,
                            Object receiver_,
                            Object arg0) {
                return new UnsupportedSpecializationException(node_, null, receiver_, arg0);
            }

        }

    }

}
