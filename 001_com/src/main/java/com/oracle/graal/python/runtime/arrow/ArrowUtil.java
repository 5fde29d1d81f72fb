/*
 * Builds a Truffle NFI signature object by parsing the given signature text as an internal
 * nfi-language source and calling the parsed result.
 */
package com.oracle.graal.python.runtime.arrow;

import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.source.Source;

public class ArrowUtil {

    public static Object createNfiSignature(String methodSignature, PythonContext ctx) {
        Source sigSource = Source.newBuilder("nfi", methodSignature, "python-nfi-signature").build();
        return ctx.getEnv().parseInternal(sigSource).call();
    }
}
