/*
 * Holds the specialized node classes for HiddenAttr.ReadNode and HiddenAttr.WriteNode, which read
 * and write hidden attributes of Python objects through a DynamicObjectLibrary. Each node comes in
 * three forms: a cached node that keeps its state bits and library in its own fields, an inlined
 * node that keeps the same data in fields of a host node described by an InlineTarget, and a
 * stateless uncached singleton. The cached and inlined forms first try the specializations their
 * state bits mark active. On a miss they leave compiled code, create and publish the library, set
 * a bit and run the chosen specialization. All forms draw their libraries from one shared resolved
 * factory.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObjectLibrary;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state of its own apart from the library factory declared at the end, which every node
 * below uses.
 */
@GeneratedBy(HiddenAttr.class)
public final class HiddenAttrFactory {

    /**
     * Read node with a single specialization, doGeneric, so one state bit and one cached library
     * are enough.
     */
    @GeneratedBy(HiddenAttr.ReadNode.class)
    public static final class ReadNodeGen extends HiddenAttr.ReadNode {

        /**
         * Shared stateless instance returned by getUncached; it needs no adoption because it keeps
         * no per-node data.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 set means doGeneric is active and the library below has been published; zero means
         * uninitialized.
         */
        @CompilationFinal private int state_0_;
        /**
         * Null until the first execution; it is set once and never replaced afterwards.
         */
        @Child private DynamicObjectLibrary dylib_cached1_;

        private ReadNodeGen() {
        }

