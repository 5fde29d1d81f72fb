/*
 * A Python object that holds an array of objects fixed at construction and a strict flag that can
 * still be changed later through setStrict.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.object.PythonBuiltinObject;
import com.oracle.truffle.api.object.Shape;

public final class PZip extends PythonBuiltinObject {

    private final Object[] iterators;
    private boolean strict;

    public PZip(Object cls, Shape instanceShape, Object[] iterators, boolean strict) {
        super(cls, instanceShape);
        // The caller's array is stored as is, not copied. Writes made through it, or through the
        // array that getIterators returns, are seen by every holder.
        this.iterators = iterators;
        this.strict = strict;
    }

    public Object[] getIterators() {
        return iterators;
    }

    public boolean isStrict() {
        return strict;
    }

    public void setStrict(boolean value) {
        strict = value;
    }

    @Override
    public String toString() {
        // The text uses hashCode rather than a memory address to tell instances apart.
        return "<zip object at " + hashCode() + ">";
    }

}
