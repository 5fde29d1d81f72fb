/*
 * Supplies the inlinable, self-specializing implementations behind
 * BufferStorageNodes.UnpackValueNode and BufferStorageNodes.PackValueNode, which route each call
 * by its BufferFormat to a matching static method of those classes. Each Inlined instance holds
 * only field accessors; the bits that record which routes are active, the cached
 * PythonBufferAccessLibrary and the helper nodes all live in fields of the owner node passed as
 * the first argument, so state is per owner rather than per Inlined object. execute first tests
 * the active bits and each route's guards; on a miss it leaves compiled code, and
 * executeAndSpecialize creates any missing cache, sets the route's bit and performs the call. Both
 * node kinds share one dispatched buffer library per owner across their routes, while the UNICODE
 * routes and the unsigned 64-bit pack route keep extra helpers in small per-owner data nodes.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
import com.oracle.graal.python.util.BufferFormat;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Has no state of its own; it only nests UnpackValueNodeGen and PackValueNodeGen.
 */
@GeneratedBy(BufferStorageNodes.class)
public final class BufferStorageNodesFactory {

    /**
     * Holds the inline factory and Inlined implementation of UnpackValueNode, plus the static
     * pieces that the UNICODE route shares across all owners.
     */
    @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen {

        /**
         * Resolved once per class; every route asks it for a dispatched PythonBufferAccessLibrary
         * when the owner has none cached yet.
         */
        private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

        /**
         * Per-owner data node for the UNICODE route. It gives the FromCodePointNode and the state
         * bit of the shared inlined raise node a home; it is inserted as a child of the owner the
         * first time the UNICODE format is seen.
         */
        @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class UnpackUnicodeData extends Node implements DSLSupport.SpecializationDataNode {
        /**
         * Backs INLINED_UNPACK_UNICODE_RAISE_NODE_, which uses only bit 0 of it; it is written
         * through the StateField updater rather than directly, which is why it carries the
         * unsafe-access marker.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int unpackUnicode_state_0_;
        /**
         * Set in executeAndSpecialize before the data node is published, so any execute that finds
         * the cache also finds this child present.
         */
        @Node.Child TruffleString.FromCodePointNode fromCodePointNode_;

        UnpackUnicodeData() {
        super();
        }

        /**
         * Gives StateField.create access to the private state field from outside this nested
         * class.
         */
        private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
        }

        }

        /**
         * Accessor for unpackUnicode_state_0_ on any UnpackUnicodeData instance; the shared raise
         * node carves its single bit out of it.
         */
        private static final InlineSupport.StateField UNPACK_UNICODE_UNPACK_VALUE_NODE_UNPACK_UNICODE_STATE_0_UPDATER = InlineSupport.StateField.create(UnpackUnicodeData.lookup_(), "unpackUnicode_state_0_");