        @Override
        public Object execute(Node node, PythonAbstractObject o, HiddenAttr keyValue, Object defaultValue) {
            int state_0 = this.state_0_;
            // Both the state bit and a non-null library are checked, so a partially initialized
            // node still falls through to specialization instead of calling doGeneric with null.
            if (state_0 != 0 /* is-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                DynamicObjectLibrary dylib__ = this.dylib_cached1_;
                if (dylib__ != null) {
                    return HiddenAttr.ReadNode.doGeneric(o, keyValue, defaultValue, dylib__);
                }
            }
            // Reaching this point means the compiled code was built for a state that no longer
            // holds, so execution moves to the interpreter and that code is invalidated before the
            // node's state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, o, keyValue, defaultValue);
        }

        /**
         * Runs only in the interpreter, and it does not check the current bit. Each call therefore
         * creates and adopts a fresh library, which means it should only be reached while the node
         * is uninitialized.
         */
        private Object executeAndSpecialize(Node node, PythonAbstractObject o, HiddenAttr keyValue, Object defaultValue) {
            int state_0 = this.state_0_;
            {
                // The dispatched library caches up to 3 receiver kinds before it turns generic;
                // insert adopts it as a child so it belongs to this node's tree.
                DynamicObjectLibrary dylib__ = insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                // A null library would be indistinguishable from the uninitialized state, so it is
                // rejected here.
                Objects.requireNonNull(dylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built library visible before the field and the state
                // bit are written, so a thread that sees the bit never reads a half-built child.
                VarHandle.storeStoreFence();
                this.dylib_cached1_ = dylib__;
                // The bit is set before the call, so the specialization stays active even if
                // doGeneric throws.
                state_0 = this.state_0_ = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                return HiddenAttr.ReadNode.doGeneric(o, keyValue, defaultValue, dylib__);
            }
        }

        /**
         * Each call returns a new node with zero state; the caller must adopt it before executing
         * it.
         */
        @NeverDefault
        public static HiddenAttr.ReadNode create() {
            return new ReadNodeGen();
        }

        @NeverDefault
        public static HiddenAttr.ReadNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply one state bit and one Node-typed reference field; inline maps them
         * to state index 0 and reference index 1.
         */
        @NeverDefault
        public static HiddenAttr.ReadNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline form: it keeps no fields of its own beyond accessors and reads or writes its
         * state through the node passed to execute, which must be the host that owns the
         * InlineTarget fields.
         */
        @GeneratedBy(HiddenAttr.ReadNode.class)
        @DenyReplace
        private static final class Inlined extends HiddenAttr.ReadNode implements UnadoptableNode {

            /**
             * Accessor for the single bit taken from the host's state field.
             */
            private final StateField state_0_;
            private final ReferenceField<DynamicObjectLibrary> dylib_cached1_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HiddenAttr.ReadNode.class);
                // Takes bit range 0 with width 1 from the host's state field, matching the bits
                // count declared on inline.
                this.state_0_ = target.getState(0, 1);
                // Reference slot 1 of the target holds the cached library inside the host node.
                this.dylib_cached1_ = target.getReference(1, DynamicObjectLibrary.class);
            }

            @Override
            public Object execute(Node node, PythonAbstractObject o, HiddenAttr keyValue, Object defaultValue) {
                // The state is read from the host node argument rather than from this object, so
                // one Inlined instance can serve many host nodes.
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0 /* is-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                    DynamicObjectLibrary dylib__ = this.dylib_cached1_.get(node);
                    if (dylib__ != null) {
                        return HiddenAttr.ReadNode.doGeneric(o, keyValue, defaultValue, dylib__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, o, keyValue, defaultValue);
            }

            private Object executeAndSpecialize(Node node, PythonAbstractObject o, HiddenAttr keyValue, Object defaultValue) {
                int state_0 = this.state_0_.get(node);
                {
                    // node.insert adopts the library under the host, because this Inlined object
                    // is unadoptable and cannot own children.
                    DynamicObjectLibrary dylib__ = node.insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                    Objects.requireNonNull(dylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dylib_cached1_.set(node, dylib__);
                    // The state is written after the library with the fence in between, the same
                    // publication order as the cached form.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                    this.state_0_.set(node, state_0);
                    return HiddenAttr.ReadNode.doGeneric(o, keyValue, defaultValue, dylib__);
                }
            }

        }

        /**
         * Used when no node tree or profiling is available; every call crosses a TruffleBoundary
         * and uses the uncached library.
         */
        @GeneratedBy(HiddenAttr.ReadNode.class)
        @DenyReplace
        private static final class Uncached extends HiddenAttr.ReadNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, PythonAbstractObject o, HiddenAttr keyValue, Object defaultValue) {
                // The uncached library handles any receiver without caching shapes, so this path
                // never specializes and never fails for lack of state.
                return HiddenAttr.ReadNode.doGeneric(o, keyValue, defaultValue, DYNAMIC_OBJECT_LIBRARY_FACTORY.getUncached());
            }

        }
    }

    /**
     * Write node with three specializations sharing one cached library. Bit 0b1 is
     * doPythonObjectDict, bit 0b10 is doPythonObjectClass and bit 0b100 is doGeneric; bits
     * accumulate as new cases appear.
     */
    @GeneratedBy(HiddenAttr.WriteNode.class)
    public static final class WriteNodeGen extends HiddenAttr.WriteNode {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Three bits, one per specialization listed on the class; several can be active at once.
         */
        @CompilationFinal private int state_0_;
        /**
         * Shared by all three specializations: whichever activates first creates it, and later
         * ones reuse it.
         */
        @Child private DynamicObjectLibrary dylib_cached1_;

        private WriteNodeGen() {
        }

