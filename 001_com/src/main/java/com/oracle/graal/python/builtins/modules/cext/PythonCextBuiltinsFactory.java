/*
 * Node classes that run the PythonCextBuiltins C-API helper builtins by dispatching each call to
 * one of the builtin's specialization methods. Each nested node's execute first tests the bits of
 * a state int and the child nodes that were cached earlier, then calls the matching specialization
 * directly. If nothing matches, it drops to the interpreter with
 * transferToInterpreterAndInvalidate, and executeAndSpecialize picks the first applicable
 * specialization, creates and publishes its cached children, sets its state bit and calls it; if
 * no specialization applies, it throws UnsupportedSpecializationException. Top-level nodes keep
 * their bits in a state_0_ field and lend higher bit ranges of that int to inlined helper nodes
 * through subUpdater. Inline-only helpers keep all state in fields of the host node that they
 * receive as inliningTarget. Builtins without arguments to check simply forward to their single
 * method.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.GraalPythonModuleBuiltins.DebugNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupport;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupportFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.GcNativePtrToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonWrapperNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.UpdateStrongRefNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.CoerceNativePointerToLongNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteLongNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.InitFlagsNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodesFactory;
import com.oracle.graal.python.builtins.objects.mmap.PMMap;
import com.oracle.graal.python.builtins.objects.object.PythonBuiltinObject;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextBuiltins.class)
public final class PythonCextBuiltinsFactory {

    /**
     * Shared InteropLibrary factory, resolved once for the whole class. createDispatched(n) gives
     * a library that caches up to n receiver kinds, create(obj) gives one specialized for obj, and
     * getUncached(obj) gives one that does no caching.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Resolved once and used only by the GetMMapData node, which specializes the library on the
     * context's POSIX support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Gives PromoteBorrowedValue in two forms: a stateless uncached singleton and an inlined
     * variant whose specialization bits live in the host node.
     */
    @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
    public static final class PromoteBorrowedValueNodeGen {

        /**
         * The uncached variant has no fields, so this one instance serves every caller that asks
         * for getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PythonCextBuiltins.PromoteBorrowedValue getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PythonCextBuiltins.PromoteBorrowedValue inline(@RequiredField(bits = 5, value = StateField.class) InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.PromoteBorrowedValue implements UnadoptableNode {

            /**
             * Handle to the 5-bit slice of the host's state field. The Inlined object itself may
             * be shared by many hosts, so it must not store per-call state anywhere else.
             */
            private final StateField stateBits;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(PythonCextBuiltins.PromoteBorrowedValue.class);
                // Takes the first required field of the host, 5 bits wide starting at bit 0 of
                // that slice. This must match the bits = 5 declared on inline.
                this.stateBits = inliningTarget.getState(0, 5);
            }

            /**
             * Decides whether doOther may take a value. It refuses a value that a not-yet-active
             * typed specialization would accept, so that value goes to executeAndSpecialize and
             * activates its proper case instead of being handled generically. Example: with state
             * 0b10000 (only doOther), an Integer 3 gets false here, because bit 1 is clear, so the
             * call specializes and adds doInteger.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Object value) {
                if ((state & 0b1) == 0 /* is-not-active doString */ && value instanceof TruffleString) {
                    return false;
                }
                if ((state & 0b10) == 0 /* is-not-active doInteger */ && value instanceof Integer) {
                    return false;
                }
                if ((state & 0b100) == 0 /* is-not-active doLong */ && value instanceof Long) {
                    return false;
                }
                // This test ignores the state bits. A non-NaN double is never given to doOther. It
                // goes to doDouble, on the fast path if bit 3 is set or through specialization if
                // not. Only a NaN double falls through to doOther.
                if (value instanceof Double) {
                    double valueDouble = (double) value;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(valueDouble)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                int state = this.stateBits.get(inliningTarget);
                // A zero state means nothing has been specialized yet, so every check is skipped
                // and the call goes straight to specialization.
                if (state != 0) {
                    if ((state & 0b1) != 0 /* is-active doString */ && value instanceof TruffleString) {
                        TruffleString valueString = (TruffleString) value;
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        return PythonCextBuiltins.PromoteBorrowedValue.doString(valueString, language);
                    }
                    if ((state & 0b10) != 0 /* is-active doInteger */ && value instanceof Integer) {
                        int valueInt = (int) value;
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        return PythonCextBuiltins.PromoteBorrowedValue.doInteger(valueInt, language);
                    }
                    if ((state & 0b100) != 0 /* is-active doLong */ && value instanceof Long) {
                        long valueLong = (long) value;
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        return PythonCextBuiltins.PromoteBorrowedValue.doLong(valueLong, language);
                    }
                    // doDouble carries an extra guard: a NaN double fails it even when bit 3 is
                    // set, and then falls on to doOther.
                    if ((state & 0b1000) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueDouble = (double) value;
                        if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(valueDouble)) {
                            PythonLanguage language = PythonLanguage.get(inliningTarget);
                            return PythonCextBuiltins.PromoteBorrowedValue.doDouble(valueDouble, language);
                        }
                    }
                    // doOther is tried last. Its guard re-checks, against the current state, that
                    // no inactive typed case would claim the value.
                    if ((state & 0b10000) != 0 /* is-active doOther */ && fallbackGuard_(state, inliningTarget, value)) {
                        return PythonCextBuiltins.PromoteBorrowedValue.doOther(value);
                    }
                }
                // Invalidates any compiled code for this path, so that adding a new state bit
                // later leads to recompilation with the new case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Tests the cases in the same order as the fast path, ORs in the bit of the first case
             * that fits and calls it. Example: state 0b00001 and a Long 7 give state 0b00101 and a
             * call to doLong(7). A NaN double sets bit 4 and goes to doOther.
             */
            private PythonBuiltinObject executeAndSpecialize(Node inliningTarget, Object value) {
                int state = this.stateBits.get(inliningTarget);
                if (value instanceof TruffleString) {
                    TruffleString valueString = (TruffleString) value;
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    state = state | 0b1 /* add-active doString */;
                    this.stateBits.set(inliningTarget, state);
                    return PythonCextBuiltins.PromoteBorrowedValue.doString(valueString, language);
                }
                if (value instanceof Integer) {
                    int valueInt = (int) value;
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    state = state | 0b10 /* add-active doInteger */;
                    this.stateBits.set(inliningTarget, state);
                    return PythonCextBuiltins.PromoteBorrowedValue.doInteger(valueInt, language);
                }
                if (value instanceof Long) {
                    long valueLong = (long) value;
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    state = state | 0b100 /* add-active doLong */;
                    this.stateBits.set(inliningTarget, state);
                    return PythonCextBuiltins.PromoteBorrowedValue.doLong(valueLong, language);
                }
                if (value instanceof Double) {
                    double valueDouble = (double) value;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(valueDouble)) {
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        state = state | 0b1000 /* add-active doDouble */;
                        this.stateBits.set(inliningTarget, state);
                        return PythonCextBuiltins.PromoteBorrowedValue.doDouble(valueDouble, language);
                    }
                }
                state = state | 0b10000 /* add-active doOther */;
                this.stateBits.set(inliningTarget, state);
                return PythonCextBuiltins.PromoteBorrowedValue.doOther(value);
            }
        }

        /**
         * Stateless fallback that re-tests the value type on every call and writes no bits, for
         * callers with no host node to keep state in.
         */
        @GeneratedBy(PythonCextBuiltins.PromoteBorrowedValue.class)
        @DenyReplace
        private static final class Uncached extends PythonCextBuiltins.PromoteBorrowedValue implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node inliningTarget, Object value) {
                if (value instanceof TruffleString) {
                    TruffleString valueString = (TruffleString) value;
                    return PythonCextBuiltins.PromoteBorrowedValue.doString(valueString, PythonLanguage.get(this));
                }
                if (value instanceof Integer) {
                    int valueInt = (int) value;
                    return PythonCextBuiltins.PromoteBorrowedValue.doInteger(valueInt, PythonLanguage.get(this));
                }
                if (value instanceof Long) {
                    long valueLong = (long) value;
                    return PythonCextBuiltins.PromoteBorrowedValue.doLong(valueLong, PythonLanguage.get(this));
                }
                if (value instanceof Double) {
                    double valueDouble = (double) value;
                    if (!PythonCextBuiltins.PromoteBorrowedValue.isNaN(valueDouble)) {
                        return PythonCextBuiltins.PromoteBorrowedValue.doDouble(valueDouble, PythonLanguage.get(this));
                    }
                }
                return PythonCextBuiltins.PromoteBorrowedValue.doOther(value);
            }
        }
    }

    /**
     * Node for the builtin that takes a type name. Its only specialization, doI, needs a
     * TruffleString. Any other argument throws UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Type.class)
    static final class GraalPyPrivate_TypeNodeGen extends PythonCextBuiltins.GraalPyPrivate_Type {

        /**
         * VarHandle-style access to state_0_. Bit ranges of this updater are handed to the inlined
         * raise node below.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined raise node keeps its 1 bit of state at bit 1 of state_0_, since bit 0 marks
         * doI as active. The node object is static and shared by all instances, while its state
         * lives in each instance's state_0_.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(1, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * String-equality node created on the first specialization and reused for every later call
         * to doI.
         */
        @Child private TruffleString.EqualNode cachedEqNode;

        private GraalPyPrivate_TypeNodeGen() {
        }

        @Override
        public Object execute(Object name) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doI */ && name instanceof TruffleString) {
                TruffleString nameString = (TruffleString) name;
                TruffleString.EqualNode eqNode = this.cachedEqNode;
                // Besides the state bit, the fast path requires the cached node to be non-null, so
                // doI is never called with an unset cache.
                if (eqNode != null) {
                    Node inliningTarget = this;
                    return PythonCextBuiltins.GraalPyPrivate_Type.doI(nameString, inliningTarget, eqNode, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name);
        }

        private Object executeAndSpecialize(Object name) {
            int state = state_0_;
            if (name instanceof TruffleString) {
                TruffleString nameString = (TruffleString) name;
                Node inliningTarget = this;
                // insert adopts the new node as a child of this node, so it joins the AST and can
                // be found by the runtime.
                TruffleString.EqualNode eqNode = super.insert(TruffleString.EqualNode.create());
                // A null cache value would be indistinguishable from "not yet created" on the fast
                // path, so a null result from the initializer is rejected at once.
                Objects.requireNonNull(eqNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the writes that built eqNode visible before the field that publishes it,
                // so another thread that reads cachedEqNode never sees a half-built node.
                VarHandle.storeStoreFence();
                this.cachedEqNode = eqNode;
                state = state | 0b1 /* add-active doI */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_Type.doI(nameString, inliningTarget, eqNode, INLINED_RAISE_NODE);
            }
            // Reached only when the name is not a TruffleString, since the one specialization
            // applies to every TruffleString.
            throw new UnsupportedSpecializationException(this, null, name);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Type create() {
            return new GraalPyPrivate_TypeNodeGen();
        }

    }

    /**
     * Inline-only form of the attribute writer. There is no standalone node class, so every use
     * stores its state inside a host node.
     */
    @GeneratedBy(PythonCextBuiltins.PyObjectSetAttrNode.class)
    static final class PyObjectSetAttrNodeGen {

        @NeverDefault
        public static PythonCextBuiltins.PyObjectSetAttrNode inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @GeneratedBy(PythonCextBuiltins.PyObjectSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.PyObjectSetAttrNode implements UnadoptableNode {

            private final StateField stateBits;
            /**
             * Each reference field holds the writer node of one specialization. The slots stay
             * separate, so the writers used for the two class kinds are not shared.
             */
            private final ReferenceField<WriteAttributeToObjectNode> builtinClassWriteAttrNode;
            private final ReferenceField<WriteAttributeToObjectNode> nativeClassWriteAttrNode;
            private final ReferenceField<WriteAttributeToPythonObjectNode> objectWriteAttrNode;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(PythonCextBuiltins.PyObjectSetAttrNode.class);
                this.stateBits = inliningTarget.getState(0, 3);
                this.builtinClassWriteAttrNode = inliningTarget.getReference(1, WriteAttributeToObjectNode.class);
                this.nativeClassWriteAttrNode = inliningTarget.getReference(2, WriteAttributeToObjectNode.class);
                this.objectWriteAttrNode = inliningTarget.getReference(3, WriteAttributeToPythonObjectNode.class);
            }

            @Override
            void execute(Node inliningTarget, Object object, TruffleString key, Object value) {
                int state = this.stateBits.get(inliningTarget);
                if (state != 0) {
                    // Builtin classes are checked first. Bit 0 plus a non-null cached writer lets
                    // the call go to doBuiltinClass without specializing.
                    if ((state & 0b1) != 0 /* is-active doBuiltinClass */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass objectCast = (PythonBuiltinClass) object;
                        WriteAttributeToObjectNode writeAttrNode = this.builtinClassWriteAttrNode.get(inliningTarget);
                        if (writeAttrNode != null) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doBuiltinClass(objectCast, key, value, writeAttrNode);
                            return;
                        }
                    }
                    // Native classes use their own cached writer at bit 1. The writer type is the
                    // same as for builtin classes, but the slot is separate.
                    if ((state & 0b10) != 0 /* is-active doNativeClass */ && object instanceof PythonNativeClass) {
                        PythonNativeClass objectCast = (PythonNativeClass) object;
                        WriteAttributeToObjectNode writeAttrNode = this.nativeClassWriteAttrNode.get(inliningTarget);
                        if (writeAttrNode != null) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doNativeClass(objectCast, key, value, writeAttrNode);
                            return;
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active doObject */ && object instanceof PythonObject) {
                        PythonObject objectCast = (PythonObject) object;
                        WriteAttributeToPythonObjectNode writeAttrToPythonObjectNode = this.objectWriteAttrNode.get(inliningTarget);
                        // The extra guard keeps builtin classes out of doObject, so they reach
                        // doBuiltinClass even if that case is not yet active.
                        if (writeAttrToPythonObjectNode != null && !PGuards.isPythonBuiltinClass(objectCast)) {
                            PythonCextBuiltins.PyObjectSetAttrNode.doObject(objectCast, key, value, writeAttrToPythonObjectNode);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, object, key, value);
            }

            /**
             * Chooses by the same order: builtin class, then native class, then any other
             * PythonObject. The chosen writer is stored in the host's reference field before the
             * state bit is set.
             */
            private void executeAndSpecialize(Node inliningTarget, Object object, TruffleString key, Object value) {
                int state = this.stateBits.get(inliningTarget);
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass objectCast = (PythonBuiltinClass) object;
                    // The writer is adopted through inliningTarget, the host node, because this
                    // Inlined object cannot be adopted into a tree itself. createForceType is used
                    // for both class kinds.
                    WriteAttributeToObjectNode writeAttrNode = inliningTarget.insert(WriteAttributeToObjectNode.createForceType());
                    Objects.requireNonNull(writeAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.builtinClassWriteAttrNode.set(inliningTarget, writeAttrNode);
                    state = state | 0b1 /* add-active doBuiltinClass */;
                    this.stateBits.set(inliningTarget, state);
                    PythonCextBuiltins.PyObjectSetAttrNode.doBuiltinClass(objectCast, key, value, writeAttrNode);
                    return;
                }
                if (object instanceof PythonNativeClass) {
                    PythonNativeClass objectCast = (PythonNativeClass) object;
                    WriteAttributeToObjectNode writeAttrNode = inliningTarget.insert(WriteAttributeToObjectNode.createForceType());
                    Objects.requireNonNull(writeAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeClassWriteAttrNode.set(inliningTarget, writeAttrNode);
                    state = state | 0b10 /* add-active doNativeClass */;
                    this.stateBits.set(inliningTarget, state);
                    PythonCextBuiltins.PyObjectSetAttrNode.doNativeClass(objectCast, key, value, writeAttrNode);
                    return;
                }
                if (object instanceof PythonObject && !PGuards.isPythonBuiltinClass((PythonObject) object)) {
                    PythonObject objectCast = (PythonObject) object;
                    // Plain Python objects that are not builtin classes get the writer meant for
                    // PythonObject instances, not the force-type variant used for classes.
                    WriteAttributeToPythonObjectNode writeAttrToPythonObjectNode = inliningTarget.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrToPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.objectWriteAttrNode.set(inliningTarget, writeAttrToPythonObjectNode);
                    state = state | 0b100 /* add-active doObject */;
                    this.stateBits.set(inliningTarget, state);
                    PythonCextBuiltins.PyObjectSetAttrNode.doObject(objectCast, key, value, writeAttrToPythonObjectNode);
                    return;
                }
                // Objects that are neither classes of these two kinds nor PythonObject instances
                // are rejected here.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, object, key, value);
            }
        }
    }

    /**
     * Node that runs when the C layer asks to track an object for garbage collection. When memory
     * tracing is off, doNothing takes the call; otherwise doNativeWrapper works with the current
     * frame reference and an interop library.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Object_GC_Track.class)
    static final class GraalPyPrivate_Object_GC_TrackNodeGen extends PythonCextBuiltins.GraalPyPrivate_Object_GC_Track {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined frame-reference helper uses bits 2 to 4 of state_0_ (subUpdater(2, 3)) and
         * an Object[] field of this node. Bits 0 and 1 stay with the two specializations.
         */
        private static final GetCurrentFrameRef INLINED_FALLBACK_GET_CURRENT_FRAME_REF = GetCurrentFrameRefNodeGen.inline(InlineTarget.create(GetCurrentFrameRef.class, STATE_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "fallback_getCurrentFrameRef__field1_", Object[].class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Marked compilation-final with one dimension, so the array's elements are treated as
         * constants in compiled code, as well as the array field itself.
         */
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] fallback_getCurrentFrameRef__field1_;
        @Child private InteropLibrary cachedFallbackLib;

        private GraalPyPrivate_Object_GC_TrackNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            int state = state_0_;
            // A quick test of both specialization bits together. With neither set, the call goes
            // straight to specialization.
            if ((state & 0b11) != 0 /* is-active doNothing(Object, PythonLanguage) || doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */) {
                if ((state & 0b1) != 0 /* is-active doNothing(Object, PythonLanguage) */) {
                    PythonLanguage language = PythonLanguage.get(this);
                    // In assertion mode, checks that traceMem still returns false on a later call,
                    // i.e. that the guard of doNothing keeps its value once checked.
                    assert DSLSupport.assertIdempotence(!traceMem(language));
                    return PythonCextBuiltins.GraalPyPrivate_GcTracingNode.doNothing(obj, language);
                }
                if ((state & 0b10) != 0 /* is-active doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */) {
                    InteropLibrary lib = this.cachedFallbackLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        // doNativeWrapper acts as the fallback case and runs only when its guard
                        // agrees that doNothing does not apply.
                        if (fallbackGuard_(state, obj)) {
                            return doNativeWrapper(obj, inliningTarget, context, INLINED_FALLBACK_GET_CURRENT_FRAME_REF, lib);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int state = state_0_;
            // The language object is read before the branch because traceMem, which picks between
            // the two cases, needs it.
            PythonLanguage language = null;
            language = PythonLanguage.get(this);
            // traceMem is the only deciding condition. If it is false, the cheap doNothing case is
            // chosen and no library is created.
            if (!traceMem(language)) {
                state = state | 0b1 /* add-active doNothing(Object, PythonLanguage) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_GcTracingNode.doNothing(obj, language);
            }
            PythonContext context = null;
            Node inliningTarget = null;
            inliningTarget = this;
            context = PythonContext.get(this);
            // The interop library is dispatched with a limit of 3 receiver kinds, beyond which it
            // switches to an uncached form internally.
            InteropLibrary lib = super.insert((INTEROP_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cachedFallbackLib = lib;
            state = state | 0b10 /* add-active doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */;
            this.state_0_ = state;
            return doNativeWrapper(obj, inliningTarget, context, INLINED_FALLBACK_GET_CURRENT_FRAME_REF, lib);
        }

        /**
         * Returns false only when doNothing is inactive and traceMem is now false, so such a call
         * re-specializes and activates doNothing. Example: tracing was on at the first call, so
         * the state is 0b10; if traceMem later reads false, this gives false, specialization adds
         * bit 0 and the state becomes 0b11.
         */
        private boolean fallbackGuard_(int state, Object obj) {
            if (((state & 0b1) == 0) /* is-not-active doNothing(Object, PythonLanguage) */ && !traceMem(PythonLanguage.get(this))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Object_GC_Track create() {
            return new GraalPyPrivate_Object_GC_TrackNodeGen();
        }

    }

    /**
     * Untracking counterpart of the tracking node above, with the same two cases, bit layout and
     * fallback rule, but its own fields and static helpers.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Object_GC_UnTrack.class)
    static final class GraalPyPrivate_Object_GC_UnTrackNodeGen extends PythonCextBuiltins.GraalPyPrivate_Object_GC_UnTrack {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetCurrentFrameRef INLINED_FALLBACK_GET_CURRENT_FRAME_REF = GetCurrentFrameRefNodeGen.inline(InlineTarget.create(GetCurrentFrameRef.class, STATE_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "fallback_getCurrentFrameRef__field1_", Object[].class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] fallback_getCurrentFrameRef__field1_;
        @Child private InteropLibrary cachedFallbackLib;

        private GraalPyPrivate_Object_GC_UnTrackNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            int state = state_0_;
            if ((state & 0b11) != 0 /* is-active doNothing(Object, PythonLanguage) || doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */) {
                if ((state & 0b1) != 0 /* is-active doNothing(Object, PythonLanguage) */) {
                    PythonLanguage language = PythonLanguage.get(this);
                    assert DSLSupport.assertIdempotence(!traceMem(language));
                    return PythonCextBuiltins.GraalPyPrivate_GcTracingNode.doNothing(obj, language);
                }
                if ((state & 0b10) != 0 /* is-active doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */) {
                    InteropLibrary lib = this.cachedFallbackLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        if (fallbackGuard_(state, obj)) {
                            return doNativeWrapper(obj, inliningTarget, context, INLINED_FALLBACK_GET_CURRENT_FRAME_REF, lib);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int state = state_0_;
            PythonLanguage language = null;
            language = PythonLanguage.get(this);
            // As in the tracking node, a false traceMem settles the call on doNothing before any
            // library is made.
            if (!traceMem(language)) {
                state = state | 0b1 /* add-active doNothing(Object, PythonLanguage) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_GcTracingNode.doNothing(obj, language);
            }
            PythonContext context = null;
            Node inliningTarget = null;
            inliningTarget = this;
            context = PythonContext.get(this);
            InteropLibrary lib = super.insert((INTEROP_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cachedFallbackLib = lib;
            state = state | 0b10 /* add-active doNativeWrapper(Object, Node, PythonContext, GetCurrentFrameRef, InteropLibrary) */;
            this.state_0_ = state;
            return doNativeWrapper(obj, inliningTarget, context, INLINED_FALLBACK_GET_CURRENT_FRAME_REF, lib);
        }

        /**
         * Sends a call back to specialization only while doNothing is inactive and traceMem reads
         * false.
         */
        private boolean fallbackGuard_(int state, Object obj) {
            if (((state & 0b1) == 0) /* is-not-active doNothing(Object, PythonLanguage) */ && !traceMem(PythonLanguage.get(this))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Object_GC_UnTrack create() {
            return new GraalPyPrivate_Object_GC_UnTrackNodeGen();
        }

    }

    /**
     * Node for recording a native allocation in a tracing domain. Its one specialization needs a
     * boxed Integer domain and boxed Long pointer and size, with no widening.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Track.class)
    static final class GraalPyPrivate_TraceMalloc_TrackNodeGen extends PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Track {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_TraceMalloc_TrackNodeGen() {
        }

        @Override
        public Object execute(Object domain, Object ptr, Object size) {
            int state = state_0_;
            // One state bit covers the single specialization, so any non-zero state means it is
            // active. The type tests that follow are still needed on each call.
            if (state != 0 /* is-active doCachedDomainIdx(int, long, long) */) {
                if (domain instanceof Integer) {
                    int domainIdx = (int) domain;
                    if (ptr instanceof Long) {
                        long ptrLong = (long) ptr;
                        if (size instanceof Long) {
                            long sizeLong = (long) size;
                            return PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Track.doCachedDomainIdx(domainIdx, ptrLong, sizeLong);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(domain, ptr, size);
        }

        private Object executeAndSpecialize(Object domain, Object ptr, Object size) {
            int state = state_0_;
            if (domain instanceof Integer) {
                int domainIdx = (int) domain;
                if (ptr instanceof Long) {
                    long ptrLong = (long) ptr;
                    if (size instanceof Long) {
                        long sizeLong = (long) size;
                        state = state | 0b1 /* add-active doCachedDomainIdx(int, long, long) */;
                        this.state_0_ = state;
                        return PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Track.doCachedDomainIdx(domainIdx, ptrLong, sizeLong);
                    }
                }
            }
            // Example: a pointer passed as an Integer rather than a Long matches no case and lands
            // here.
            throw new UnsupportedSpecializationException(this, null, domain, ptr, size);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Track create() {
            return new GraalPyPrivate_TraceMalloc_TrackNodeGen();
        }

    }

    /**
     * Node for removing a traced allocation. The domain must be an Integer and the pointer a Long,
     * with the same single-bit state as the tracking node.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Untrack.class)
    static final class GraalPyPrivate_TraceMalloc_UntrackNodeGen extends PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Untrack {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_TraceMalloc_UntrackNodeGen() {
        }

        @Override
        public Object execute(Object domain, Object ptr) {
            int state = state_0_;
            if (state != 0 /* is-active doCachedDomainIdx(int, long) */) {
                if (domain instanceof Integer) {
                    int domainIdx = (int) domain;
                    if (ptr instanceof Long) {
                        long ptrLong = (long) ptr;
                        // This specialization is called on the node instance rather than through
                        // the enclosing class.
                        return doCachedDomainIdx(domainIdx, ptrLong);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(domain, ptr);
        }

        private Object executeAndSpecialize(Object domain, Object ptr) {
            int state = state_0_;
            if (domain instanceof Integer) {
                int domainIdx = (int) domain;
                if (ptr instanceof Long) {
                    long ptrLong = (long) ptr;
                    state = state | 0b1 /* add-active doCachedDomainIdx(int, long) */;
                    this.state_0_ = state;
                    return doCachedDomainIdx(domainIdx, ptrLong);
                }
            }
            throw new UnsupportedSpecializationException(this, null, domain, ptr);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_TraceMalloc_Untrack create() {
            return new GraalPyPrivate_TraceMalloc_UntrackNodeGen();
        }

    }

    /**
     * Node for asking for a collection with a minimum generation. It accepts only a boxed Long
     * minGen.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_TriggerGC.class)
    static final class GraalPyPrivate_TriggerGCNodeGen extends PythonCextBuiltins.GraalPyPrivate_TriggerGC {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_TriggerGCNodeGen() {
        }

        @Override
        public Object execute(Object minGen) {
            int state = state_0_;
            if (state != 0 /* is-active trigger(long) */) {
                if (minGen instanceof Long) {
                    long minGenLong = (long) minGen;
                    return trigger(minGenLong);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(minGen);
        }

        private Object executeAndSpecialize(Object minGen) {
            int state = state_0_;
            if (minGen instanceof Long) {
                long minGenLong = (long) minGen;
                state = state | 0b1 /* add-active trigger(long) */;
                this.state_0_ = state;
                return trigger(minGenLong);
            }
            // Example: an Integer generation number fails the Long test and throws here, since no
            // implicit widening is declared.
            throw new UnsupportedSpecializationException(this, null, minGen);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_TriggerGC create() {
            return new GraalPyPrivate_TriggerGCNodeGen();
        }

    }

    /**
     * Node that frees a managed object in the GC path. It keeps up to 3 cache entries, each with
     * an InteropLibrary specialized for one receiver kind. Once a fourth kind appears, it replaces
     * them with one generic entry that uses uncached libraries.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.class)
    static final class GraalPyPrivate_ManagedObject_GC_DelNodeGen extends PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del {

        /**
         * The state field lives in the private nested Object0Entry class, so the updater needs
         * that class's own lookup to reach it.
         */
        private static final StateField OBJECT0_STATE_UPDATER = StateField.create(Object0Entry.lookup(), "object0_state_0_");
        /**
         * Each Object0Entry hosts its own copy of the inlined GC-delete helper's state: bits 0 to
         * 1 of object0_state_0_ and five node fields. Passing the entry as inliningTarget selects
         * which copy is used.
         */
        private static final CApiGCSupport.PyObjectGCDelNode INLINED_OBJECT0_PY_OBJECT_GC_DEL_NODE = CApiGCSupportFactory.PyObjectGCDelNodeGen.inline(InlineTarget.create(CApiGCSupport.PyObjectGCDelNode.class, OBJECT0_STATE_UPDATER.subUpdater(0, 2), ReferenceField.create(Object0Entry.lookup(), "object0_pyObjectGCDelNode__field1_", Node.class), ReferenceField.create(Object0Entry.lookup(), "object0_pyObjectGCDelNode__field2_", Node.class), ReferenceField.create(Object0Entry.lookup(), "object0_pyObjectGCDelNode__field3_", Node.class), ReferenceField.create(Object0Entry.lookup(), "object0_pyObjectGCDelNode__field4_", Node.class), ReferenceField.create(Object0Entry.lookup(), "object0_pyObjectGCDelNode__field5_", Node.class)));
        private static final StateField OBJECT1_STATE_UPDATER = StateField.create(Object1Entry.lookup(), "object1_state_0_");
        /**
         * Same layout for the generic entry, with the state and nodes in Object1Entry's fields.
         */
        private static final CApiGCSupport.PyObjectGCDelNode INLINED_OBJECT1_PY_OBJECT_GC_DEL_NODE = CApiGCSupportFactory.PyObjectGCDelNodeGen.inline(InlineTarget.create(CApiGCSupport.PyObjectGCDelNode.class, OBJECT1_STATE_UPDATER.subUpdater(0, 2), ReferenceField.create(Object1Entry.lookup(), "object1_pyObjectGCDelNode__field1_", Node.class), ReferenceField.create(Object1Entry.lookup(), "object1_pyObjectGCDelNode__field2_", Node.class), ReferenceField.create(Object1Entry.lookup(), "object1_pyObjectGCDelNode__field3_", Node.class), ReferenceField.create(Object1Entry.lookup(), "object1_pyObjectGCDelNode__field4_", Node.class), ReferenceField.create(Object1Entry.lookup(), "object1_pyObjectGCDelNode__field5_", Node.class)));
        /**
         * Gives volatile reads and compare-and-set on the head of the entry list, so concurrent
         * specialization cannot lose an entry.
         */
        static final ReferenceField<Object0Entry> OBJECT0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "object0_cache", Object0Entry.class);

        @CompilationFinal private int state_0_;
        /**
         * Head of a singly linked list of cache entries, newest first. It is set to null when the
         * node switches to the generic case.
         */
        @Child @UnsafeAccessedField private Object0Entry object0_cache;
        /**
         * The single generic entry, present only after bit 1 has been set.
         */
        @Child private Object1Entry object1Cache;

        private GraalPyPrivate_ManagedObject_GC_DelNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object obj) {
            int state = state_0_;
            if (state != 0 /* is-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */) {
                if ((state & 0b1) != 0 /* is-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */) {
                    Object0Entry s0_ = object0_cache;
                    Node inliningTarget;
                    if (s0_ != null) {
                        do {
                            // An entry applies if its specialized library accepts the receiver.
                            // The first entry that accepts wins.
                            if (s0_.lib.accepts(obj)) {
                                // The entry, not this node, is the inlining target, so the
                                // GC-delete helper reads the state stored in that entry.
                                inliningTarget = s0_;
                                return PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.doObject(obj, inliningTarget, INLINED_OBJECT0_PY_OBJECT_GC_DEL_NODE, s0_.lib);
                            }
                            s0_ = s0_.next;
                        } while (s0_ != null);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */) {
                    Object1Entry s1 = object1Cache;
                    if (s1 != null) {
                        // The generic case runs behind a boundary because it looks up an uncached
                        // library on every call.
                        return object1Boundary(state, s1, obj);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        /**
         * Registers this node as the encapsulating node while the uncached library runs, so that
         * node-dependent lookups inside find a location. The previous value is restored in
         * finally, even when the call throws.
         */
        @TruffleBoundary
        private Object object1Boundary(int state, Object1Entry s1, Object obj) {
            Node inliningTarget;
            InteropLibrary lib;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                inliningTarget = s1;
                lib = INTEROP_LIBRARY_.getUncached(obj);
                return PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.doObject(obj, inliningTarget, INLINED_OBJECT1_PY_OBJECT_GC_DEL_NODE, lib);
            } finally {
                encapsulating.set(prev);
            }
        }

        /**
         * Loops until it either finds or installs a cached entry or falls through to the generic
         * case. A failed compare-and-set sends it around the loop with a fresh volatile read of
         * the list head.
         */
        private PNone executeAndSpecialize(Object obj) {
            int state = state_0_;
            Node inliningTarget = null;
            // Once the generic case is active, the per-kind cache is never rebuilt, even for a
            // receiver it would have accepted.
            if ((state & 0b10) == 0 /* is-not-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */) {
                while (true) {
                    int count0_ = 0;
                    Object0Entry s0_ = OBJECT0_CACHE_UPDATER.getVolatile(this);
                    Object0Entry s0_original = s0_;
                    for (; s0_ != null; s0_ = s0_.next) {
                        if (s0_.lib.accepts(obj)) {
                            inliningTarget = s0_;
                            break;
                        }
                        count0_++;
                    }
                    // A new entry is added only when no entry accepted the receiver and fewer than
                    // 3 exist. Example: with 3 entries and a fourth receiver kind, count0_ reaches
                    // 3, nothing is added and the code moves on to the generic case.
                    if (s0_ == null && count0_ < 3) {
                        // The new entry links to the head seen at the start of this pass, so it
                        // becomes the new head if the compare-and-set succeeds.
                        s0_ = super.insert((new Object0Entry(s0_original)));
                        inliningTarget = s0_;
                        InteropLibrary lib = s0_.insert((INTEROP_LIBRARY_.create(obj)));
                        Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.lib = lib;
                        // Fails if another thread replaced the head since it was read. The loop
                        // then repeats and re-scans the updated list, where the receiver may now
                        // be accepted.
                        if (!OBJECT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        state = state | 0b1 /* add-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */;
                        this.state_0_ = state;
                    }
                    // Here s0_ is either the entry that accepted obj or the one just installed,
                    // and either way it is the inlining target.
                    if (s0_ != null) {
                        return PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.doObject(obj, inliningTarget, INLINED_OBJECT0_PY_OBJECT_GC_DEL_NODE, s0_.lib);
                    }
                    break;
                }
            }
            Node inliningTarget1;
            InteropLibrary lib;
            inliningTarget1 = null;
            lib = null;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                // The generic entry carries only the helper's state and nodes. The library is
                // fetched uncached for each call.
                Object1Entry s1 = super.insert((new Object1Entry()));
                inliningTarget1 = s1;
                lib = INTEROP_LIBRARY_.getUncached(obj);
                VarHandle.storeStoreFence();
                this.object1Cache = s1;
                // The per-kind entries are dropped and bit 0 is cleared with the 0xfffffffe mask
                // while bit 1 is set, so the fast path tests only the generic entry from now on.
                this.object0_cache = null;
                state = state & 0xfffffffe /* remove-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */;
                state = state | 0b10 /* add-active doObject(Object, Node, PyObjectGCDel, InteropLibrary) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.doObject(obj, inliningTarget1, INLINED_OBJECT1_PY_OBJECT_GC_DEL_NODE, lib);
            } finally {
                encapsulating.set(prev);
            }
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del create() {
            return new GraalPyPrivate_ManagedObject_GC_DelNodeGen();
        }

        /**
         * One per-kind cache slot. It holds the GC-delete helper's private state, the library
         * specialized for its receiver kind, and a link to the next slot.
         */
        @DenyReplace
        @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.class)
        private static final class Object0Entry extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int object0_state_0_;
            @Child @UnsafeAccessedField private Node object0_pyObjectGCDelNode__field1_;
            @Child @UnsafeAccessedField private Node object0_pyObjectGCDelNode__field2_;
            @Child @UnsafeAccessedField private Node object0_pyObjectGCDelNode__field3_;
            @Child @UnsafeAccessedField private Node object0_pyObjectGCDelNode__field4_;
            @Child @UnsafeAccessedField private Node object0_pyObjectGCDelNode__field5_;
            @Child InteropLibrary lib;

            /**
             * Adopted as a child, so the whole chain is part of the tree under this node.
             */
            @Child Object0Entry next;

            Object0Entry(Object0Entry next) {
                this.next = next;
            }

            /**
             * Gives this class's lookup to the static updaters that reach its private fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Generic slot that holds only the GC-delete helper's state and nodes, with no library
         * field.
         */
        @DenyReplace
        @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_ManagedObject_GC_Del.class)
        private static final class Object1Entry extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int object1_state_0_;
            @Child @UnsafeAccessedField private Node object1_pyObjectGCDelNode__field1_;
            @Child @UnsafeAccessedField private Node object1_pyObjectGCDelNode__field2_;
            @Child @UnsafeAccessedField private Node object1_pyObjectGCDelNode__field3_;
            @Child @UnsafeAccessedField private Node object1_pyObjectGCDelNode__field4_;
            @Child @UnsafeAccessedField private Node object1_pyObjectGCDelNode__field5_;

            Object1Entry() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Node that reads and updates a native object's reference data to make it weak from the
     * managed side. It has two cases chosen by isNativeAccessAllowed. The state int is laid out as
     * bits 0 to 1 for the cases, 2 to 5 for pointer coercion, 6 to 14 for the wrapper lookup and
     * 15 to 21 for the strong-ref updater, 22 bits in all.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak.class)
    static final class GraalPyPrivate_Object_GC_EnsureWeakNodeGen extends PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CoerceNativePointerToLongNode INLINED_NATIVE0_COERCE_TO_LONG_NODE = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, STATE_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "native0_coerceToLongNode__field1_", Node.class)));
        private static final NativePtrToPythonWrapperNode INLINED_NATIVE0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE = CApiTransitionsFactory.NativePtrToPythonWrapperNodeGen.inline(InlineTarget.create(CApiTransitions.NativePtrToPythonWrapperNode.class, STATE_UPDATER.subUpdater(6, 9), ReferenceField.create(MethodHandles.lookup(), "native0_nativePtrToPythonWrapperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "native0_nativePtrToPythonWrapperNode__field2_", Object.class)));
        private static final UpdateStrongRefNode INLINED_NATIVE0_UPDATE_REF_NODE = CApiTransitionsFactory.UpdateStrongRefNodeGen.inline(InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, STATE_UPDATER.subUpdater(15, 7), ReferenceField.create(MethodHandles.lookup(), "native0_updateRefNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "native0_updateRefNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "native0_updateRefNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "native0_updateRefNode__field4_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node native0_coerceToLongNode__field1_;
        @Child private CStructAccess.ReadI64Node cachedNative0ReadI64Node;
        @Child private CStructAccess.WriteLongNode cachedNative0WriteLongNode;
        @Child @UnsafeAccessedField private Node native0_nativePtrToPythonWrapperNode__field1_;
        /**
         * A compilation-final Object slot that belongs to the inlined wrapper-lookup helper, next
         * to its node field.
         */
        @CompilationFinal @UnsafeAccessedField private Object native0_nativePtrToPythonWrapperNode__field2_;
        @Child @UnsafeAccessedField private Node native0_updateRefNode__field1_;
        @Child @UnsafeAccessedField private Node native0_updateRefNode__field2_;
        @Child @UnsafeAccessedField private Node native0_updateRefNode__field3_;
        @Child @UnsafeAccessedField private Node native0_updateRefNode__field4_;

        private GraalPyPrivate_Object_GC_EnsureWeakNodeGen() {
        }

        @Override
        public Object execute(Object ptr) {
            int state = state_0_;
            // Either case bit lets the call try the fast path. Otherwise it goes straight to
            // specialization.
            if ((state & 0b11) != 0 /* is-active doNative(Object, Node, CoerceNativePointerToLongNode, ReadI64Node, WriteLongNode, NativePtrToPythonWrapperNode, UpdateStrongRefNode) || doNative(Object) */) {
                if ((state & 0b1) != 0 /* is-active doNative(Object, Node, CoerceNativePointerToLongNode, ReadI64Node, WriteLongNode, NativePtrToPythonWrapperNode, UpdateStrongRefNode) */) {
                    ReadI64Node readI64Node = this.cachedNative0ReadI64Node;
                    if (readI64Node != null) {
                        WriteLongNode writeLongNode = this.cachedNative0WriteLongNode;
                        // The read and write nodes must both be cached and native access must
                        // still be allowed. If it has been withdrawn, the native case is skipped.
                        if (writeLongNode != null && isNativeAccessAllowed()) {
                            Node inliningTarget = this;
                            return PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak.doNative(ptr, inliningTarget, INLINED_NATIVE0_COERCE_TO_LONG_NODE, readI64Node, writeLongNode, INLINED_NATIVE0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE, INLINED_NATIVE0_UPDATE_REF_NODE);
                        }
                    }
                }
                // The one-argument doNative is taken when native access is not allowed.
                if ((state & 0b10) != 0 /* is-active doNative(Object) */ && !(isNativeAccessAllowed())) {
                    return PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak.doNative(ptr);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr);
        }

        private Object executeAndSpecialize(Object ptr) {
            int state = state_0_;
            Node inliningTarget = null;
            // The read node is created, checked and published before the write node, and bit 0 is
            // set only after both fields are assigned.
            if (isNativeAccessAllowed()) {
                inliningTarget = this;
                ReadI64Node readI64Node = super.insert((CStructAccess.ReadI64Node.create()));
                Objects.requireNonNull(readI64Node, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedNative0ReadI64Node = readI64Node;
                WriteLongNode writeLongNode = super.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                Objects.requireNonNull(writeLongNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedNative0WriteLongNode = writeLongNode;
                state = state | 0b1 /* add-active doNative(Object, Node, CoerceNativePointerToLongNode, ReadI64Node, WriteLongNode, NativePtrToPythonWrapperNode, UpdateStrongRefNode) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak.doNative(ptr, inliningTarget, INLINED_NATIVE0_COERCE_TO_LONG_NODE, readI64Node, writeLongNode, INLINED_NATIVE0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE, INLINED_NATIVE0_UPDATE_REF_NODE);
            }
            // Without native access, only bit 1 is set and no child nodes are created.
            if (!(isNativeAccessAllowed())) {
                state = state | 0b10 /* add-active doNative(Object) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak.doNative(ptr);
            }
            throw new UnsupportedSpecializationException(this, null, ptr);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Object_GC_EnsureWeak create() {
            return new GraalPyPrivate_Object_GC_EnsureWeakNodeGen();
        }

    }

    /**
     * Node that copies native references of an object, with flags of the object's type. It runs
     * doGeneric when native access is allowed and doManaged when it is not. Bits 2 to 5 of
     * state_0_ belong to pointer coercion and bits 6 to 11 to the GC pointer conversion.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences.class)
    static final class GraalPyPrivate_Object_ReplicateNativeReferencesNodeGen extends PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CoerceNativePointerToLongNode INLINED_GENERIC_COERCE_NATIVE_POINTER_TO_LONG_NODE = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, STATE_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "generic_coerceNativePointerToLongNode__field1_", Node.class)));
        private static final GcNativePtrToPythonNode INLINED_GENERIC_GC_NATIVE_PTR_TO_PYTHON_NODE = CApiTransitionsFactory.GcNativePtrToPythonNodeGen.inline(InlineTarget.create(CApiTransitions.GcNativePtrToPythonNode.class, STATE_UPDATER.subUpdater(6, 6), ReferenceField.create(MethodHandles.lookup(), "generic_gcNativePtrToPythonNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CStructAccess.ReadObjectNode cachedReadObjectNode;
        @Child private CStructAccess.ReadPointerNode cachedReadPointerNode;
        @Child @UnsafeAccessedField private Node generic_coerceNativePointerToLongNode__field1_;
        @Child @UnsafeAccessedField private Node generic_gcNativePtrToPythonNode__field1_;

        private GraalPyPrivate_Object_ReplicateNativeReferencesNodeGen() {
        }

        @Override
        public Object execute(Object obj, Object ref, Object tpFlags) {
            int state = state_0_;
            if ((state & 0b11) != 0 /* is-active doGeneric(Object, Object, int, Node, ReadObjectNode, ReadPointerNode, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) || doManaged(Object, Object, int) */) {
                // Both cases need tpFlags as a boxed Integer. A flags value of any other type goes
                // to specialization and throws there.
                if (tpFlags instanceof Integer) {
                    int tpFlagsInt = (int) tpFlags;
                    if ((state & 0b1) != 0 /* is-active doGeneric(Object, Object, int, Node, ReadObjectNode, ReadPointerNode, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) */) {
                        ReadObjectNode readObjectNode = this.cachedReadObjectNode;
                        if (readObjectNode != null) {
                            ReadPointerNode readPointerNode = this.cachedReadPointerNode;
                            // Both reader nodes must be present and native access allowed before
                            // doGeneric can be reused.
                            if (readPointerNode != null && isNativeAccessAllowed()) {
                                Node inliningTarget = this;
                                return PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences.doGeneric(obj, ref, tpFlagsInt, inliningTarget, readObjectNode, readPointerNode, INLINED_GENERIC_COERCE_NATIVE_POINTER_TO_LONG_NODE, INLINED_GENERIC_GC_NATIVE_PTR_TO_PYTHON_NODE);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doManaged(Object, Object, int) */ && !(isNativeAccessAllowed())) {
                        return PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences.doManaged(obj, ref, tpFlagsInt);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, ref, tpFlags);
        }

        /**
         * Native access decides the case. Only the native case creates the object and pointer
         * readers, in that order, before bit 0 is set.
         */
        private Object executeAndSpecialize(Object obj, Object ref, Object tpFlags) {
            int state = state_0_;
            if (tpFlags instanceof Integer) {
                int tpFlagsInt = (int) tpFlags;
                Node inliningTarget = null;
                if (isNativeAccessAllowed()) {
                    inliningTarget = this;
                    ReadObjectNode readObjectNode = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(readObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedReadObjectNode = readObjectNode;
                    ReadPointerNode readPointerNode = super.insert((CStructAccessFactory.ReadPointerNodeGen.create()));
                    Objects.requireNonNull(readPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedReadPointerNode = readPointerNode;
                    state = state | 0b1 /* add-active doGeneric(Object, Object, int, Node, ReadObjectNode, ReadPointerNode, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) */;
                    this.state_0_ = state;
                    return PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences.doGeneric(obj, ref, tpFlagsInt, inliningTarget, readObjectNode, readPointerNode, INLINED_GENERIC_COERCE_NATIVE_POINTER_TO_LONG_NODE, INLINED_GENERIC_GC_NATIVE_PTR_TO_PYTHON_NODE);
                }
                if (!(isNativeAccessAllowed())) {
                    state = state | 0b10 /* add-active doManaged(Object, Object, int) */;
                    this.state_0_ = state;
                    return PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences.doManaged(obj, ref, tpFlagsInt);
                }
            }
            // Example: tpFlags passed as a Long instead of an Integer passes neither case and is
            // rejected here.
            throw new UnsupportedSpecializationException(this, null, obj, ref, tpFlags);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Object_ReplicateNativeReferences create() {
            return new GraalPyPrivate_Object_ReplicateNativeReferencesNodeGen();
        }

    }

    /**
     * Builtin without arguments or state that returns whatever encoding() yields on each call.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_FileSystemDefaultEncoding.class)
    static final class GraalPyPrivate_FileSystemDefaultEncodingNodeGen extends PythonCextBuiltins.GraalPyPrivate_FileSystemDefaultEncoding {

        private GraalPyPrivate_FileSystemDefaultEncodingNodeGen() {
        }

        @Override
        public Object execute() {
            return encoding();
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_FileSystemDefaultEncoding create() {
            return new GraalPyPrivate_FileSystemDefaultEncodingNodeGen();
        }

    }

    /**
     * Passes any object straight to doIt, with no type checks and no cached state.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_ToNative.class)
    static final class GraalPyPrivate_ToNativeNodeGen extends PythonCextBuiltins.GraalPyPrivate_ToNative {

        private GraalPyPrivate_ToNativeNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            return doIt(obj);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_ToNative create() {
            return new GraalPyPrivate_ToNativeNodeGen();
        }

    }

    /**
     * Forwards its single argument to doGeneric with no specialization.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_InitBuiltinTypesAndStructs.class)
    static final class GraalPyPrivate_InitBuiltinTypesAndStructsNodeGen extends PythonCextBuiltins.GraalPyPrivate_InitBuiltinTypesAndStructs {

        private GraalPyPrivate_InitBuiltinTypesAndStructsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return doGeneric(arg0Value);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_InitBuiltinTypesAndStructs create() {
            return new GraalPyPrivate_InitBuiltinTypesAndStructsNodeGen();
        }

    }

    /**
     * No-argument builtin that forwards to getNativeOptions on each call.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Native_Options.class)
    static final class GraalPyPrivate_Native_OptionsNodeGen extends PythonCextBuiltins.GraalPyPrivate_Native_Options {

        private GraalPyPrivate_Native_OptionsNodeGen() {
        }

        @Override
        public Object execute() {
            return getNativeOptions();
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Native_Options create() {
            return new GraalPyPrivate_Native_OptionsNodeGen();
        }

    }

    /**
     * Node for logging a message at a level. Its one specialization needs a boxed Integer level
     * and a TruffleString message.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_LogString.class)
    static final class GraalPyPrivate_LogStringNodeGen extends PythonCextBuiltins.GraalPyPrivate_LogString {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_LogStringNodeGen() {
        }

        @Override
        public Object execute(Object level, Object message) {
            int state = state_0_;
            if (state != 0 /* is-active log(int, TruffleString) */) {
                if (level instanceof Integer) {
                    int levelInt = (int) level;
                    if (message instanceof TruffleString) {
                        TruffleString messageTruffleString = (TruffleString) message;
                        return PythonCextBuiltins.GraalPyPrivate_LogString.log(levelInt, messageTruffleString);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(level, message);
        }

        private Object executeAndSpecialize(Object level, Object message) {
            int state = state_0_;
            if (level instanceof Integer) {
                int levelInt = (int) level;
                if (message instanceof TruffleString) {
                    TruffleString messageTruffleString = (TruffleString) message;
                    state = state | 0b1 /* add-active log(int, TruffleString) */;
                    this.state_0_ = state;
                    return PythonCextBuiltins.GraalPyPrivate_LogString.log(levelInt, messageTruffleString);
                }
            }
            // A plain Java String or a Long level matches no case and ends here.
            throw new UnsupportedSpecializationException(this, null, level, message);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_LogString create() {
            return new GraalPyPrivate_LogStringNodeGen();
        }

    }

    /**
     * Node that builds a memory view over a native buffer. It needs len as a Long and format as a
     * TruffleString, and caches three 64-bit readers, an interop library and two code-point nodes.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_MemoryViewFromBuffer.class)
    static final class GraalPyPrivate_MemoryViewFromBufferNodeGen extends PythonCextBuiltins.GraalPyPrivate_MemoryViewFromBuffer {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The zero-dimension condition profile keeps its counts in bits 1 to 2 of state_0_. Bit 0
         * marks the one specialization.
         */
        private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
        /**
         * The flags helper is inlined without any state or reference fields, so it reads nothing
         * from this node.
         */
        private static final InitFlagsNode INLINED_INIT_FLAGS_NODE = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
        /**
         * The exact int cast takes 14 bits, bits 3 to 16, which brings the state int to 17 used
         * bits.
         */
        private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_NODE = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_UPDATER.subUpdater(3, 14)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CStructAccess.ReadI64Node cachedReadShapeNode;
        @Child private CStructAccess.ReadI64Node cachedReadStridesNode;
        @Child private CStructAccess.ReadI64Node cachedReadSuboffsetsNode;
        @Child private InteropLibrary cachedLib;
        @Child private CodePointLengthNode cachedLengthNode;
        @Child private CodePointAtIndexNode cachedAtIndexNode;

        private GraalPyPrivate_MemoryViewFromBufferNodeGen() {
        }

        @Override
        public Object execute(Object owner, Object buf, Object len, Object readonly, Object itemsize, Object format, Object ndim, Object bufPointer, Object shapeArrayPtr, Object stridesArrayPtr, Object subOffsetsArrayPtr) {
            int state = state_0_;
            // Every cached child is tested for null in turn, so the fast path is taken only once
            // all six have been published.
            if ((state & 0b1) != 0 /* is-active wrap(Object, Object, long, Object, Object, TruffleString, Object, Object, Object, Object, Object, Node, InlinedConditionProfile, ReadI64Node, ReadI64Node, ReadI64Node, InitFlagsNode, InteropLibrary, CastToJavaIntExactNode, CodePointLengthNode, CodePointAtIndexNode, PythonLanguage) */) {
                if (len instanceof Long) {
                    long lenLong = (long) len;
                    if (format instanceof TruffleString) {
                        TruffleString formatTruffleString = (TruffleString) format;
                        ReadI64Node readShapeNode = this.cachedReadShapeNode;
                        if (readShapeNode != null) {
                            ReadI64Node readStridesNode = this.cachedReadStridesNode;
                            if (readStridesNode != null) {
                                ReadI64Node readSuboffsetsNode = this.cachedReadSuboffsetsNode;
                                if (readSuboffsetsNode != null) {
                                    InteropLibrary lib = this.cachedLib;
                                    if (lib != null) {
                                        CodePointLengthNode lengthNode = this.cachedLengthNode;
                                        if (lengthNode != null) {
                                            CodePointAtIndexNode atIndexNode = this.cachedAtIndexNode;
                                            if (atIndexNode != null) {
                                                Node inliningTarget = this;
                                                // The language object is fetched per call and passed
                                                // in last, after the inlined helpers and cached
                                                // nodes.
                                                PythonLanguage language = PythonLanguage.get(this);
                                                return PythonCextBuiltins.GraalPyPrivate_MemoryViewFromBuffer.wrap(owner, buf, lenLong, readonly, itemsize, formatTruffleString, ndim, bufPointer, shapeArrayPtr, stridesArrayPtr, subOffsetsArrayPtr, inliningTarget, INLINED_ZERO_DIM_PROFILE, readShapeNode, readStridesNode, readSuboffsetsNode, INLINED_INIT_FLAGS_NODE, lib, INLINED_CAST_TO_INT_NODE, lengthNode, atIndexNode, language);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(owner, buf, len, readonly, itemsize, format, ndim, bufPointer, shapeArrayPtr, stridesArrayPtr, subOffsetsArrayPtr);
        }

        private Object executeAndSpecialize(Object owner, Object buf, Object len, Object readonly, Object itemsize, Object format, Object ndim, Object bufPointer, Object shapeArrayPtr, Object stridesArrayPtr, Object subOffsetsArrayPtr) {
            int state = state_0_;
            if (len instanceof Long) {
                long lenLong = (long) len;
                if (format instanceof TruffleString) {
                    TruffleString formatTruffleString = (TruffleString) format;
                    // The three readers are created as separate nodes, one each for shape, strides
                    // and suboffsets, so each keeps its own specialization.
                    ReadI64Node readShapeNode = super.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(readShapeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedReadShapeNode = readShapeNode;
                    ReadI64Node readStridesNode = super.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(readStridesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedReadStridesNode = readStridesNode;
                    ReadI64Node readSuboffsetsNode = super.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(readSuboffsetsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedReadSuboffsetsNode = readSuboffsetsNode;
                    // The interop library is dispatched with a limit of 2 receiver kinds.
                    InteropLibrary lib = super.insert((INTEROP_LIBRARY_.createDispatched(2)));
                    Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedLib = lib;
                    CodePointLengthNode lengthNode = super.insert((TruffleString.CodePointLengthNode.create()));
                    Objects.requireNonNull(lengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedLengthNode = lengthNode;
                    CodePointAtIndexNode atIndexNode = super.insert((TruffleString.CodePointAtIndexNode.create()));
                    Objects.requireNonNull(atIndexNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedAtIndexNode = atIndexNode;
                    Node inliningTarget = this;
                    PythonLanguage language = null;
                    language = PythonLanguage.get(this);
                    // The state bit is set only after all six cache fields are written, so a fast
                    // path that sees bit 0 also sees every child.
                    state = state | 0b1 /* add-active wrap(Object, Object, long, Object, Object, TruffleString, Object, Object, Object, Object, Object, Node, InlinedConditionProfile, ReadI64Node, ReadI64Node, ReadI64Node, InitFlagsNode, InteropLibrary, CastToJavaIntExactNode, CodePointLengthNode, CodePointAtIndexNode, PythonLanguage) */;
                    this.state_0_ = state;
                    return PythonCextBuiltins.GraalPyPrivate_MemoryViewFromBuffer.wrap(owner, buf, lenLong, readonly, itemsize, formatTruffleString, ndim, bufPointer, shapeArrayPtr, stridesArrayPtr, subOffsetsArrayPtr, inliningTarget, INLINED_ZERO_DIM_PROFILE, readShapeNode, readStridesNode, readSuboffsetsNode, INLINED_INIT_FLAGS_NODE, lib, INLINED_CAST_TO_INT_NODE, lengthNode, atIndexNode, language);
                }
            }
            throw new UnsupportedSpecializationException(this, null, owner, buf, len, readonly, itemsize, format, ndim, bufPointer, shapeArrayPtr, stridesArrayPtr, subOffsetsArrayPtr);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_MemoryViewFromBuffer create() {
            return new GraalPyPrivate_MemoryViewFromBufferNodeGen();
        }

    }

    /**
     * Node that adds inherited slots to a native type object, for which the argument must be a
     * PythonAbstractNativeObject. It caches eight child nodes, and the MRO storage helper uses
     * bits 1 to 8 of state_0_.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_AddInheritedSlots.class)
    static final class GraalPyPrivate_AddInheritedSlotsNodeGen extends PythonCextBuiltins.GraalPyPrivate_AddInheritedSlots {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE = TypeNodesFactory.GetMroStorageNodeGen.inline(InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary cachedLib;
        @Child private ReadObjectNode cachedReadNativeDict;
        @Child private ReadPointerNode cachedReadPointer;
        @Child private ReadI32Node cachedReadI32;
        @Child private ReadI64Node cachedReadI64;
        @Child private FromCharPointerNode cachedFromCharPointer;
        @Child private GraalPyPrivate_Type_AddGetSet cachedAddGetSet;
        @Child private GraalPyPrivate_Type_AddMember cachedAddMember;
        @Child @UnsafeAccessedField private Node getMroStorageNode__field1_;

        private GraalPyPrivate_AddInheritedSlotsNodeGen() {
        }

        @Override
        public Object execute(Object type) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active addInheritedSlots(PythonAbstractNativeObject, Node, InteropLibrary, ReadObjectNode, ReadPointerNode, ReadI32Node, ReadI64Node, FromCharPointerNode, GraalPyPrivate_Type_AddGetSet, GraalPyPrivate_Type_AddMember, GetMroStorageNode) */) {
                // Only native type objects are accepted. For any other argument, the cached
                // children are not consulted.
                if (type instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject typeCast = (PythonAbstractNativeObject) type;
                    InteropLibrary lib = this.cachedLib;
                    if (lib != null) {
                        ReadObjectNode readNativeDict = this.cachedReadNativeDict;
                        if (readNativeDict != null) {
                            ReadPointerNode readPointer = this.cachedReadPointer;
                            if (readPointer != null) {
                                ReadI32Node readI32 = this.cachedReadI32;
                                if (readI32 != null) {
                                    ReadI64Node readI64 = this.cachedReadI64;
                                    if (readI64 != null) {
                                        FromCharPointerNode fromCharPointer = this.cachedFromCharPointer;
                                        if (fromCharPointer != null) {
                                            GraalPyPrivate_Type_AddGetSet addGetSet = this.cachedAddGetSet;
                                            if (addGetSet != null) {
                                                GraalPyPrivate_Type_AddMember addMember = this.cachedAddMember;
                                                if (addMember != null) {
                                                    Node inliningTarget = this;
                                                    // All eight children must be non-null before the
                                                    // call is made. The MRO helper is static and reads
                                                    // its state from this node.
                                                    return PythonCextBuiltins.GraalPyPrivate_AddInheritedSlots.addInheritedSlots(typeCast, inliningTarget, lib, readNativeDict, readPointer, readI32, readI64, fromCharPointer, addGetSet, addMember, INLINED_GET_MRO_STORAGE_NODE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(type);
        }

        private Object executeAndSpecialize(Object type) {
            int state = state_0_;
            if (type instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject typeCast = (PythonAbstractNativeObject) type;
                Node inliningTarget = null;
                inliningTarget = this;
                // The library allows up to 3 receiver kinds before dispatch becomes generic.
                InteropLibrary lib = super.insert((INTEROP_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedLib = lib;
                ReadObjectNode readNativeDict = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                Objects.requireNonNull(readNativeDict, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedReadNativeDict = readNativeDict;
                ReadPointerNode readPointer = super.insert((CStructAccessFactory.ReadPointerNodeGen.create()));
                Objects.requireNonNull(readPointer, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedReadPointer = readPointer;
                ReadI32Node readI32 = super.insert((CStructAccessFactory.ReadI32NodeGen.create()));
                Objects.requireNonNull(readI32, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedReadI32 = readI32;
                ReadI64Node readI64 = super.insert((CStructAccess.ReadI64Node.create()));
                Objects.requireNonNull(readI64, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedReadI64 = readI64;
                FromCharPointerNode fromCharPointer = super.insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
                Objects.requireNonNull(fromCharPointer, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedFromCharPointer = fromCharPointer;
                // The get-set and member adders are full builtin nodes from the type builtins
                // factory, adopted here as ordinary children.
                GraalPyPrivate_Type_AddGetSet addGetSet = super.insert((PythonCextTypeBuiltinsFactory.GraalPyPrivate_Type_AddGetSetNodeGen.create()));
                Objects.requireNonNull(addGetSet, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedAddGetSet = addGetSet;
                GraalPyPrivate_Type_AddMember addMember = super.insert((PythonCextTypeBuiltinsFactory.GraalPyPrivate_Type_AddMemberNodeGen.create()));
                Objects.requireNonNull(addMember, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedAddMember = addMember;
                // Only after every child field is published does bit 0 get set, in line with the
                // null checks of the fast path.
                state = state | 0b1 /* add-active addInheritedSlots(PythonAbstractNativeObject, Node, InteropLibrary, ReadObjectNode, ReadPointerNode, ReadI32Node, ReadI64Node, FromCharPointerNode, GraalPyPrivate_Type_AddGetSet, GraalPyPrivate_Type_AddMember, GetMroStorageNode) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_AddInheritedSlots.addInheritedSlots(typeCast, inliningTarget, lib, readNativeDict, readPointer, readI32, readI64, fromCharPointer, addGetSet, addMember, INLINED_GET_MRO_STORAGE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, type);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_AddInheritedSlots create() {
            return new GraalPyPrivate_AddInheritedSlotsNodeGen();
        }

    }

    /**
     * Node that stores native slot data on a class. The first argument must be a PythonClass, and
     * the hidden-attribute writer keeps its state in bits 1 to 3 of state_0_.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Set_Native_Slots.class)
    static final class GraalPyPrivate_Set_Native_SlotsNodeGen extends PythonCextBuiltins.GraalPyPrivate_Set_Native_Slots {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTR_NODE = HiddenAttrFactory.WriteNodeGen.inline(InlineTarget.create(HiddenAttr.WriteNode.class, STATE_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "writeAttrNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node writeAttrNode__field1_;

        private GraalPyPrivate_Set_Native_SlotsNodeGen() {
        }

        @Override
        public Object execute(Object nativePointer, Object dataEnum, Object value) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doPythonClass(PythonClass, Object, Object, Node, WriteNode) */) {
                if (nativePointer instanceof PythonClass) {
                    PythonClass nativePointerCast = (PythonClass) nativePointer;
                    Node inliningTarget = this;
                    return PythonCextBuiltins.GraalPyPrivate_Set_Native_Slots.doPythonClass(nativePointerCast, dataEnum, value, inliningTarget, INLINED_WRITE_ATTR_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativePointer, dataEnum, value);
        }

        /**
         * doPythonClass returns an int here. execute boxes it as its Object result.
         */
        private int executeAndSpecialize(Object nativePointer, Object dataEnum, Object value) {
            int state = state_0_;
            if (nativePointer instanceof PythonClass) {
                PythonClass nativePointerCast = (PythonClass) nativePointer;
                Node inliningTarget = null;
                inliningTarget = this;
                state = state | 0b1 /* add-active doPythonClass(PythonClass, Object, Object, Node, WriteNode) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_Set_Native_Slots.doPythonClass(nativePointerCast, dataEnum, value, inliningTarget, INLINED_WRITE_ATTR_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, nativePointer, dataEnum, value);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Set_Native_Slots create() {
            return new GraalPyPrivate_Set_Native_SlotsNodeGen();
        }

    }

    /**
     * Passes itself as the inlining target to doGeneric, with no arguments and no state.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_DisableReferneceQueuePolling.class)
    static final class GraalPyPrivate_DisableReferneceQueuePollingNodeGen extends PythonCextBuiltins.GraalPyPrivate_DisableReferneceQueuePolling {

        private GraalPyPrivate_DisableReferneceQueuePollingNodeGen() {
        }

        @Override
        public Object execute() {
            Node inliningTarget = this;
            return PythonCextBuiltins.GraalPyPrivate_DisableReferneceQueuePolling.doGeneric(inliningTarget);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_DisableReferneceQueuePolling create() {
            return new GraalPyPrivate_DisableReferneceQueuePollingNodeGen();
        }

    }

    /**
     * Returns get() on each call, with no caching.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_GetMaxNativeMemory.class)
    static final class GraalPyPrivate_GetMaxNativeMemoryNodeGen extends PythonCextBuiltins.GraalPyPrivate_GetMaxNativeMemory {

        private GraalPyPrivate_GetMaxNativeMemoryNodeGen() {
        }

        @Override
        public Object execute() {
            return get();
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_GetMaxNativeMemory create() {
            return new GraalPyPrivate_GetMaxNativeMemoryNodeGen();
        }

    }

    /**
     * Node that asks whether a native pointer is still referenced from the managed side, using
     * doNative with native access and doManaged without. Pointer coercion owns bits 2 to 5 and the
     * GC pointer conversion bits 6 to 11.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged.class)
    static final class GraalPyPrivate_IsReferencedFromManagedNodeGen extends PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CoerceNativePointerToLongNode INLINED_NATIVE_COERCE_TO_LONG_NODE = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, STATE_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "native_coerceToLongNode__field1_", Node.class)));
        private static final GcNativePtrToPythonNode INLINED_NATIVE_GC_NATIVE_PTR_TO_PYTHON_NODE = CApiTransitionsFactory.GcNativePtrToPythonNodeGen.inline(InlineTarget.create(CApiTransitions.GcNativePtrToPythonNode.class, STATE_UPDATER.subUpdater(6, 6), ReferenceField.create(MethodHandles.lookup(), "native_gcNativePtrToPythonNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node native_coerceToLongNode__field1_;
        @Child @UnsafeAccessedField private Node native_gcNativePtrToPythonNode__field1_;

        private GraalPyPrivate_IsReferencedFromManagedNodeGen() {
        }

        @Override
        public Object execute(Object ptr) {
            int state = state_0_;
            if ((state & 0b11) != 0 /* is-active doNative(Object, Node, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) || doManaged(Object) */) {
                // Both helpers are inlined with their state in this node, so no cached child needs
                // a null check. The guard is re-evaluated on every call.
                if ((state & 0b1) != 0 /* is-active doNative(Object, Node, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) */ && (isNativeAccessAllowed())) {
                    Node inliningTarget = this;
                    return PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged.doNative(ptr, inliningTarget, INLINED_NATIVE_COERCE_TO_LONG_NODE, INLINED_NATIVE_GC_NATIVE_PTR_TO_PYTHON_NODE);
                }
                if ((state & 0b10) != 0 /* is-active doManaged(Object) */ && !(isNativeAccessAllowed())) {
                    return PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged.doManaged(ptr);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr);
        }

        private Object executeAndSpecialize(Object ptr) {
            int state = state_0_;
            Node inliningTarget = null;
            // No child nodes are created in either case, so setting the bit is all the
            // specialization does before the call.
            if (isNativeAccessAllowed()) {
                inliningTarget = this;
                state = state | 0b1 /* add-active doNative(Object, Node, CoerceNativePointerToLongNode, GcNativePtrToPythonNode) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged.doNative(ptr, inliningTarget, INLINED_NATIVE_COERCE_TO_LONG_NODE, INLINED_NATIVE_GC_NATIVE_PTR_TO_PYTHON_NODE);
            }
            if (!(isNativeAccessAllowed())) {
                state = state | 0b10 /* add-active doManaged(Object) */;
                this.state_0_ = state;
                return PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged.doManaged(ptr);
            }
            throw new UnsupportedSpecializationException(this, null, ptr);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_IsReferencedFromManaged create() {
            return new GraalPyPrivate_IsReferencedFromManagedNodeGen();
        }

    }

    /**
     * Inline-only converter of a keyword-argument object into a PKeyword array. The no-value
     * marker gives doNoKeywords, and anything else goes through keyword expansion.
     */
    @GeneratedBy(PythonCextBuiltins.CastKwargsNode.class)
    static final class CastKwargsNodeGen {

        @NeverDefault
        public static PythonCextBuiltins.CastKwargsNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @GeneratedBy(PythonCextBuiltins.CastKwargsNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.CastKwargsNode implements UnadoptableNode {

            private final StateField stateBits;
            private final ReferenceField<Node> expandKwargsNodeRef;
            /**
             * The expansion helper is built once in the constructor over the host's fields, so
             * every call reuses the same inlined object.
             */
            private final ExpandKeywordStarargsNode expandKwargsNode;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(PythonCextBuiltins.CastKwargsNode.class);
                this.stateBits = inliningTarget.getState(0, 4);
                this.expandKwargsNodeRef = inliningTarget.getReference(1, Node.class);
                // The helper gets bits 2 to 3 of this node's slice and the host's reference field
                // at index 1.
                this.expandKwargsNode = ExpandKeywordStarargsNodeGen.inline(InlineTarget.create(ExpandKeywordStarargsNode.class, stateBits.subUpdater(2, 2), expandKwargsNodeRef));
            }

            @Override
            public PKeyword[] execute(Node inliningTarget, Object arg) {
                int state = this.stateBits.get(inliningTarget);
                if ((state & 0b11) != 0 /* is-active doNoKeywords(Object) || doKeywords(Node, Object, ExpandKeywordStarargsNode) */) {
                    // The no-value test is the only guard. Any other argument, including None,
                    // goes to doKeywords.
                    if ((state & 0b1) != 0 /* is-active doNoKeywords(Object) */ && PGuards.isNoValue(arg)) {
                        return PythonCextBuiltins.CastKwargsNode.doNoKeywords(arg);
                    }
                    if ((state & 0b10) != 0 /* is-active doKeywords(Node, Object, ExpandKeywordStarargsNode) */ && !(PGuards.isNoValue(arg))) {
                        // In assertion mode, checks that the given host really owns the state and
                        // reference fields this Inlined object was built for.
                        assert InlineSupport.validate(inliningTarget, this.stateBits, this.expandKwargsNodeRef);
                        return PythonCextBuiltins.CastKwargsNode.doKeywords(inliningTarget, arg, this.expandKwargsNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg);
            }

            /**
             * Adds the bit of whichever case fits and then reports polymorphism if the set of
             * active cases changed.
             */
            private PKeyword[] executeAndSpecialize(Node inliningTarget, Object arg) {
                int state = this.stateBits.get(inliningTarget);
                // Keeps only the two case bits, so the later comparison ignores bits used by the
                // expansion helper.
                int oldState = state & 0b11;
                try {
                    if (PGuards.isNoValue(arg)) {
                        state = state | 0b1 /* add-active doNoKeywords(Object) */;
                        this.stateBits.set(inliningTarget, state);
                        return PythonCextBuiltins.CastKwargsNode.doNoKeywords(arg);
                    }
                    if (PGuards.isNoValue(arg)) {
                        throw new UnsupportedSpecializationException(this, null, inliningTarget, arg);
                    }
                    state = state | 0b10 /* add-active doKeywords(Node, Object, ExpandKeywordStarargsNode) */;
                    this.stateBits.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, this.stateBits, this.expandKwargsNodeRef);
                    return PythonCextBuiltins.CastKwargsNode.doKeywords(inliningTarget, arg, this.expandKwargsNode);
                } finally {
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState, stateBits);
                    }
                }
            }
        }

        /**
         * Reports polymorphism when the active case set differs from a non-empty earlier one.
         * Example: old state 0b01, then a real keyword dict adds bit 1, giving 0b11; 0b01 XOR 0b11
         * = 0b10, so the host reports. A first specialization from 0 is not reported, because the
         * caller skips this when oldState is 0.
         */
        static void checkForPolymorphicSpecialize(Node inliningTarget, int oldState, StateField stateBits) {
            if ((oldState ^ (stateBits.get(inliningTarget) & 0b11)) != 0) {
                inliningTarget.reportPolymorphicSpecialize();
            }
        }
    }
    /**
     * Inline-only converter of a positional-argument object into an Object array. doNull handles
     * the no-value marker, and every other value is expanded as star-args.
     */
    @GeneratedBy(PythonCextBuiltins.CastArgsNode.class)
    static final class CastArgsNodeGen {

        @NeverDefault
        public static PythonCextBuiltins.CastArgsNode inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @GeneratedBy(PythonCextBuiltins.CastArgsNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextBuiltins.CastArgsNode implements UnadoptableNode {

            private final StateField stateBits;
            private final ReferenceField<ExecutePositionalStarargsNode> cachedExpandArgsNode;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(PythonCextBuiltins.CastArgsNode.class);
                this.stateBits = inliningTarget.getState(0, 2);
                this.cachedExpandArgsNode = inliningTarget.getReference(1, ExecutePositionalStarargsNode.class);
            }

            @Override
            public Object[] execute(VirtualFrame frame, Node inliningTarget, Object arg) {
                int state = this.stateBits.get(inliningTarget);
                if ((state & 0b11) != 0 /* is-active doNull(PNone) || doNotNull(VirtualFrame, Object, ExecutePositionalStarargsNode) */) {
                    // doNull requires both a PNone instance and the no-value marker, so other
                    // PNone values such as None go to doNotNull.
                    if ((state & 0b1) != 0 /* is-active doNull(PNone) */ && arg instanceof PNone) {
                        PNone argCast = (PNone) arg;
                        if ((PGuards.isNoValue(argCast))) {
                            return PythonCextBuiltins.CastArgsNode.doNull(argCast);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doNotNull(VirtualFrame, Object, ExecutePositionalStarargsNode) */) {
                        // The expander is read from the host's reference field and must be
                        // non-null before doNotNull can run.
                        ExecutePositionalStarargsNode expandArgsNode = this.cachedExpandArgsNode.get(inliningTarget);
                        if (expandArgsNode != null) {
                            if (!(PGuards.isNoValue(arg))) {
                                // The frame is passed through, because expanding star-args may
                                // need it.
                                return PythonCextBuiltins.CastArgsNode.doNotNull(frame, arg, expandArgsNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, arg);
            }

            /**
             * Same bit-and-report structure as the keyword converter, but only the doNotNull case
             * creates a child node.
             */
            private Object[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object arg) {
                int state = this.stateBits.get(inliningTarget);
                int oldState = state & 0b11;
                try {
                    if (arg instanceof PNone && PGuards.isNoValue((PNone) arg)) {
                        PNone argCast = (PNone) arg;
                        state = state | 0b1 /* add-active doNull(PNone) */;
                        this.stateBits.set(inliningTarget, state);
                        return PythonCextBuiltins.CastArgsNode.doNull(argCast);
                    }
                    if (PGuards.isNoValue(arg)) {
                        throw new UnsupportedSpecializationException(this, null, inliningTarget, arg);
                    }
                    // The expander is adopted by the host, then fenced and stored in the host's
                    // reference field before its bit is set.
                    ExecutePositionalStarargsNode expandArgsNode = inliningTarget.insert((ExecutePositionalStarargsNode.create()));
                    Objects.requireNonNull(expandArgsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cachedExpandArgsNode.set(inliningTarget, expandArgsNode);
                    state = state | 0b10 /* add-active doNotNull(VirtualFrame, Object, ExecutePositionalStarargsNode) */;
                    this.stateBits.set(inliningTarget, state);
                    return PythonCextBuiltins.CastArgsNode.doNotNull(frame, arg, expandArgsNode);
                } finally {
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState, stateBits);
                    }
                }
            }
        }

        /**
         * Same XOR test as in the keyword converter, over this node's two case bits.
         */
        static void checkForPolymorphicSpecialize(Node inliningTarget, int oldState, StateField stateBits) {
            if ((oldState ^ (stateBits.get(inliningTarget) & 0b11)) != 0) {
                inliningTarget.reportPolymorphicSpecialize();
            }
        }
    }
    /**
     * Returns get() each time, with no arguments or state.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_GetInitialNativeMemory.class)
    static final class GraalPyPrivate_GetInitialNativeMemoryNodeGen extends PythonCextBuiltins.GraalPyPrivate_GetInitialNativeMemory {

        private GraalPyPrivate_GetInitialNativeMemoryNodeGen() {
        }

        @Override
        public Object execute() {
            return get();
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_GetInitialNativeMemory create() {
            return new GraalPyPrivate_GetInitialNativeMemoryNodeGen();
        }

    }

    /**
     * Node that reads the data of a memory-mapped file object. It needs a PMMap and caches a
     * PosixSupportLibrary for the context's POSIX support object. The lazy raise helper uses bit 1
     * of state_0_.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_GetMMapData.class)
    static final class GraalPyPrivate_GetMMapDataNodeGen extends PythonCextBuiltins.GraalPyPrivate_GetMMapData {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final Lazy INLINED_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private PosixSupportLibrary cachedPosixLib;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private GraalPyPrivate_GetMMapDataNodeGen() {
        }

        @Override
        public Object execute(Object mmap) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active get(PMMap, Node, PosixSupportLibrary, Lazy) */) {
                if (mmap instanceof PMMap) {
                    PMMap mmapCast = (PMMap) mmap;
                    PosixSupportLibrary posixLib = this.cachedPosixLib;
                    // The cached library must still accept the current POSIX support object. If
                    // not, the call re-specializes, which creates a new library and overwrites the
                    // field.
                    if (posixLib != null && posixLib.accepts(getPosixSupport())) {
                        Node inliningTarget = this;
                        return get(mmapCast, inliningTarget, posixLib, INLINED_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(mmap);
        }

        private Object executeAndSpecialize(Object mmap) {
            int state = state_0_;
            if (mmap instanceof PMMap) {
                PMMap mmapCast = (PMMap) mmap;
                Node inliningTarget = null;
                inliningTarget = this;
                // The library is created for the POSIX support object of this call, so later calls
                // depend on the accepts check above.
                PosixSupportLibrary posixLib = super.insert((POSIX_SUPPORT_LIBRARY_.create(getPosixSupport())));
                Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cachedPosixLib = posixLib;
                state = state | 0b1 /* add-active get(PMMap, Node, PosixSupportLibrary, Lazy) */;
                this.state_0_ = state;
                return get(mmapCast, inliningTarget, posixLib, INLINED_RAISE_NODE);
            }
            // Only PMMap objects are accepted, so any other buffer type throws here.
            throw new UnsupportedSpecializationException(this, null, mmap);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_GetMMapData create() {
            return new GraalPyPrivate_GetMMapDataNodeGen();
        }

    }

    /**
     * No-argument node that calls trace() each time.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_DebugTrace.class)
    static final class GraalPyPrivate_DebugTraceNodeGen extends PythonCextBuiltins.GraalPyPrivate_DebugTrace {

        private GraalPyPrivate_DebugTraceNodeGen() {
        }

        @Override
        public Object execute() {
            return trace();
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_DebugTrace create() {
            return new GraalPyPrivate_DebugTraceNodeGen();
        }

    }

    /**
     * Node that passes any message to a cached debug node. It has one case with no type guard, so
     * every argument goes to doIt once the cache exists.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_Debug.class)
    static final class GraalPyPrivate_DebugNodeGen extends PythonCextBuiltins.GraalPyPrivate_Debug {

        @CompilationFinal private int state_0_;
        @Child private DebugNode cachedDebugNode;

        private GraalPyPrivate_DebugNodeGen() {
        }

        @Override
        public Object execute(Object message) {
            int state = state_0_;
            if (state != 0 /* is-active doIt(Object, DebugNode) */) {
                DebugNode debugNode = this.cachedDebugNode;
                if (debugNode != null) {
                    return PythonCextBuiltins.GraalPyPrivate_Debug.doIt(message, debugNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(message);
        }

        private Object executeAndSpecialize(Object message) {
            int state = state_0_;
            // The debug node is adopted and published before bit 0 is set, so the fast path's null
            // check guards any read of an unset field.
            DebugNode debugNode = this.insert((DebugNode.create()));
            Objects.requireNonNull(debugNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cachedDebugNode = debugNode;
            state = state | 0b1 /* add-active doIt(Object, DebugNode) */;
            this.state_0_ = state;
            return PythonCextBuiltins.GraalPyPrivate_Debug.doIt(message, debugNode);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_Debug create() {
            return new GraalPyPrivate_DebugNodeGen();
        }

    }

    /**
     * Passes itself as inlining target to doGeneric, mirroring the disable node.
     */
    @GeneratedBy(PythonCextBuiltins.GraalPyPrivate_EnableReferneceQueuePolling.class)
    static final class GraalPyPrivate_EnableReferneceQueuePollingNodeGen extends PythonCextBuiltins.GraalPyPrivate_EnableReferneceQueuePolling {

        private GraalPyPrivate_EnableReferneceQueuePollingNodeGen() {
        }

        @Override
        public Object execute() {
            Node inliningTarget = this;
            return PythonCextBuiltins.GraalPyPrivate_EnableReferneceQueuePolling.doGeneric(inliningTarget);
        }

        @NeverDefault
        public static PythonCextBuiltins.GraalPyPrivate_EnableReferneceQueuePolling create() {
            return new GraalPyPrivate_EnableReferneceQueuePollingNodeGen();
        }

    }

    /**
     * Node that creates a frame from a code object and globals. It requires a PCode and a
     * PythonObject and passes the first and last arguments through untouched.
     */
    @GeneratedBy(PythonCextBuiltins.PyFrame_New.class)
    static final class PyFrame_NewNodeGen extends PythonCextBuiltins.PyFrame_New {

        @CompilationFinal private int state_0_;

        private PyFrame_NewNodeGen() {
        }

        @Override
        public Object execute(Object ignore, Object code, Object globals, Object locals) {
            int state = state_0_;
            // Only code and globals are type-checked. The ignored argument and locals may be any
            // object.
            if (state != 0 /* is-active newFrame(Object, PCode, PythonObject, Object, PythonLanguage) */) {
                if (code instanceof PCode) {
                    PCode codeCast = (PCode) code;
                    if (globals instanceof PythonObject) {
                        PythonObject globalsCast = (PythonObject) globals;
                        PythonLanguage language = PythonLanguage.get(this);
                        return PythonCextBuiltins.PyFrame_New.newFrame(ignore, codeCast, globalsCast, locals, language);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ignore, code, globals, locals);
        }

        private Object executeAndSpecialize(Object ignore, Object code, Object globals, Object locals) {
            int state = state_0_;
            if (code instanceof PCode) {
                PCode codeCast = (PCode) code;
                if (globals instanceof PythonObject) {
                    PythonObject globalsCast = (PythonObject) globals;
                    PythonLanguage language = null;
                    language = PythonLanguage.get(this);
                    state = state | 0b1 /* add-active newFrame(Object, PCode, PythonObject, Object, PythonLanguage) */;
                    this.state_0_ = state;
                    return PythonCextBuiltins.PyFrame_New.newFrame(ignore, codeCast, globalsCast, locals, language);
                }
            }
            // Example: globals passed as a non-PythonObject value, or code that is not a PCode,
            // fails the checks and is rejected here.
            throw new UnsupportedSpecializationException(this, null, ignore, code, globals, locals);
        }

        @NeverDefault
        public static PythonCextBuiltins.PyFrame_New create() {
            return new PyFrame_NewNodeGen();
        }

    }
}
