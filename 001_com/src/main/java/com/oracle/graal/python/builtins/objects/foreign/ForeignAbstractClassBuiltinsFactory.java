/*
 * Supplies the node factories for two Python builtins on foreign abstract classes: one returns
 * bases and one performs an instance check. getFactories hands out the two singleton factories,
 * and each factory's create builds a fresh node. The bases node looks up the PythonLanguage from
 * itself and delegates to BasesNode.getBases. The instance-check node keeps a state word and a
 * short linked list of interop libraries, each specialized to the receivers it accepts. Once that
 * list is full and a new receiver misses it, the node switches for good to an uncached path that
 * looks up a library on every call.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.foreign.ForeignAbstractClassBuiltins.BasesNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignAbstractClassBuiltins.InstancecheckNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode.Interop;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ForeignAbstractClassBuiltins.class)
public final class ForeignAbstractClassBuiltinsFactory {

    /**
     * Resolved once and shared by both paths: create builds a library specialized to one receiver,
     * while getUncached returns one that works for any receiver.
     */
    private static final LibraryFactory<InteropLibrary> interopLibraryFactory = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(ForeignAbstractClassBuiltins.BasesNode.class)
    static final class BasesNodeFactory implements NodeFactory<BasesNode> {

        @GeneratedBy(ForeignAbstractClassBuiltins.BasesNode.class)
        static final class BasesNodeGen extends BasesNode {

            private BasesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                PythonLanguage language;
                // The frame is ignored; the language comes from this node's own context and is
                // passed with the object to the static getBases.
                language = PythonLanguage.get(this);
                return BasesNode.getBases(objValue, language);
            }

        }

        private static final BasesNodeFactory BASES_NODE_FACTORY_INSTANCE = new BasesNodeFactory();

        private BasesNodeFactory() {
        }

        @Override
        public Class<BasesNode> getNodeClass() {
            return BasesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single object argument that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single parameterless signature, so createNode accepts only an empty argument
            // array.
            return List.of(List.of());
        }

        @NeverDefault
        public static BasesNode create() {
            return new BasesNodeGen();
        }

        @Override
        public BasesNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BasesNode> getInstance() {
            return BASES_NODE_FACTORY_INSTANCE;
        }
    }

    @GeneratedBy(ForeignAbstractClassBuiltins.InstancecheckNode.class)
    static final class InstancecheckNodeFactory implements NodeFactory<InstancecheckNode> {

        @GeneratedBy(ForeignAbstractClassBuiltins.InstancecheckNode.class)
        @DenyReplace
        private static final class Check0Data extends Node implements SpecializationDataNode {

            @Child Check0Data next;
            @Child InteropLibrary lib;
            @Child Interop gil;

            Check0Data(Check0Data next) {
                this.next = next;
            }
        }

        @GeneratedBy(ForeignAbstractClassBuiltins.InstancecheckNode.class)
        static final class InstancecheckNodeGen extends InstancecheckNode {

            static final ReferenceField<Check0Data> check0CacheUpdater = ReferenceField.create(MethodHandles.lookup(), "check0Cache", Check0Data.class);
            /**
             * Bit 0b1 means the cached list is in use and bit 0b10 means uncached mode is active.
             * For example, the first call sets 0b01, and a receiver that misses a full list moves
             * the state to 0b10.
             */
            @CompilationFinal private int state0;
            /**
             * Written through check0CacheUpdater so that concurrent specializations can
             * compare-and-set a new list head.
             */
            @Child @UnsafeAccessedField private Check0Data check0Cache;
            /**
             * Null until uncached mode is entered, and from then on reused for every uncached
             * call.
             */
            @Child private Interop check1Gil;

            private InstancecheckNodeGen() {
            }

            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object clsValue) {
                int stateValue = state0;
                // Zero means nothing is specialized yet, so the first call always goes to
                // executeAndSpecialize.
                if (stateValue != 0) {
                    if ((stateValue & 0b1) != 0) {
                        // Entries are tried newest first; the first library that accepts the
                        // object supplies both the library and the GIL node for the check.
                        for (Check0Data cur = check0Cache; cur != null; cur = cur.next) {
                            if (cur.lib.accepts(objectValue)) {
                                return InstancecheckNode.check(objectValue, clsValue, cur, cur.lib, cur.gil);
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0) {
                        Interop gilValue;
                        // If the field is still null despite the bit, control falls through to
                        // respecialization rather than calling with a missing node.
                        if ((gilValue = this.check1Gil) != null) {
                            return check1Boundary(stateValue, objectValue, clsValue, gilValue);
                        }
                    }
                }
                // Any miss discards compiled code that assumed the current state, then specializes
                // in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objectValue, clsValue);
            }

            @TruffleBoundary
            private Object check1Boundary(int state0, Object object, Object cls, Interop gil) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(this);
                try {
                    Node inliningTarget = this;
                    InteropLibrary lib = interopLibraryFactory.getUncached(object);
                    return InstancecheckNode.check(object, cls, inliningTarget, lib, gil);
                } finally {
                    encapsulating_.set(encapsulating);
                }
            }

            private Object executeAndSpecialize(Object objectValue, Object clsValue) {
                int stateValue = state0;
                Node inliningTarget = null;
                // The list is consulted only while uncached mode is off; once 0b10 is set, the
                // list is never used or extended again.
                if ((stateValue & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the head; current keeps that head so the
                        // compare-and-set below can detect a concurrent change.
                        Check0Data cur = check0CacheUpdater.getVolatile(this);
                        Check0Data current = cur;
                        for (; cur != null; cur = cur.next) {
                            if (cur.lib.accepts(objectValue)) {
                                inliningTarget = cur;
                                break;
                            }
                            count0_++;
                        }
                        // At most three cached entries; beyond that the uncached specialization takes over.
                        if (cur == null && count0_ < 3) {
                            cur = insert(new Check0Data(current));
                            inliningTarget = cur;
                            InteropLibrary lib = cur.insert(interopLibraryFactory.create(objectValue));
                            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cur.lib = lib;
                            Interop gil = cur.insert(Interop.create());
                            Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cur.gil = gil;
                            // If another thread changed the head in the meantime, this entry is
                            // dropped and the loop rescans from the new head. This way no entry is
                            // lost and no receiver gets two entries.
                            if (!check0CacheUpdater.compareAndSet(this, current, cur)) {
                                continue;
                            }
                            stateValue |= 0b1;
                            state0 = stateValue;
                        }
                        // cur is non-null after a scan hit or a successful insert. It is null only
                        // when the scan missed with three entries present, for example entries A,
                        // B and C, none accepting, so count0_ is 3 and control breaks to the
                        // uncached path.
                        if (cur != null) {
                            return InstancecheckNode.check(objectValue, clsValue, inliningTarget, cur.lib, cur.gil);
                        }
                        break;
                    }
                }
                Node inliningTarget_check1Uncached_ = null;
                InteropLibrary lib_check1Uncached_ = null;
                Interop gil_check1Uncached_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(this);
                try {
                    inliningTarget_check1Uncached_ = this;
                    // The uncached library is fetched per object and not stored; only the GIL node
                    // is kept in a field.
                    lib_check1Uncached_ = interopLibraryFactory.getUncached(objectValue);
                    gil_check1Uncached_ = insert(Interop.create());
                    Objects.requireNonNull(gil_check1Uncached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the inserted GIL node before the store that
                    // publishes it, so readers of check1Gil see a fully built node.
                    VarHandle.storeStoreFence();
                    check1Gil = gil_check1Uncached_;
                    // The cached list is dropped because it will never be read again.
                    check0Cache = null;
                    // 0xfffffffe clears bit 0b1 while 0b10 is set, so 0b01 becomes 0b10 and only
                    // the uncached branch runs afterwards.
                    stateValue = (stateValue & 0xfffffffe) | 0b10;
                    state0 = stateValue;
                    return InstancecheckNode.check(objectValue, clsValue, inliningTarget_check1Uncached_, lib_check1Uncached_, gil_check1Uncached_);
                } finally {
                    encapsulating_.set(encapsulating);
                }
            }
        }

        private static final InstancecheckNodeFactory INSTANCECHECK_NODE_FACTORY_INSTANCE = new InstancecheckNodeFactory();

        private InstancecheckNodeFactory() {
        }

        @Override
        public Class<InstancecheckNode> getNodeClass() {
            return InstancecheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static InstancecheckNode create() {
            // Each call yields a new node with state 0 and no cache, so specialization state is
            // per node and never shared.
            return new InstancecheckNodeGen();
        }

        @Override
        public InstancecheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstancecheckNode> getInstance() {
            return INSTANCECHECK_NODE_FACTORY_INSTANCE;
        }
    }

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Order is bases first, then instance check; both are singletons created at class
        // initialization.
        return List.of(BasesNodeFactory.getInstance(), InstancecheckNodeFactory.getInstance());
    }
}
