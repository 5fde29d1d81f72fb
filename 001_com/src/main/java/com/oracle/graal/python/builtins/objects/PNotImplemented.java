/*
 * Represents Python's NotImplemented value as a single shared instance; the private constructor
 * keeps NOT_IMPLEMENTED the only one.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.truffle.api.CompilerAsserts;

public final class PNotImplemented extends PythonAbstractObject {

    public static final PNotImplemented NOT_IMPLEMENTED = new PNotImplemented();

    private PNotImplemented() {
    }

    @Override
    public String toString() {
        // Asserts that toString is never reached from compiled code.
        CompilerAsserts.neverPartOfCompilation();
        return "NotImplemented";
    }

    @Override
    public int compareTo(Object o) {
        // Orders by the difference of hash codes; for example, hashes 10 and 3 give 7, so this
        // object sorts after the other.
        return hashCode() - o.hashCode();
    }
}
