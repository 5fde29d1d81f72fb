/*
 * Converts an object to a Java double through PyFloatFromString, using doString for TruffleString
 * input and doGeneric for anything else. The inlined variant packs its own two case bits and the
 * state of two nested inlined nodes, a repr node and a raise node, into fields of the caller node.
 * Those fields are a 12-bit and a 32-bit state field plus fourteen references. Each execute
 * overload tries the enabled cases; on a miss it deoptimizes into executeAndSpecialize, which
 * builds that case's cached helpers, publishes them behind a store fence and sets the case bit.
 * The uncached variant passes uncached helpers on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyFloatFromString.class)
public final class PyFloatFromStringNodeGen {

    /**
     * The target must supply the fields in this order: state index 0 (12 bits), index 1 (32 bits),
     * then references 2 to 15. The constructor reads them by these indices, so reordering the list
     * would hand fields to the wrong users.
     */
    @NeverDefault
    public static PyFloatFromString inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget $self) {
        return new PyFloatFromStringNodeGen.Inlined($self);
    }

    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Inlined extends PyFloatFromString implements UnadoptableNode {

        /**
         * Bits 0 and 1 enable doString and doGeneric, bits 2 to 10 belong to reprNode and bit 11
         * to raiseNode, giving 2 + 9 + 1 = 12 bits.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * All 32 bits are handed to reprNode; this node reads none of them itself.
         */
        private final InlineSupport.StateField state_1_;
        /**
         * References 2 to 13 are only passed, in this order, to the inlined reprNode; the third of
         * them is typed Object rather than Node.
         */
        private final InlineSupport.ReferenceField<Node> reprNodeField2_;
        private final InlineSupport.ReferenceField<Node> reprNodeField3_;
        private final InlineSupport.ReferenceField<Object> reprNodeField4_;
        private final InlineSupport.ReferenceField<Node> reprNodeField5_;
        private final InlineSupport.ReferenceField<Node> reprNodeField6_;
        private final InlineSupport.ReferenceField<Node> reprNodeField7_;
        private final InlineSupport.ReferenceField<Node> reprNodeField8_;
        private final InlineSupport.ReferenceField<Node> reprNodeField9_;
        private final InlineSupport.ReferenceField<Node> reprNodeField10_;
        private final InlineSupport.ReferenceField<Node> reprNodeField11_;
        private final InlineSupport.ReferenceField<Node> reprNodeField12_;
        private final InlineSupport.ReferenceField<Node> reprNodeField13_;
        /**
         * Cached converter for doString, set on the first TruffleString input.
         */
        private final InlineSupport.ReferenceField<TruffleString.ToJavaStringNode> toJavaStringNodeRef_;
        /**
         * Holder of all doGeneric caches; it stays null until the first non-TruffleString input
         * reaches executeAndSpecialize.
         */
        private final InlineSupport.ReferenceField<PyFloatFromStringNodeGen.GenericData> genericCache_;

        /**
         * Inlined helpers that share this node's fields instead of owning their own; both are
         * passed into doString and doGeneric.
         */
        private final PyObjectReprAsTruffleStringNode reprNode;
        private final PRaiseNode raiseNode;

        private Inlined(InlineSupport.InlineTarget $self) {
            assert $self.getTargetClass().isAssignableFrom(PyFloatFromString.class);
            this.state_0_ = $self.getState(0, 12);
            this.state_1_ = $self.getState(1, 32);
            this.reprNodeField2_ = $self.getReference(2, Node.class);
            this.reprNodeField3_ = $self.getReference(3, Node.class);
            this.reprNodeField4_ = $self.getReference(4, Object.class);
            this.reprNodeField5_ = $self.getReference(5, Node.class);
            this.reprNodeField6_ = $self.getReference(6, Node.class);
            this.reprNodeField7_ = $self.getReference(7, Node.class);
            this.reprNodeField8_ = $self.getReference(8, Node.class);
            this.reprNodeField9_ = $self.getReference(9, Node.class);
            this.reprNodeField10_ = $self.getReference(10, Node.class);
            this.reprNodeField11_ = $self.getReference(11, Node.class);
            this.reprNodeField12_ = $self.getReference(12, Node.class);
            this.reprNodeField13_ = $self.getReference(13, Node.class);
            this.toJavaStringNodeRef_ = $self.getReference(14, TruffleString.ToJavaStringNode.class);
            this.genericCache_ = $self.getReference(15, PyFloatFromStringNodeGen.GenericData.class);
            // subUpdater(2, 9) gives reprNode a view of bits 2 to 10 of state_0_ (mask 0x7FC).
            // That keeps its bits clear of the case bits 0b11 and of raiseNode's bit 11 (0x800).
            this.reprNode = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                            state_1_.subUpdater(0, 32), state_0_.subUpdater(2, 9), reprNodeField2_, reprNodeField3_,
                            reprNodeField4_, reprNodeField5_, reprNodeField6_, reprNodeField7_, reprNodeField8_,
                            reprNodeField9_, reprNodeField10_, reprNodeField11_, reprNodeField12_, reprNodeField13_));
            // raiseNode gets only bit 11 of state_0_ and no reference fields.
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(11, 1)));
        }

        @Override
        public double execute(Frame frameValue, Node $node, Object object) {
            int state_0 = this.state_0_.get($node);
            // Masking with 0b11 ignores the bits owned by reprNode and raiseNode, so their state
            // alone does not count as an enabled case.
            if ((state_0 & 0b11) != 0 /* is-state_0 doString(TruffleString, ToJavaStringNode) || doGeneric(Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doString(TruffleString, ToJavaStringNode) */ && object instanceof TruffleString) {
                    TruffleString objectCast0 = (TruffleString) object;
                    TruffleString.ToJavaStringNode toJavaStringNodeValue = this.toJavaStringNodeRef_.get($node);
                    if (toJavaStringNodeValue != null) {
                        return PyFloatFromString.doString((VirtualFrame) frameValue, $node, objectCast0, toJavaStringNodeValue, reprNode, raiseNode);
                    }
                }
                // doGeneric has no type guard, so once enabled it also takes a TruffleString
                // whenever doString is not enabled or its converter reads as null.
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode) */) {
                    PyFloatFromStringNodeGen.GenericData s2_ = this.genericCache_.get($node);
                    // A null holder sends the call to executeAndSpecialize rather than into
                    // doGeneric with missing caches.
                    if (s2_ != null) {
                        return PyFloatFromString.doGeneric((VirtualFrame) frameValue, $node, object, s2_.indirectCallData_, s2_.acquireLib_, s2_.accessLib_, s2_.cast_, reprNode, raiseNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, $node, object);
        }

        @Override
        public double execute(Frame frameValue, Node $node, TruffleString object) {
            int state_0 = this.state_0_.get($node);
            if ((state_0 & 0b11) != 0 /* is-state_0 doString(TruffleString, ToJavaStringNode) || doGeneric(Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doString(TruffleString, ToJavaStringNode) */) {
                    TruffleString.ToJavaStringNode toJavaStringNodeValue = this.toJavaStringNodeRef_.get($node);
                    if (toJavaStringNodeValue != null) {
                        return PyFloatFromString.doString((VirtualFrame) frameValue, $node, object, toJavaStringNodeValue, reprNode, raiseNode);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode) */) {
                    PyFloatFromStringNodeGen.GenericData s2_ = this.genericCache_.get($node);
                    if (s2_ != null) {
                        return PyFloatFromString.doGeneric((VirtualFrame) frameValue, $node, object, s2_.indirectCallData_, s2_.acquireLib_, s2_.accessLib_, s2_.cast_, reprNode, raiseNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, $node, object);
        }

        /**
         * A TruffleString input enables doString and any other object enables doGeneric. For
         * example, a first call with a TruffleString sets the case bits to 0b01. A later call with
         * another kind of object adds 0b10, giving 0b11, and from then on execute tries both
         * cases.
         */
        private double executeAndSpecialize(Frame frameValue, Node $node, Object object) {
            int state_0 = this.state_0_.get($node);
            if (object instanceof TruffleString) {
                TruffleString objectCast0 = (TruffleString) object;
                // The converter is inserted under $node so it joins the caller's tree, and the
                // fence publishes it before the reference and the case bit are stored.
                TruffleString.ToJavaStringNode toJavaStringNodeValue = $node.insert(TruffleString.ToJavaStringNode.create());
                Objects.requireNonNull(toJavaStringNodeValue,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaStringNodeRef_.set($node, toJavaStringNodeValue);
                state_0 = state_0 | 0b1 /* add-state_0 doString(TruffleString, ToJavaStringNode) */;
                this.state_0_.set($node, state_0);
                return PyFloatFromString.doString((VirtualFrame) frameValue, $node, objectCast0, toJavaStringNodeValue, reprNode, raiseNode);
            }
            // The holder is inserted under $node and the libraries and cast node under the holder,
            // so all doGeneric helpers join the tree as one subtree before the holder is
            // published.
            PyFloatFromStringNodeGen.GenericData s2_ = $node.insert(new PyFloatFromStringNodeGen.GenericData());
            // IndirectCallData is created for $node, the caller node, not for this shared
            // instance.
            IndirectCallData indirectCallDataValue = IndirectCallData.createFor($node);
            s2_.indirectCallData_ = Objects.requireNonNull(indirectCallDataValue,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Both buffer libraries are created as dispatched libraries with a limit of 3 from the
            // static factories.
            PythonBufferAcquireLibrary acquireLibValue = s2_.insert((PyFloatFromStringNodeGen.PYTHON_BUFFER_ACQUIRE_LIBRARY.createDispatched(3)));
            s2_.acquireLib_ = Objects.requireNonNull(acquireLibValue,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            PythonBufferAccessLibrary accessLibValue = s2_.insert((PyFloatFromStringNodeGen.PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3)));
            s2_.accessLib_ = Objects.requireNonNull(accessLibValue,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            CastToJavaStringNode castValue = (s2_.insert(CastToJavaStringNodeGen.create()));
            s2_.cast_ = Objects.requireNonNull(castValue,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes every field of the holder visible before genericCache_ points to it,
            // so a reader that finds a non-null holder sees its caches filled.
            VarHandle.storeStoreFence();
            this.genericCache_.set($node, s2_);
            state_0 = state_0 | 0b10 /* add-state_0 doGeneric(Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode) */;
            this.state_0_.set($node, state_0);
            // Uses the local values just created rather than reading them back from the holder.
            return PyFloatFromString.doGeneric((VirtualFrame) frameValue, $node, object, indirectCallDataValue, acquireLibValue, accessLibValue, castValue, reprNode, raiseNode);
        }

    }

    /**
     * Groups the doGeneric caches into one node so they take a single reference slot in the
     * caller. The libraries and cast node are children, while indirectCallData_ is a plain value
     * treated as fixed during compilation.
     */
    @DenyReplace
    @GeneratedBy(PyFloatFromString.class)
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Node.Child PythonBufferAcquireLibrary acquireLib_;
        @Node.Child PythonBufferAccessLibrary accessLib_;
        @Node.Child CastToJavaStringNode cast_;

    }

    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Uncached extends PyFloatFromString implements UnadoptableNode {

        @Override
        public double execute(Frame frameValue, Node $node, Object object) {
            // Leaves compiled code for the whole call without invalidating anything, since this
            // variant has no state to update.
            CompilerDirectives.transferToInterpreter();
            if (object instanceof TruffleString) {
                TruffleString objectCast0 = (TruffleString) object;
                return PyFloatFromString.doString((VirtualFrame) frameValue, $node, objectCast0, TruffleString.ToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.getUncached());
            }
            // Every non-TruffleString goes to doGeneric with the uncached library instances
            // obtained from the static factories.
            return PyFloatFromString.doGeneric((VirtualFrame) frameValue, $node, object, IndirectCallData.getUncached(), PyFloatFromStringNodeGen.PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached(), PyFloatFromStringNodeGen.PYTHON_BUFFER_ACCESS_LIBRARY.getUncached(), CastToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(),
                            PRaiseNode.getUncached());
        }

        @Override
        public double execute(Frame frameValue, Node $node, TruffleString object) {
            CompilerDirectives.transferToInterpreter();
            // A TruffleString argument goes straight to doString, matching the type test in the
            // Object overload.
            return PyFloatFromString.doString((VirtualFrame) frameValue, $node, object, TruffleString.ToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

    @NeverDefault
    public static PyFloatFromString getUncached() {
        return PyFloatFromStringNodeGen.UNCACHED;
    }

    private static final PyFloatFromStringNodeGen.Uncached UNCACHED = new PyFloatFromStringNodeGen.Uncached();

    /**
     * Library factories resolved once per class and used both to create the inlined caches and to
     * get the uncached libraries.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

}
