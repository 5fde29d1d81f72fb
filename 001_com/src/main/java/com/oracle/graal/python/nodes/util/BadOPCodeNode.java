/*
 * Root node whose execution always raises SystemError with the unknown-opcode message; it reports
 * an empty signature, is not marked Python-internal, and exposes a fixed name.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.ErrorMessages;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRootNode;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.strings.TruffleString;

public class BadOPCodeNode extends PRootNode {

    private final String name;

    public BadOPCodeNode(TruffleLanguage<?> language) {
        super(language);
        this.name = "<invalid code>";
    }

    /**
     * The given name is converted once to a Java string; the other constructor uses "<invalid
     * code>" instead.
     */
    public BadOPCodeNode(TruffleLanguage<?> language, TruffleString tname) {
        super(language);
        this.name = tname.toJavaStringUncached();
    }

    @Override
    public Object execute(VirtualFrame frame) {
        throw PRaiseNode.raiseStatic(this, PythonBuiltinClassType.SystemError, ErrorMessages.UNKNOWN_OPCODE);
    }

    @Override
    public Signature getSignature() {
        return Signature.EMPTY;
    }

    @Override
    public boolean isPythonInternal() {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }
}