        /**
         * Entry point for owners that embed an UnpackValueNode: the target must supply one 16-bit
         * state field and two node reference fields, in that order, because the constructor reads
         * them by index 0, 1 and 2.
         */
        @NeverDefault
        public static BufferStorageNodes.UnpackValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
        }

        /**
         * Shared, unadoptable implementation whose fields are only accessors; every read and write
         * goes through the owner passed as arg0Value, so two owners using the same instance never
         * see each other's specializations.
         */
        @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class Inlined extends BufferStorageNodes.UnpackValueNode implements UnadoptableNode {

        /**
         * Bits 0 to 13 each flag one active format route, in the order execute tests them; bits 14
         * and 15 belong to the condition profile used by the unsigned 64-bit route.
         */
        private final InlineSupport.StateField state_0_;

        /**
         * One library instance per owner, shared by all fourteen routes; null means no route has
         * stored it yet for that owner.
         */
        private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib;
        /**
         * Written only after its FromCodePointNode is filled in; execute treats a null here as the
         * UNICODE route not being ready.
         */
        private final InlineSupport.ReferenceField<UnpackUnicodeData> unpackUnicode_cache;
        /**
         * Its whole state is the two top bits of the shared word, so it needs no field of its own
         * in the owner.
         */
        private final InlinedConditionProfile unpackUnsignedLong_needsPIntProfile_;

        /**
         * The assertion checks that the owner declares fields for an UnpackValueNode; the indices
         * must match the RequiredFields list on inline.
         */
        private Inlined(InlineSupport.InlineTarget target) {
        assert target.getTargetClass().isAssignableFrom(BufferStorageNodes.UnpackValueNode.class);
            this.state_0_ = target.getState(0, 16);
            this.bufferLib = target.getReference(1, PythonBufferAccessLibrary.class);
            this.unpackUnicode_cache = target.getReference(2, UnpackUnicodeData.class);
            // subUpdater(14, 2) hands the profile the two bits above the fourteen route flags, so
            // profile updates never touch a route bit and route updates never reset the profile.
            this.unpackUnsignedLong_needsPIntProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(14, 2)));
        }

        /**
         * Fast path. arg0Value is the owner holding the state, arg1Value picks the route by
         * identity comparison with a BufferFormat constant, and the other two arguments go
         * unchanged to the chosen static method. A route runs only if its bit is set, the shared
         * library is stored and the format matches; otherwise the next route is tried.
         */
        @Override
        public java.lang.Object execute(com.oracle.truffle.api.nodes.Node arg0Value, com.oracle.graal.python.util.BufferFormat arg1Value, java.lang.Object arg2Value, int arg3Value) {
            // Read once per call; every route test below uses this snapshot.
            int state_0 = state_0_.get(arg0Value);
            // The 14-bit mask skips all route tests when no route is active, e.g. on the first
            // call, where the word is 0 or holds only profile bits.
            if ((state_0 & 0b11111111111111) != 0) {
                // Each route rereads the library reference; if it is null the test fails and the
                // call falls through rather than passing null on.
                if ((state_0 & 0b1) != 0 /* is-active unpackUnsignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib.get(arg0Value);
                    if (bufferLib__ != null) {
                        if ((arg1Value == BufferFormat.UINT_8)) {
                            return BufferStorageNodes.UnpackValueNode.unpackUnsignedByte(arg1Value, arg2Value, arg3Value, bufferLib__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active unpackSignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__1 = this.bufferLib.get(arg0Value);
                    if (bufferLib__1 != null) {
                        if ((arg1Value == BufferFormat.INT_8)) {
                            return BufferStorageNodes.UnpackValueNode.unpackSignedByte(arg1Value, arg2Value, arg3Value, bufferLib__1);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active unpackSignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__2 = this.bufferLib.get(arg0Value);
                    if (bufferLib__2 != null) {
                        if ((arg1Value == BufferFormat.INT_16)) {
                            return BufferStorageNodes.UnpackValueNode.unpackSignedShort(arg1Value, arg2Value, arg3Value, bufferLib__2);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active unpackUnsignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__3 = this.bufferLib.get(arg0Value);
                    if (bufferLib__3 != null) {
                        if ((arg1Value == BufferFormat.UINT_16)) {
                            return BufferStorageNodes.UnpackValueNode.unpackUnsignedShort(arg1Value, arg2Value, arg3Value, bufferLib__3);
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active unpackSignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__4 = this.bufferLib.get(arg0Value);
                    if (bufferLib__4 != null) {
                        if ((arg1Value == BufferFormat.INT_32)) {
                            return BufferStorageNodes.UnpackValueNode.unpackSignedInt(arg1Value, arg2Value, arg3Value, bufferLib__4);
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active unpackUnsignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__5 = this.bufferLib.get(arg0Value);
                    if (bufferLib__5 != null) {
                        if ((arg1Value == BufferFormat.UINT_32)) {
                            return BufferStorageNodes.UnpackValueNode.unpackUnsignedInt(arg1Value, arg2Value, arg3Value, bufferLib__5);
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-active unpackSignedLong(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__6 = this.bufferLib.get(arg0Value);
                    if (bufferLib__6 != null) {
                        if ((arg1Value == BufferFormat.INT_64)) {
                            return BufferStorageNodes.UnpackValueNode.unpackSignedLong(arg1Value, arg2Value, arg3Value, bufferLib__6);
                        }
                    }
                }
                // Unlike the other numeric routes this one also receives the owner, the language
                // and the profile; because the profile's bits sit in the same state word, the
                // assertion validates that the owner matches the state field.
                if ((state_0 & 0b10000000) != 0 /* is-active unpackUnsignedLong(Node, BufferFormat, Object, int, PythonLanguage, PythonBufferAccessLibrary, InlinedConditionProfile) */) {
                    PythonBufferAccessLibrary bufferLib__7 = this.bufferLib.get(arg0Value);
                    if (bufferLib__7 != null) {
                        if ((arg1Value == BufferFormat.UINT_64)) {
                            PythonLanguage language__ = (PythonLanguage.get(arg0Value));
                            assert (InlineSupport.validate(arg0Value, state_0_));
                            return BufferStorageNodes.UnpackValueNode.unpackUnsignedLong(arg0Value, arg1Value, arg2Value, arg3Value, language__, bufferLib__7, unpackUnsignedLong_needsPIntProfile_);
                        }
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-active unpackFloat16(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__8 = this.bufferLib.get(arg0Value);
                    if (bufferLib__8 != null) {
                        if ((arg1Value == BufferFormat.HALF_FLOAT)) {
                            return BufferStorageNodes.UnpackValueNode.unpackFloat16(arg1Value, arg2Value, arg3Value, bufferLib__8);
                        }
                    }
                }
                if ((state_0 & 0b1000000000) != 0 /* is-active unpackFloat(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__9 = this.bufferLib.get(arg0Value);
                    if (bufferLib__9 != null) {
                        if ((arg1Value == BufferFormat.FLOAT)) {
                            return BufferStorageNodes.UnpackValueNode.unpackFloat(arg1Value, arg2Value, arg3Value, bufferLib__9);
                        }
                    }
                }
                if ((state_0 & 0b10000000000) != 0 /* is-active unpackDouble(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__10 = this.bufferLib.get(arg0Value);
                    if (bufferLib__10 != null) {
                        if ((arg1Value == BufferFormat.DOUBLE)) {
                            return BufferStorageNodes.UnpackValueNode.unpackDouble(arg1Value, arg2Value, arg3Value, bufferLib__10);
                        }
                    }
                }
                if ((state_0 & 0b100000000000) != 0 /* is-active unpackBoolean(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__11 = this.bufferLib.get(arg0Value);
                    if (bufferLib__11 != null) {
                        if ((arg1Value == BufferFormat.BOOLEAN)) {
                            return BufferStorageNodes.UnpackValueNode.unpackBoolean(arg1Value, arg2Value, arg3Value, bufferLib__11);
                        }
                    }
                }
                if ((state_0 & 0b1000000000000) != 0 /* is-active unpackChar(BufferFormat, Object, int, PythonLanguage, PythonBufferAccessLibrary) */) {
                    PythonBufferAccessLibrary bufferLib__12 = this.bufferLib.get(arg0Value);
                    if (bufferLib__12 != null) {
                        if ((arg1Value == BufferFormat.CHAR)) {
                            // The language is looked up from the owner on every call rather than
                            // cached.
                            PythonLanguage language__1 = (PythonLanguage.get(arg0Value));
                            return BufferStorageNodes.UnpackValueNode.unpackChar(arg1Value, arg2Value, arg3Value, language__1, bufferLib__12);
                        }
                    }
                }
                // Needs the data node as well as the library, since the shared raise node and the
                // FromCodePointNode both live inside it.
                if ((state_0 & 0b10000000000000) != 0 /* is-active unpackUnicode(UnpackUnicodeData, BufferFormat, Object, int, PythonBufferAccessLibrary, PRaiseNode, FromCodePointNode) */) {
                    UnpackUnicodeData s13_ = this.unpackUnicode_cache.get(arg0Value);
                    if (s13_ != null) {
                        PythonBufferAccessLibrary bufferLib__13 = this.bufferLib.get(arg0Value);
                        if (bufferLib__13 != null) {
                            if ((arg1Value == BufferFormat.UNICODE)) {
                                // s13_ is passed as the node argument so the shared raise node
                                // reads its state bit from this owner's data node, not from
                                // arg0Value.
                                return BufferStorageNodes.UnpackValueNode.unpackUnicode(s13_, arg1Value, arg2Value, arg3Value, bufferLib__13, INLINED_UNPACK_UNICODE_RAISE_NODE_, s13_.fromCodePointNode_);
                            }
                        }
                    }
                }
            }
            // A miss means a format not yet seen by this owner or a cache not yet published;
            // compiled code that relied on the current state is invalidated before the state
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Slow path. Picks the route whose format matches, creates the shared library if the owner
         * lacks one, sets the route's bit and runs it. Bits are only added, never cleared: an
         * owner that has seen UINT_8 and then DOUBLE holds 0b1 | 0b10000000000 = 0b10000000001 and
         * keeps both routes on the fast path.
         */
        private java.lang.Object executeAndSpecialize(com.oracle.truffle.api.nodes.Node arg0Value, com.oracle.graal.python.util.BufferFormat arg1Value, java.lang.Object arg2Value, int arg3Value) {
            int state_0 = state_0_.get(arg0Value);
            // Tests run in the same order as the fast path; the nested else blocks only scope the
            // language locals used by the UINT_64 and CHAR routes.
            if ((arg1Value == BufferFormat.UINT_8)) {
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib.get(arg0Value);
                if (bufferLib_ == null) {
                    // The library is inserted as a child of the owner with a dispatch limit of 3,
                    // then stored in the owner's reference field so later routes reuse it instead
                    // of creating their own.
                    bufferLib_ = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    // Null is the unset marker for the shared reference, so a null library could
                    // never be cached; this check turns that case into an immediate error.
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Orders the stores made while creating and adopting the library before the
                    // store that publishes it, so a fast path that sees the reference does not see
                    // a half-built child.
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_);
                }
                // The bit is set before the call, so it stays set even if the static method
                // throws, and the next call with this format takes the fast path.
                state_0 = state_0 | 0b1 /* add-active unpackUnsignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackUnsignedByte(arg1Value, arg2Value, arg3Value, bufferLib_);
            } else if ((arg1Value == BufferFormat.INT_8)) {
                PythonBufferAccessLibrary bufferLib_1 = this.bufferLib.get(arg0Value);
                if (bufferLib_1 == null) {
                    bufferLib_1 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_1);
                }
                state_0 = state_0 | 0b10 /* add-active unpackSignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackSignedByte(arg1Value, arg2Value, arg3Value, bufferLib_1);
            } else if ((arg1Value == BufferFormat.INT_16)) {
                PythonBufferAccessLibrary bufferLib_2 = this.bufferLib.get(arg0Value);
                if (bufferLib_2 == null) {
                    bufferLib_2 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_2);
                }
                state_0 = state_0 | 0b100 /* add-active unpackSignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackSignedShort(arg1Value, arg2Value, arg3Value, bufferLib_2);
            } else if ((arg1Value == BufferFormat.UINT_16)) {
                PythonBufferAccessLibrary bufferLib_3 = this.bufferLib.get(arg0Value);
                if (bufferLib_3 == null) {
                    bufferLib_3 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_3);
                }
                state_0 = state_0 | 0b1000 /* add-active unpackUnsignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackUnsignedShort(arg1Value, arg2Value, arg3Value, bufferLib_3);
            } else if ((arg1Value == BufferFormat.INT_32)) {
                PythonBufferAccessLibrary bufferLib_4 = this.bufferLib.get(arg0Value);
                if (bufferLib_4 == null) {
                    bufferLib_4 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_4);
                }
                state_0 = state_0 | 0b10000 /* add-active unpackSignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackSignedInt(arg1Value, arg2Value, arg3Value, bufferLib_4);
            } else if ((arg1Value == BufferFormat.UINT_32)) {
                PythonBufferAccessLibrary bufferLib_5 = this.bufferLib.get(arg0Value);
                if (bufferLib_5 == null) {
                    bufferLib_5 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_5);
                }
                state_0 = state_0 | 0b100000 /* add-active unpackUnsignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackUnsignedInt(arg1Value, arg2Value, arg3Value, bufferLib_5);
            } else if ((arg1Value == BufferFormat.INT_64)) {
                PythonBufferAccessLibrary bufferLib_6 = this.bufferLib.get(arg0Value);
                if (bufferLib_6 == null) {
                    bufferLib_6 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_6 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_6);
                }
                state_0 = state_0 | 0b1000000 /* add-active unpackSignedLong(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                state_0_.set(arg0Value, state_0);
                return BufferStorageNodes.UnpackValueNode.unpackSignedLong(arg1Value, arg2Value, arg3Value, bufferLib_6);
            } else {
                // Filled only when the format is UINT_64; on every other branch it stays null and
                // is not used.
                PythonLanguage language__ = null;
                if ((arg1Value == BufferFormat.UINT_64)) {
                    language__ = (PythonLanguage.get(arg0Value));
                    PythonBufferAccessLibrary bufferLib_7 = this.bufferLib.get(arg0Value);
                    if (bufferLib_7 == null) {
                        bufferLib_7 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_7 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_7);
                    }
                    // Bit 7 marks this route; since the new word is built from the snapshot, the
                    // profile's bits 14-15 are kept as they were.
                    state_0 = state_0 | 0b10000000 /* add-active unpackUnsignedLong(Node, BufferFormat, Object, int, PythonLanguage, PythonBufferAccessLibrary, InlinedConditionProfile) */;
                    state_0_.set(arg0Value, state_0);
                    assert (InlineSupport.validate(arg0Value, state_0_));
                    return BufferStorageNodes.UnpackValueNode.unpackUnsignedLong(arg0Value, arg1Value, arg2Value, arg3Value, language__, bufferLib_7, unpackUnsignedLong_needsPIntProfile_);
                } else if ((arg1Value == BufferFormat.HALF_FLOAT)) {
                    PythonBufferAccessLibrary bufferLib_8 = this.bufferLib.get(arg0Value);
                    if (bufferLib_8 == null) {
                        bufferLib_8 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_8 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_8);
                    }
                    state_0 = state_0 | 0b100000000 /* add-active unpackFloat16(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    state_0_.set(arg0Value, state_0);
                    return BufferStorageNodes.UnpackValueNode.unpackFloat16(arg1Value, arg2Value, arg3Value, bufferLib_8);
                } else if ((arg1Value == BufferFormat.FLOAT)) {
                    PythonBufferAccessLibrary bufferLib_9 = this.bufferLib.get(arg0Value);
                    if (bufferLib_9 == null) {
                        bufferLib_9 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_9 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_9);
                    }
                    state_0 = state_0 | 0b1000000000 /* add-active unpackFloat(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    state_0_.set(arg0Value, state_0);
                    return BufferStorageNodes.UnpackValueNode.unpackFloat(arg1Value, arg2Value, arg3Value, bufferLib_9);
                } else if ((arg1Value == BufferFormat.DOUBLE)) {
                    PythonBufferAccessLibrary bufferLib_10 = this.bufferLib.get(arg0Value);
                    if (bufferLib_10 == null) {
                        bufferLib_10 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_10 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_10);
                    }
                    state_0 = state_0 | 0b10000000000 /* add-active unpackDouble(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    state_0_.set(arg0Value, state_0);
                    return BufferStorageNodes.UnpackValueNode.unpackDouble(arg1Value, arg2Value, arg3Value, bufferLib_10);
                } else if ((arg1Value == BufferFormat.BOOLEAN)) {
                    PythonBufferAccessLibrary bufferLib_11 = this.bufferLib.get(arg0Value);
                    if (bufferLib_11 == null) {
                        bufferLib_11 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_11 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_11);
                    }
                    state_0 = state_0 | 0b100000000000 /* add-active unpackBoolean(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    state_0_.set(arg0Value, state_0);
                    return BufferStorageNodes.UnpackValueNode.unpackBoolean(arg1Value, arg2Value, arg3Value, bufferLib_11);
                } else {
                    PythonLanguage language__1 = null;
                    if ((arg1Value == BufferFormat.CHAR)) {
                        language__1 = (PythonLanguage.get(arg0Value));
                        PythonBufferAccessLibrary bufferLib_12 = this.bufferLib.get(arg0Value);
                        if (bufferLib_12 == null) {
                            bufferLib_12 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            if (bufferLib_12 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.bufferLib.set(arg0Value, bufferLib_12);
                        }
                        state_0 = state_0 | 0b1000000000000 /* add-active unpackChar(BufferFormat, Object, int, PythonLanguage, PythonBufferAccessLibrary) */;
                        state_0_.set(arg0Value, state_0);
                        return BufferStorageNodes.UnpackValueNode.unpackChar(arg1Value, arg2Value, arg3Value, language__1, bufferLib_12);
                    } else if ((arg1Value == BufferFormat.UNICODE)) {
                        // The data node is inserted first so that, if the shared library is still
                        // missing, the data node adopts it; either way it is stored in the owner's
                        // bufferLib field for all routes.
                        UnpackUnicodeData s13_ = arg0Value.insert(new UnpackUnicodeData());
                        PythonBufferAccessLibrary bufferLib_13 = this.bufferLib.get(arg0Value);
                        if (bufferLib_13 == null) {
                            bufferLib_13 = s13_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            if (bufferLib_13 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            this.bufferLib.set(arg0Value, bufferLib_13);
                        }
                        // Created anew for each data node; requireNonNull enforces that the cache
                        // never holds the null that execute treats as unset.
                        TruffleString.FromCodePointNode fromCodePointNode__ = s13_.insert((TruffleString.FromCodePointNode.create()));
                        Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s13_.fromCodePointNode_ = fromCodePointNode__;
                        // The data node's fields are all written before this fence, and the cache
                        // reference is written after it.
                        VarHandle.storeStoreFence();
                        unpackUnicode_cache.set(arg0Value, s13_);
                        // The route bit is set only after the cache field has been written.
                        state_0 = state_0 | 0b10000000000000 /* add-active unpackUnicode(UnpackUnicodeData, BufferFormat, Object, int, PythonBufferAccessLibrary, PRaiseNode, FromCodePointNode) */;
                        state_0_.set(arg0Value, state_0);
                        return BufferStorageNodes.UnpackValueNode.unpackUnicode(s13_, arg1Value, arg2Value, arg3Value, bufferLib_13, INLINED_UNPACK_UNICODE_RAISE_NODE_, fromCodePointNode__);
                    }
                }
            }
            // Reached when the format equals none of the fourteen constants tested, including a
            // null format; the exception carries the arguments of the failed call.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }
        }

        /**
         * One raise node serves all owners: it is built on bit 0 of UnpackUnicodeData's state
         * field, so each owner's data node holds that owner's bit. It is initialized after the
         * updater it depends on, which is declared earlier in the class.
         */
        private static final PRaiseNode INLINED_UNPACK_UNICODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, UnpackValueNodeGen.UNPACK_UNICODE_UNPACK_VALUE_NODE_UNPACK_UNICODE_STATE_0_UPDATER.subUpdater(0, 1)));
    }

    /**
     * Same scheme as UnpackValueNodeGen for the write direction: seventeen routes, some of which
     * replace narrower Integer-only ones, and two per-owner data nodes for UINT_64 and UNICODE.
     */
    @GeneratedBy(BufferStorageNodes.PackValueNode.class)
    public static final class PackValueNodeGen {

        /**
         * Source of the dispatched library shared by all library-backed pack routes of an owner.
         */
        private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

        /**
         * Per-owner data node for the UNICODE route, the packDouble overload that takes this
         * class. It holds the state bits and three reference fields of the shared inlined
         * CastToTruffleStringCheckedNode and raise node, plus two string helper nodes.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackDouble1Data extends Node implements DSLSupport.SpecializationDataNode {
        /**
         * Bits 0-10 belong to the inlined cast node and bit 11 to the inlined raise node.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int packDouble1_state_0_;
        /**
         * Reference fields handed to INLINED_PACK_DOUBLE1_CAST_; only that node reads and writes
         * them, through InlineSupport accessors.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field3_;
        /**
         * Both string helpers are created and set before the data node is published.
         */
        @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

        PackDouble1Data() {
        super();
        }

        /**
         * Needed by the StateField and ReferenceField creations that target this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
        }

        }

        /**
         * Accessor for packDouble1_state_0_; subUpdater splits it into the cast node's 11 bits and
         * the raise node's single bit.
         */
        private static final InlineSupport.StateField PACK_DOUBLE1_PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER = InlineSupport.StateField.create(PackDouble1Data.lookup_(), "packDouble1_state_0_");

        /**
         * Per-owner data node for the UINT_64 pack route, holding the state and the one reference
         * field of the shared inlined index and unsigned-cast nodes.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackUnsignedLongData extends Node implements DSLSupport.SpecializationDataNode {
        /**
         * Bits 0-3 serve the inlined PyNumberIndexNode and bits 4-10 the inlined
         * CastToJavaUnsignedLongNode.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int packUnsignedLong_state_0_;
        /**
         * The single reference field the inlined index node requires.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field1_;

        PackUnsignedLongData() {
        super();
        }

        private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
        }

        }

        /**
         * Accessor whose bits the two UINT_64 helper nodes split between them.
         */
        private static final InlineSupport.StateField PACK_UNSIGNED_LONG_PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(PackUnsignedLongData.lookup_(), "packUnsignedLong_state_0_");

        /**
         * Owners must supply a 27-bit and a 17-bit state field and nine node references, in the
         * order the constructor reads them by index 0 to 10.
         */
        @NeverDefault
        public static BufferStorageNodes.PackValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
        }

        /**
         * Shared unadoptable implementation that, like UnpackValueNode's, keeps no per-owner data
         * and routes all state through arg0Value. Five helper nodes are inlined straight into the
         * owner's two state words rather than into data nodes.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        private static final class Inlined extends BufferStorageNodes.PackValueNode implements UnadoptableNode {

        /**
         * Bits 0-16 flag the seventeen routes, bit 17 belongs to the raise node, bits 18-22 to the
         * as-size node and bits 23-26 to the index node.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Bits 0-9 belong to the long cast node and bits 10-16 to the as-double node; the two
         * words together need 44 bits, more than one int holds.
         */
        private final InlineSupport.StateField state_1_;

        /**
         * Shared by every route except the non-bytes CHAR route, which uses no library.
         */
        private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib;
        /**
         * Reference fields owned by the inlined helper nodes built in the constructor; the
         * as-double node needs two, the others one each.
         */
        private final InlineSupport.ReferenceField<Node> asSizeNode_field1_;
        private final InlineSupport.ReferenceField<Node> indexNode_field1_;
        private final InlineSupport.ReferenceField<Node> castToLong_field1_;
        private final InlineSupport.ReferenceField<Node> asDoubleNode_field1_;
        private final InlineSupport.ReferenceField<Node> asDoubleNode_field2_;
        /**
         * Non-null only once the UINT_64 data node is fully built.
         */
        private final InlineSupport.ReferenceField<PackUnsignedLongData> packUnsignedLong_cache;
        /**
         * Created per owner on the first BOOLEAN pack; it is not inlined, so it is a plain child
         * of the owner.
         */
        private final InlineSupport.ReferenceField<PyObjectIsTrueNode> packBoolean_isTrue_;
        private final InlineSupport.ReferenceField<PackDouble1Data> packDouble1_cache;
        /**
         * The five inlined helpers are shared by several routes: asSizeNode by the generic byte,
         * short and signed int routes, indexNode and castToLong by the unsigned int and signed
         * long routes, asDoubleNode by the three float routes, and raiseNode by the byte, short,
         * unsigned int and PBytes CHAR routes.
         */
        private final PRaiseNode raiseNode;
        private final PyNumberAsSizeNode asSizeNode;
        private final PyNumberIndexNode indexNode;
        private final CastToJavaLongExactNode castToLong;
        private final PyFloatAsDoubleNode asDoubleNode;

        /**
         * The assertion and the index order mirror the RequiredFields list on inline.
         */
        private Inlined(InlineSupport.InlineTarget target) {
        assert target.getTargetClass().isAssignableFrom(BufferStorageNodes.PackValueNode.class);
            this.state_0_ = target.getState(0, 27);
            this.state_1_ = target.getState(1, 17);
            this.bufferLib = target.getReference(2, PythonBufferAccessLibrary.class);
            this.asSizeNode_field1_ = target.getReference(3, Node.class);
            this.indexNode_field1_ = target.getReference(4, Node.class);
            this.castToLong_field1_ = target.getReference(5, Node.class);
            this.asDoubleNode_field1_ = target.getReference(6, Node.class);
            this.asDoubleNode_field2_ = target.getReference(7, Node.class);
            this.packUnsignedLong_cache = target.getReference(8, PackUnsignedLongData.class);
            this.packBoolean_isTrue_ = target.getReference(9, PyObjectIsTrueNode.class);
            this.packDouble1_cache = target.getReference(10, PackDouble1Data.class);
            // Each subUpdater takes a disjoint bit range of the two state words, so helpers and
            // route flags never overwrite each other; e.g. asSizeNode gets bits 18 to 22, right
            // after the raise node's bit 17.
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(17, 1)));
            this.asSizeNode = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(18, 5), asSizeNode_field1_));
            this.indexNode = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, state_0_.subUpdater(23, 4), indexNode_field1_));
            // castToLong starts at bit 0 of the second word; asDoubleNode then takes bits 10-16,
            // ending at exactly the 17 bits requested.
            this.castToLong = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, state_1_.subUpdater(0, 10), castToLong_field1_));
            this.asDoubleNode = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, state_1_.subUpdater(10, 7), asDoubleNode_field1_, asDoubleNode_field2_));
        }

        /**
         * Fast path. arg2Value is the value handed to the chosen pack method and also decides the
         * Integer-only routes; arg3Value and arg4Value are passed along unchanged. It returns
         * after the first route whose bit, cached nodes and guards all match.
         */
        @Override
        public void execute(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node arg0Value, com.oracle.graal.python.util.BufferFormat arg1Value, java.lang.Object arg2Value, java.lang.Object arg3Value, int arg4Value) {
            int state_0 = state_0_.get(arg0Value);
            // The 17-bit mask covers only route flags; helper bits 17-26 alone do not enter the
            // tests.
            if ((state_0 & 0b11111111111111111) != 0) {
                // Integer-only UINT_8 route: it requires a boxed Integer, so a call with any other
                // value type falls to the slow path even while this bit is set.
                if ((state_0 & 0b1) != 0 /* is-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode) */) {
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) ((Integer) arg2Value);
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib.get(arg0Value);
                        if (bufferLib__ != null) {
                            if ((arg1Value == BufferFormat.UINT_8)) {
                                packUnsignedByteInt(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, bufferLib__, raiseNode);
                                return;
                            }
                        }
                    }
                }
                // Group test for bits 1-4, the four generic byte and short routes, so an owner
                // using none of them skips all four checks at once.
                if ((state_0 & 0b11110) != 0) {
                    if ((state_0 & 0b10) != 0 /* is-active packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */) {
                        PythonBufferAccessLibrary bufferLib__1 = this.bufferLib.get(arg0Value);
                        if (bufferLib__1 != null) {
                            if ((arg1Value == BufferFormat.UINT_8)) {
                                packUnsignedByteGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__1, asSizeNode, raiseNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */) {
                        PythonBufferAccessLibrary bufferLib__2 = this.bufferLib.get(arg0Value);
                        if (bufferLib__2 != null) {
                            if ((arg1Value == BufferFormat.INT_8)) {
                                packSignedByteGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__2, asSizeNode, raiseNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */) {
                        PythonBufferAccessLibrary bufferLib__3 = this.bufferLib.get(arg0Value);
                        if (bufferLib__3 != null) {
                            if ((arg1Value == BufferFormat.INT_16)) {
                                packSignedShortGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__3, asSizeNode, raiseNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */) {
                        PythonBufferAccessLibrary bufferLib__4 = this.bufferLib.get(arg0Value);
                        if (bufferLib__4 != null) {
                            if ((arg1Value == BufferFormat.UINT_16)) {
                                packUnsignedShortGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__4, asSizeNode, raiseNode);
                                return;
                            }
                        }
                    }
                }
                // Integer-only INT_32 route; it takes neither the owner nor a raise node.
                if ((state_0 & 0b100000) != 0 /* is-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */) {
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_1 = (int) ((Integer) arg2Value);
                        PythonBufferAccessLibrary bufferLib__5 = this.bufferLib.get(arg0Value);
                        if (bufferLib__5 != null) {
                            if ((arg1Value == BufferFormat.INT_32)) {
                                packSignedIntInt(arg1Value, arg2Value_1, arg3Value, arg4Value, bufferLib__5);
                                return;
                            }
                        }
                    }
                }
                // Group test for bits 6-13, the generic int, long, float and boolean routes.
                if ((state_0 & 0b11111111000000) != 0) {
                    if ((state_0 & 0b1000000) != 0 /* is-active packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) */) {
                        PythonBufferAccessLibrary bufferLib__6 = this.bufferLib.get(arg0Value);
                        if (bufferLib__6 != null) {
                            if ((arg1Value == BufferFormat.INT_32)) {
                                packSignedIntGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__6, asSizeNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode) */) {
                        PythonBufferAccessLibrary bufferLib__7 = this.bufferLib.get(arg0Value);
                        if (bufferLib__7 != null) {
                            if ((arg1Value == BufferFormat.UINT_32)) {
                                packUnsignedIntGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__7, indexNode, castToLong, raiseNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 /* is-active packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                        PythonBufferAccessLibrary bufferLib__8 = this.bufferLib.get(arg0Value);
                        if (bufferLib__8 != null) {
                            if ((arg1Value == BufferFormat.INT_64)) {
                                packSignedLong(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__8, indexNode, castToLong);
                                return;
                            }
                        }
                    }
                    // Needs the UINT_64 data node as well as the library; the helpers passed are
                    // the shared static ones whose state lives inside that data node.
                    if ((state_0 & 0b1000000000) != 0 /* is-active packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) */) {
                        PackUnsignedLongData s9_ = this.packUnsignedLong_cache.get(arg0Value);
                        if (s9_ != null) {
                            PythonBufferAccessLibrary bufferLib__9 = this.bufferLib.get(arg0Value);
                            if (bufferLib__9 != null) {
                                if ((arg1Value == BufferFormat.UINT_64)) {
                                    packUnsignedLong(frameValue, s9_, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__9, INLINED_PACK_UNSIGNED_LONG_INDEX_NODE_, INLINED_PACK_UNSIGNED_LONG_CAST_TO_UNSIGNED_LONG_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 /* is-active packFloat16(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */) {
                        PythonBufferAccessLibrary bufferLib__10 = this.bufferLib.get(arg0Value);
                        if (bufferLib__10 != null) {
                            if ((arg1Value == BufferFormat.HALF_FLOAT)) {
                                packFloat16(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__10, asDoubleNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100000000000) != 0 /* is-active packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */) {
                        PythonBufferAccessLibrary bufferLib__11 = this.bufferLib.get(arg0Value);
                        if (bufferLib__11 != null) {
                            if ((arg1Value == BufferFormat.FLOAT)) {
                                packFloat(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__11, asDoubleNode);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b1000000000000) != 0 /* is-active packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */) {
                        PythonBufferAccessLibrary bufferLib__12 = this.bufferLib.get(arg0Value);
                        if (bufferLib__12 != null) {
                            if ((arg1Value == BufferFormat.DOUBLE)) {
                                packDouble(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__12, asDoubleNode);
                                return;
                            }
                        }
                    }
                    // BOOLEAN is the only route whose extra helper is a plain cached child, so
                    // that child is null-checked here just like the library.
                    if ((state_0 & 0b10000000000000) != 0 /* is-active packBoolean(VirtualFrame, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode) */) {
                        PythonBufferAccessLibrary bufferLib__13 = this.bufferLib.get(arg0Value);
                        if (bufferLib__13 != null) {
                            PyObjectIsTrueNode isTrue__ = this.packBoolean_isTrue_.get(arg0Value);
                            if (isTrue__ != null) {
                                if ((arg1Value == BufferFormat.BOOLEAN)) {
                                    packBoolean(frameValue, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__13, isTrue__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // CHAR with a PBytes value; the second CHAR route handles every non-PBytes value.
                if ((state_0 & 0b100000000000000) != 0 /* is-active packChar(Node, BufferFormat, PBytes, Object, int, PythonBufferAccessLibrary, PRaiseNode) */) {
                    if ((arg2Value instanceof PBytes)) {
                        PBytes arg2Value_2 = (PBytes) arg2Value;
                        PythonBufferAccessLibrary bufferLib__14 = this.bufferLib.get(arg0Value);
                        if (bufferLib__14 != null) {
                            if ((arg1Value == BufferFormat.CHAR)) {
                                packChar(arg0Value, arg1Value, arg2Value_2, arg3Value, arg4Value, bufferLib__14, raiseNode);
                                return;
                            }
                        }
                    }
                }
                // Group test for bits 15 and 16.
                if ((state_0 & 0b11000000000000000) != 0) {
                    if ((state_0 & 0b1000000000000000) != 0 /* is-active packChar(Node, BufferFormat, Object, Object, int) */) {
                        // This CHAR route reads no cached library, so it runs even for an owner
                        // whose bufferLib has never been set.
                        if ((arg1Value == BufferFormat.CHAR) && (!(PGuards.isPBytes(arg2Value)))) {
                            packChar(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                            return;
                        }
                    }
                    // UNICODE route, the packDouble overload that takes the data node.
                    if ((state_0 & 0b10000000000000000) != 0 /* is-active packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */) {
                        PackDouble1Data s16_ = this.packDouble1_cache.get(arg0Value);
                        if (s16_ != null) {
                            PythonBufferAccessLibrary bufferLib__15 = this.bufferLib.get(arg0Value);
                            if (bufferLib__15 != null) {
                                if ((arg1Value == BufferFormat.UNICODE)) {
                                    // s16_ is passed as the node so the shared cast and raise
                                    // nodes find their state and references inside this owner's
                                    // data node.
                                    packDouble(s16_, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib__15, INLINED_PACK_DOUBLE1_CAST_, s16_.codePointLengthNode_, s16_.codePointAtIndexNode_, INLINED_PACK_DOUBLE1_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // On a miss, e.g. the Integer-only UINT_8 route active but a non-Integer value
            // arriving, compiled code is invalidated before the slow path changes the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            return;
        }

        /**
         * Slow path. Integer-only routes are tried before their generic counterparts, but only
         * while no generic counterpart is active; activating a generic one clears the Integer-only
         * bit, so afterwards every value for that format goes through the generic route.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node arg0Value, com.oracle.graal.python.util.BufferFormat arg1Value, java.lang.Object arg2Value, java.lang.Object arg3Value, int arg4Value) {
            int state_0 = state_0_.get(arg0Value);
            // 0b110 covers both generic byte routes (bits 1 and 2); once either is active this
            // narrower route is never re-activated. A non-Integer value, or an Integer with
            // another format, skips this block.
            if ((((state_0 & 0b110) == 0 /* packUnsignedByteInt not yet replaced by a generic byte specialization */) && (arg2Value instanceof Integer))) {
                int arg2Value_ = (int) ((Integer) arg2Value);
                if ((arg1Value == BufferFormat.UINT_8)) {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib.get(arg0Value);
                    if (bufferLib_ == null) {
                        bufferLib_ = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_);
                    }
                    state_0 = state_0 | 0b1 /* add-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    packUnsignedByteInt(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, bufferLib_, raiseNode);
                    return;
                }
            }
            // Reached for UINT_8 with a non-Integer value, or with any value once a generic byte
            // route exists.
            if ((arg1Value == BufferFormat.UINT_8)) {
                PythonBufferAccessLibrary bufferLib_1 = this.bufferLib.get(arg0Value);
                if (bufferLib_1 == null) {
                    bufferLib_1 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_1);
                }
                // Trace: state 0b1 after an earlier Integer call becomes (0b1 & 0xfffffffe) | 0b10
                // = 0b10, so bit 0 is gone and the fast path sends Integer values here too.
                state_0 = (state_0 & 0xfffffffe /* remove-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode) */) | 0b10 /* add-active packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packUnsignedByteGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_1, asSizeNode, raiseNode);
                return;
            } else if ((arg1Value == BufferFormat.INT_8)) {
                PythonBufferAccessLibrary bufferLib_2 = this.bufferLib.get(arg0Value);
                if (bufferLib_2 == null) {
                    bufferLib_2 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_2);
                }
                // Activating the INT_8 route also clears bit 0, so it retires the Integer-only
                // UINT_8 route as well.
                state_0 = (state_0 & 0xfffffffe /* remove-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode) */) | 0b100 /* add-active packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packSignedByteGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_2, asSizeNode, raiseNode);
                return;
            } else if ((arg1Value == BufferFormat.INT_16)) {
                PythonBufferAccessLibrary bufferLib_3 = this.bufferLib.get(arg0Value);
                if (bufferLib_3 == null) {
                    bufferLib_3 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_3);
                }
                // The short routes have no Integer-only variant, so they only add their bit.
                state_0 = state_0 | 0b1000 /* add-active packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packSignedShortGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_3, asSizeNode, raiseNode);
                return;
            } else if ((arg1Value == BufferFormat.UINT_16)) {
                PythonBufferAccessLibrary bufferLib_4 = this.bufferLib.get(arg0Value);
                if (bufferLib_4 == null) {
                    bufferLib_4 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_4);
                }
                state_0 = state_0 | 0b10000 /* add-active packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packUnsignedShortGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_4, asSizeNode, raiseNode);
                return;
            }
            // 0b11000000 covers the generic INT_32 and UINT_32 routes (bits 6 and 7); while
            // neither is active, an Integer value with INT_32 takes the narrower route.
            if ((((state_0 & 0b11000000) == 0 /* packSignedIntInt not yet replaced by a generic int specialization */) && (arg2Value instanceof Integer))) {
                int arg2Value_1 = (int) ((Integer) arg2Value);
                if ((arg1Value == BufferFormat.INT_32)) {
                    PythonBufferAccessLibrary bufferLib_5 = this.bufferLib.get(arg0Value);
                    if (bufferLib_5 == null) {
                        bufferLib_5 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_5 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_5);
                    }
                    state_0 = state_0 | 0b100000 /* add-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */;
                    state_0_.set(arg0Value, state_0);
                    packSignedIntInt(arg1Value, arg2Value_1, arg3Value, arg4Value, bufferLib_5);
                    return;
                }
            }
            // INT_32 with a non-Integer value, or with any value once bit 6 or 7 is set.
            if ((arg1Value == BufferFormat.INT_32)) {
                PythonBufferAccessLibrary bufferLib_6 = this.bufferLib.get(arg0Value);
                if (bufferLib_6 == null) {
                    bufferLib_6 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_6 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_6);
                }
                // Trace: state 0b100000 from an earlier Integer call becomes (0b100000 &
                // 0xffffffdf) | 0b1000000 = 0b1000000, retiring the Integer-only route.
                state_0 = (state_0 & 0xffffffdf /* remove-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */) | 0b1000000 /* add-active packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) */;
                state_0_.set(arg0Value, state_0);
                packSignedIntGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_6, asSizeNode);
                return;
            } else if ((arg1Value == BufferFormat.UINT_32)) {
                PythonBufferAccessLibrary bufferLib_7 = this.bufferLib.get(arg0Value);
                if (bufferLib_7 == null) {
                    bufferLib_7 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_7 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_7);
                }
                // Activating UINT_32 clears bit 5 too, so a later Integer INT_32 value misses on
                // the fast path, skips the Integer-only block because bit 7 is set, and activates
                // the generic INT_32 route.
                state_0 = (state_0 & 0xffffffdf /* remove-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */) | 0b10000000 /* add-active packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packUnsignedIntGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_7, indexNode, castToLong, raiseNode);
                return;
            } else if ((arg1Value == BufferFormat.INT_64)) {
                PythonBufferAccessLibrary bufferLib_8 = this.bufferLib.get(arg0Value);
                if (bufferLib_8 == null) {
                    bufferLib_8 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_8 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_8);
                }
                state_0 = state_0 | 0b100000000 /* add-active packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) */;
                state_0_.set(arg0Value, state_0);
                packSignedLong(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_8, indexNode, castToLong);
                return;
            } else if ((arg1Value == BufferFormat.UINT_64)) {
                // A new data node is inserted for the owner; if the owner still has no library,
                // the data node adopts it.
                PackUnsignedLongData s9_ = arg0Value.insert(new PackUnsignedLongData());
                PythonBufferAccessLibrary bufferLib_9 = this.bufferLib.get(arg0Value);
                if (bufferLib_9 == null) {
                    bufferLib_9 = s9_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_9 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    this.bufferLib.set(arg0Value, bufferLib_9);
                }
                // Fence before publishing the data node, so a fast path that finds the cache sees
                // it adopted and its fields written.
                VarHandle.storeStoreFence();
                packUnsignedLong_cache.set(arg0Value, s9_);
                state_0 = state_0 | 0b1000000000 /* add-active packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) */;
                state_0_.set(arg0Value, state_0);
                packUnsignedLong(frameValue, s9_, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_9, INLINED_PACK_UNSIGNED_LONG_INDEX_NODE_, INLINED_PACK_UNSIGNED_LONG_CAST_TO_UNSIGNED_LONG_);
                return;
            } else if ((arg1Value == BufferFormat.HALF_FLOAT)) {
                PythonBufferAccessLibrary bufferLib_10 = this.bufferLib.get(arg0Value);
                if (bufferLib_10 == null) {
                    bufferLib_10 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_10);
                }
                state_0 = state_0 | 0b10000000000 /* add-active packFloat16(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */;
                state_0_.set(arg0Value, state_0);
                packFloat16(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_10, asDoubleNode);
                return;
            } else if ((arg1Value == BufferFormat.FLOAT)) {
                PythonBufferAccessLibrary bufferLib_11 = this.bufferLib.get(arg0Value);
                if (bufferLib_11 == null) {
                    bufferLib_11 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_11 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_11);
                }
                state_0 = state_0 | 0b100000000000 /* add-active packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */;
                state_0_.set(arg0Value, state_0);
                packFloat(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_11, asDoubleNode);
                return;
            } else if ((arg1Value == BufferFormat.DOUBLE)) {
                PythonBufferAccessLibrary bufferLib_12 = this.bufferLib.get(arg0Value);
                if (bufferLib_12 == null) {
                    bufferLib_12 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_12 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_12);
                }
                state_0 = state_0 | 0b1000000000000 /* add-active packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */;
                state_0_.set(arg0Value, state_0);
                packDouble(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_12, asDoubleNode);
                return;
            } else if ((arg1Value == BufferFormat.BOOLEAN)) {
                PythonBufferAccessLibrary bufferLib_13 = this.bufferLib.get(arg0Value);
                if (bufferLib_13 == null) {
                    bufferLib_13 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_13 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib.set(arg0Value, bufferLib_13);
                }
                // Inserted as the owner's child and checked for null, since a null in
                // packBoolean_isTrue_ means the node was never created.
                PyObjectIsTrueNode isTrue__ = arg0Value.insert((PyObjectIsTrueNode.create()));
                Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's creation before its publication in the reference field.
                VarHandle.storeStoreFence();
                packBoolean_isTrue_.set(arg0Value, isTrue__);
                state_0 = state_0 | 0b10000000000000 /* add-active packBoolean(VirtualFrame, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode) */;
                state_0_.set(arg0Value, state_0);
                packBoolean(frameValue, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_13, isTrue__);
                return;
            }
            // A PBytes value with CHAR takes the library-backed route; a PBytes value with any
            // other format falls through to the tests below.
            if ((arg2Value instanceof PBytes)) {
                PBytes arg2Value_2 = (PBytes) arg2Value;
                if ((arg1Value == BufferFormat.CHAR)) {
                    PythonBufferAccessLibrary bufferLib_14 = this.bufferLib.get(arg0Value);
                    if (bufferLib_14 == null) {
                        bufferLib_14 = arg0Value.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        if (bufferLib_14 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(arg0Value, bufferLib_14);
                    }
                    state_0 = state_0 | 0b100000000000000 /* add-active packChar(Node, BufferFormat, PBytes, Object, int, PythonBufferAccessLibrary, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    packChar(arg0Value, arg1Value, arg2Value_2, arg3Value, arg4Value, bufferLib_14, raiseNode);
                    return;
                }
            }
            // The negated PBytes guard keeps this route disjoint from the PBytes one, so both CHAR
            // bits can be active at once without overlap; nothing is cached for it.
            if ((arg1Value == BufferFormat.CHAR) && (!(PGuards.isPBytes(arg2Value)))) {
                state_0 = state_0 | 0b1000000000000000 /* add-active packChar(Node, BufferFormat, Object, Object, int) */;
                state_0_.set(arg0Value, state_0);
                packChar(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                return;
            } else if ((arg1Value == BufferFormat.UNICODE)) {
                // Builds the data node with its two string helpers; the cast and raise helpers
                // need no creation because they are the shared static nodes whose state starts at
                // zero in the new data node.
                PackDouble1Data s16_ = arg0Value.insert(new PackDouble1Data());
                PythonBufferAccessLibrary bufferLib_15 = this.bufferLib.get(arg0Value);
                if (bufferLib_15 == null) {
                    bufferLib_15 = s16_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    if (bufferLib_15 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    this.bufferLib.set(arg0Value, bufferLib_15);
                }
                TruffleString.CodePointLengthNode codePointLengthNode__ = s16_.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s16_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s16_.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s16_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // All fields of the data node are set before this fence, and the cache reference
                // is written after it.
                VarHandle.storeStoreFence();
                packDouble1_cache.set(arg0Value, s16_);
                // Bit 16; the route is then reached through the group test for bits 15-16.
                state_0 = state_0 | 0b10000000000000000 /* add-active packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */;
                state_0_.set(arg0Value, state_0);
                packDouble(s16_, arg1Value, arg2Value, arg3Value, arg4Value, bufferLib_15, INLINED_PACK_DOUBLE1_CAST_, codePointLengthNode__, codePointAtIndexNode__, INLINED_PACK_DOUBLE1_RAISE_NODE_);
                return;
            }
            // Thrown for a format none of the tests accepts, including null; with CHAR every value
            // is accepted because the two CHAR guards are complementary.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }
        }

        /**
         * Shared index node whose 4 state bits and one reference live in each owner's
         * PackUnsignedLongData, using bits 0-3.
         */
        private static final PyNumberIndexNode INLINED_PACK_UNSIGNED_LONG_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, PACK_UNSIGNED_LONG_PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field1_", Node.class)));
        /**
         * Shared unsigned cast node on bits 4-10 of the same data-node state, directly after the
         * index node's bits.
         */
        private static final CastToJavaUnsignedLongNode INLINED_PACK_UNSIGNED_LONG_CAST_TO_UNSIGNED_LONG_ = CastToJavaUnsignedLongNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaUnsignedLongNode.class, PACK_UNSIGNED_LONG_PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER.subUpdater(4, 7)));
        /**
         * Shared cast-to-string node for the UNICODE route, using bits 0-10 of PackDouble1Data's
         * state and its three reference fields.
         */
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_PACK_DOUBLE1_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, PACK_DOUBLE1_PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(PackDouble1Data.lookup_(), "packDouble1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(PackDouble1Data.lookup_(), "packDouble1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(PackDouble1Data.lookup_(), "packDouble1_cast__field3_", Node.class)));
        /**
         * Shared raise node on bit 11 of PackDouble1Data's state, the bit just past the cast
         * node's range.
         */
        private static final PRaiseNode INLINED_PACK_DOUBLE1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PACK_DOUBLE1_PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER.subUpdater(11, 1)));
    }
}
