package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.FFIType.FieldGet;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.GetPointerValueAsObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadByteNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadIntNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadLongNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPythonObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadShortNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.StrLenNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.WCsLenNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

/**
 * Holds the node classes that carry out the CField getter dispatch declared in CFieldBuiltins.
 */
@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
    protected static final class GetFuncNodeGen extends CFieldBuiltins.GetFuncNode {

        /**
         * Shared, context-free variant used where no node tree exists: UnadoptableNode keeps it
         * out of any parent and DenyReplace forbids rewriting it, so a single instance can serve
         * every caller.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CFieldBuiltins.GetFuncNode implements UnadoptableNode {

            /**
             * Runs behind a TruffleBoundary, so this chain of comparisons is never partially
             * evaluated. Each branch hands this node over as the inlining target and fetches
             * uncached helper nodes on every call.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(FieldGet getter, Pointer pointer, int offset) {
                // Getters are matched by reference identity, and each FieldGet constant appears at
                // most once. Order therefore changes only how many tests run, never which branch
                // is taken.
                if (getter == FieldGet.vBOOL_get) {
                    // The vBOOL getter reads a two-byte short, not the single byte that bool_get
                    // reads.
                    return vBOOL_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.bool_get) {
                    return bool_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.b_get) {
                    return b_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.B_get) {
                    return B_get(getter, pointer, offset, this, ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.h_get) {
                    return h_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.h_get_sw) {
                    return h_get_sw(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.H_get) {
                    return H_get(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.H_get_sw) {
                    return H_get_sw(getter, pointer, offset, this, ReadShortNodeGen.getUncached());
                }
                if (getter == FieldGet.i_get) {
                    return i_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.i_get_sw) {
                    return i_get_sw(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.I_get) {
                    return I_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.I_get_sw) {
                    return I_get_sw(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.l_get) {
                    return l_get(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.l_get_sw) {
                    return l_get_sw(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.L_get) {
                    // The unsigned long getters are the only integer getters here that also
                    // receive the language.
                    return L_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.L_get_sw) {
                    return L_get_sw(getter, pointer, offset, this, PythonLanguage.get(this), ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.d_get) {
                    // The double is read through the 64-bit long reader and the float below
                    // through the 32-bit int reader.
                    return d_get(getter, pointer, offset, this, ReadLongNodeGen.getUncached());
                }
                if (getter == FieldGet.d_get_sw) {
                    // Unlike d_get, the swapped form receives a byte-array reader instead of the
                    // long reader. f_get_sw differs from f_get in the same way.
                    return d_get_sw(getter, pointer, offset, this, ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.f_get) {
                    return f_get(getter, pointer, offset, this, ReadIntNodeGen.getUncached());
                }
                if (getter == FieldGet.f_get_sw) {
                    return f_get_sw(getter, pointer, offset, this, ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.O_get) {
                    // O_get alone receives a raise node, so reading an object field can raise a
                    // Python exception.
                    return O_get(getter, pointer, offset, this, ReadPointerNodeGen.getUncached(), ReadPythonObjectNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                if (getter == FieldGet.c_get) {
                    return c_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadByteNodeGen.getUncached());
                }
                if (getter == FieldGet.u_get) {
                    return u_get(getter, pointer, offset, this, ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.U_get) {
                    return U_get(getter, pointer, offset, this, WCsLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.s_get) {
                    // s_get reads the characters at the field itself, while z_get and Z_get first
                    // read a pointer stored there and then measure the string it points to.
                    return s_get(getter, pointer, offset, this, PythonLanguage.get(this), StrLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.z_get) {
                    return z_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadPointerNodeGen.getUncached(), StrLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached());
                }
                if (getter == FieldGet.Z_get) {
                    return Z_get(getter, pointer, offset, this, ReadPointerNodeGen.getUncached(), WCsLenNodeGen.getUncached(), ReadBytesNodeGen.getUncached(), FromByteArrayNode.getUncached(),
                                    SwitchEncodingNode.getUncached());
                }
                if (getter == FieldGet.P_get) {
                    return P_get(getter, pointer, offset, this, PythonLanguage.get(this), ReadPointerNodeGen.getUncached(), GetPointerValueAsObjectNodeGen.getUncached());
                }
                // Reached by any getter not listed above, including null, so adding a FieldGet
                // constant without a branch here makes this path throw.
                throw GetFuncNodeGen.newUnsupportedSpecializationException3LLI(this, getter, pointer, offset);
            }
        }
    }
}