        @Override
        public void execute(Node node, PythonAbstractObject o, HiddenAttr key, Object value) {
            int state_0 = this.state_0_;
            // Zero state skips every guard and goes straight to specialization.
            if (state_0 != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                // The two PythonObject specializations are tried only when at least one of their
                // bits is set and the receiver really is a PythonObject; the cast below relies on
                // this instanceof.
                if ((state_0 & 0b11) != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */ && o instanceof PythonObject) {
                    PythonObject o1_ = (PythonObject) o;
                    if ((state_0 & 0b1) != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                        DynamicObjectLibrary dylib__ = this.dylib_cached1_;
                        // Identity comparison on the key: the dict case matches only the
                        // HiddenAttr.DICT constant.
                        if (dylib__ != null && (key == HiddenAttr.DICT)) {
                            {
                                HiddenAttr.WriteNode.doPythonObjectDict(o1_, key, value, dylib__);
                                return;
                            }
                        }
                    }
                    // Checked only after the dict case misses; the class case matches only the
                    // HiddenAttr.CLASS constant.
                    if ((state_0 & 0b10) != 0 /* is-active doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                        DynamicObjectLibrary dylib__1 = this.dylib_cached1_;
                        if (dylib__1 != null && (key == HiddenAttr.CLASS)) {
                            {
                                HiddenAttr.WriteNode.doPythonObjectClass(o1_, key, value, dylib__1);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                    DynamicObjectLibrary dylib__2 = this.dylib_cached1_;
                    // doGeneric is excluded exactly when isSpecialCaseAttr(key) and
                    // isPythonObject(o) both hold. Those combinations must go to the dict or class
                    // specializations or be rejected.
                    if (dylib__2 != null && (!(isSpecialCaseAttr(key)) || !(isPythonObject(o)))) {
                        HiddenAttr.WriteNode.doGeneric(o, key, value, dylib__2);
                        return;
                    }
                }
            }
            // Reached when no active specialization's guard accepts the arguments, for example
            // when only bit 0b1 is set and the key is CLASS.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(node, o, key, value);
        }

        /**
         * Chooses the first case that fits, in the order dict, class, generic. The same order is
         * used by the fast path and by the uncached form, so all three forms pick the same
         * specialization for the same arguments.
         */
        private void executeAndSpecialize(Node node, PythonAbstractObject o, HiddenAttr key, Object value) {
            int state_0 = this.state_0_;
            // Example: a PythonObject with key DICT sets bit 0b1 and calls doPythonObjectDict. If
            // a CLASS write follows on the same node, it misses the fast path, arrives here and
            // adds 0b10, so the state becomes 0b11.
            if (o instanceof PythonObject) {
                PythonObject o1_ = (PythonObject) o;
                if (key == HiddenAttr.DICT) {
                    // Reuses the library if another specialization already created it, so at most
                    // one library is inserted into this node.
                    DynamicObjectLibrary dylib__ = this.dylib_cached1_;
                    if (dylib__ == null) {
                        dylib__ = insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                        if (dylib__ == null) {
                            // Null is reserved for the uninitialized shared cache, so a null
                            // library from the factory is treated as an error instead of being
                            // stored.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first specialization to run stores the shared library; later ones
                    // leave the existing child untouched.
                    if (this.dylib_cached1_ == null) {
                        VarHandle.storeStoreFence();
                        this.dylib_cached1_ = dylib__;
                    }
                    // OR keeps previously active bits, so earlier specializations remain valid
                    // after a new one is added.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                    {
                        HiddenAttr.WriteNode.doPythonObjectDict(o1_, key, value, dylib__);
                        return;
                    }
                }
                if (key == HiddenAttr.CLASS) {
                    DynamicObjectLibrary dylib__1 = this.dylib_cached1_;
                    if (dylib__1 == null) {
                        dylib__1 = insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                        if (dylib__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.dylib_cached1_ == null) {
                        VarHandle.storeStoreFence();
                        this.dylib_cached1_ = dylib__1;
                    }
                    state_0 = this.state_0_ = state_0 | 0b10 /* add-active doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                    {
                        HiddenAttr.WriteNode.doPythonObjectClass(o1_, key, value, dylib__1);
                        return;
                    }
                }
            }
            // A special-case key on a receiver that isPythonObject accepts, which neither the dict
            // nor the class case took, has no matching specialization. The exception carries this
            // node and the three arguments.
            if ((isSpecialCaseAttr(key)) && (isPythonObject(o))) {
                throw new UnsupportedSpecializationException(this, null, node, o, key, value);
            }
            // Same shared-cache handling as above, here for doGeneric.
            DynamicObjectLibrary dylib__2 = this.dylib_cached1_;
            if (dylib__2 == null) {
                dylib__2 = insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                if (dylib__2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.dylib_cached1_ == null) {
                VarHandle.storeStoreFence();
                this.dylib_cached1_ = dylib__2;
            }
            // After this, any argument combination that passes the generic guard runs without
            // specialization.
            state_0 = this.state_0_ = state_0 | 0b100 /* add-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */;
            {
                HiddenAttr.WriteNode.doGeneric(o, key, value, dylib__2);
                return;
            }
        }

        @NeverDefault
        public static HiddenAttr.WriteNode create() {
            return new WriteNodeGen();
        }

        @NeverDefault
        public static HiddenAttr.WriteNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static HiddenAttr.WriteNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline form of the write node. It has the same dispatch and specialization logic as the
         * cached form, but every state and library access goes through the host node argument.
         */
        @GeneratedBy(HiddenAttr.WriteNode.class)
        @DenyReplace
        private static final class Inlined extends HiddenAttr.WriteNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<DynamicObjectLibrary> dylib_cached1_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HiddenAttr.WriteNode.class);
                // Takes bit range 0 with width 3 from the host's state field, matching the bits
                // count declared on inline.
                this.state_0_ = target.getState(0, 3);
                this.dylib_cached1_ = target.getReference(1, DynamicObjectLibrary.class);
            }

            @Override
            public void execute(Node node, PythonAbstractObject o, HiddenAttr key, Object value) {
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                    // The same guard order as the cached form: dict, then class, then generic.
                    if ((state_0 & 0b11) != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) || doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */ && o instanceof PythonObject) {
                        PythonObject o1_ = (PythonObject) o;
                        if ((state_0 & 0b1) != 0 /* is-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                            DynamicObjectLibrary dylib__ = this.dylib_cached1_.get(node);
                            if (dylib__ != null && (key == HiddenAttr.DICT)) {
                                {
                                    HiddenAttr.WriteNode.doPythonObjectDict(o1_, key, value, dylib__);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                            DynamicObjectLibrary dylib__1 = this.dylib_cached1_.get(node);
                            if (dylib__1 != null && (key == HiddenAttr.CLASS)) {
                                {
                                    HiddenAttr.WriteNode.doPythonObjectClass(o1_, key, value, dylib__1);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */) {
                        DynamicObjectLibrary dylib__2 = this.dylib_cached1_.get(node);
                        if (dylib__2 != null && (!(isSpecialCaseAttr(key)) || !(isPythonObject(o)))) {
                            HiddenAttr.WriteNode.doGeneric(o, key, value, dylib__2);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, o, key, value);
            }

            private void executeAndSpecialize(Node node, PythonAbstractObject o, HiddenAttr key, Object value) {
                // The local copy of the state is updated and then written back through the
                // accessor; unlike the cached form, there is no chained field assignment.
                int state_0 = this.state_0_.get(node);
                if (o instanceof PythonObject) {
                    PythonObject o1_ = (PythonObject) o;
                    if (key == HiddenAttr.DICT) {
                        DynamicObjectLibrary dylib__ = this.dylib_cached1_.get(node);
                        if (dylib__ == null) {
                            dylib__ = node.insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                            if (dylib__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The shared library is stored into the host only when the host's slot is
                        // still empty.
                        if (this.dylib_cached1_.get(node) == null) {
                            VarHandle.storeStoreFence();
                            this.dylib_cached1_.set(node, dylib__);
                        }
                        state_0 = state_0 | 0b1 /* add-active doPythonObjectDict(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                        this.state_0_.set(node, state_0);
                        {
                            HiddenAttr.WriteNode.doPythonObjectDict(o1_, key, value, dylib__);
                            return;
                        }
                    }
                    if (key == HiddenAttr.CLASS) {
                        DynamicObjectLibrary dylib__1 = this.dylib_cached1_.get(node);
                        if (dylib__1 == null) {
                            dylib__1 = node.insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                            if (dylib__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.dylib_cached1_.get(node) == null) {
                            VarHandle.storeStoreFence();
                            this.dylib_cached1_.set(node, dylib__1);
                        }
                        state_0 = state_0 | 0b10 /* add-active doPythonObjectClass(PythonObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                        this.state_0_.set(node, state_0);
                        {
                            HiddenAttr.WriteNode.doPythonObjectClass(o1_, key, value, dylib__1);
                            return;
                        }
                    }
                }
                // Same unsupported combination as in the cached form; the exception is built
                // through the boundary method below.
                if ((isSpecialCaseAttr(key)) && (isPythonObject(o))) {
                    throw newUnsupportedSpecializationException(this, node, o, key, value);
                }
                DynamicObjectLibrary dylib__2 = this.dylib_cached1_.get(node);
                if (dylib__2 == null) {
                    dylib__2 = node.insert((DYNAMIC_OBJECT_LIBRARY_FACTORY.createDispatched(3)));
                    if (dylib__2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.dylib_cached1_.get(node) == null) {
                    VarHandle.storeStoreFence();
                    this.dylib_cached1_.set(node, dylib__2);
                }
                state_0 = state_0 | 0b100 /* add-active doGeneric(PythonAbstractObject, HiddenAttr, Object, DynamicObjectLibrary) */;
                this.state_0_.set(node, state_0);
                {
                    HiddenAttr.WriteNode.doGeneric(o, key, value, dylib__2);
                    return;
                }
            }

            /**
             * Keeps the exception's construction behind a TruffleBoundary so that it is not part
             * of compiled code.
             */
            @TruffleBoundary
            private UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object node1_, Object o, Object key, Object value) {
                return new UnsupportedSpecializationException(thisNode, null, node1_, o, key, value);
            }

        }

        /**
         * Uncached write node: it carries no state, so each call checks the dict, class and
         * generic cases in order and uses the uncached library.
         */
        @GeneratedBy(HiddenAttr.WriteNode.class)
        @DenyReplace
        private static final class Uncached extends HiddenAttr.WriteNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node node, PythonAbstractObject o, HiddenAttr key, Object value) {
                // Without state bits, the guards are evaluated directly on every call, in the same
                // order as specialization uses.
                if (o instanceof PythonObject) {
                    PythonObject o1_ = (PythonObject) o;
                    if (key == HiddenAttr.DICT) {
                        HiddenAttr.WriteNode.doPythonObjectDict(o1_, key, value, DYNAMIC_OBJECT_LIBRARY_FACTORY.getUncached());
                        return;
                    }
                    if (key == HiddenAttr.CLASS) {
                        HiddenAttr.WriteNode.doPythonObjectClass(o1_, key, value, DYNAMIC_OBJECT_LIBRARY_FACTORY.getUncached());
                        return;
                    }
                }
                // The same unsupported combination as in the cached forms leads to the same
                // exception type here.
                if ((isSpecialCaseAttr(key)) && (isPythonObject(o))) {
                    throw newUnsupportedSpecializationException(this, node, o, key, value);
                }
                HiddenAttr.WriteNode.doGeneric(o, key, value, DYNAMIC_OBJECT_LIBRARY_FACTORY.getUncached());
            }

            @TruffleBoundary
            private UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object node1_, Object o, Object key, Object value) {
                return new UnsupportedSpecializationException(thisNode, null, node1_, o, key, value);
            }
        }
    }

    /**
     * Resolved once per class load; supplies both the dispatched libraries inserted by the cached
     * and inlined nodes and the uncached library used by the Uncached nodes.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_FACTORY = LibraryFactory.resolve(DynamicObjectLibrary.class);

}
