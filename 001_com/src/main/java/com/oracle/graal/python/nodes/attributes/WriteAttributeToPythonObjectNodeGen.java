/*
 * Writes a named value into a PythonObject through DynamicObjectLibrary, keeping a linked list of
 * cached libraries in which each entry handles the objects its library accepts. A call walks the
 * list and writes with the first entry that accepts the object. A miss adds a new entry at the
 * head, up to the depth given by PythonOptions.getAttributeAccessInlineCacheMaxDepth. When a miss
 * finds the list already at that depth, the list is dropped and every later call uses an uncached
 * library behind a Truffle boundary. A separate stateless Uncached node does the uncached write on
 * every call.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(WriteAttributeToPythonObjectNode.class)
public final class WriteAttributeToPythonObjectNodeGen extends WriteAttributeToPythonObjectNode {

    /**
     * Field handle on write0_cache, used for the volatile read and the compare-and-set that add
     * entries.
     */
    static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
    private static final Uncached UNCACHED = new Uncached();
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY = LibraryFactory.resolve(DynamicObjectLibrary.class);

    /**
     * 0b1 means the cached list is in use and 0b10 means uncached mode; setting 0b10 clears 0b1,
     * so they never both stay set.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Head of the cache list; entries are only ever prepended, so the newest entry is tested
     * first.
     */
    @Child @InlineSupport.UnsafeAccessedField private Write0Data write0_cache;

    private WriteAttributeToPythonObjectNodeGen() {
    }

    @Override
    @ExplodeLoop
    public void execute(PythonObject object, TruffleString name, Object value) {
        int state_ = state;
        if (state_ != 0 /* is-active */) {
            if ((state_ & 0b1) != 0 /* is-active write(PythonObject, TruffleString, Object, DynamicObjectLibrary) */) {
                Write0Data s0_ = write0_cache;
                while (s0_ != null) {
                    // accepts decides whether this entry's library can handle the object; false
                    // moves on to the next entry.
                    if ((s0_.dylib.accepts(object) /* guard */)) {
                        write(object, name, value, s0_.dylib);
                        return;
                    }
                    s0_ = s0_.next;
                }
            }
            // Uncached mode handles any object, so this branch always writes and returns.
            if ((state_ & 0b10) != 0 /* is-active write(PythonObject, TruffleString, Object, DynamicObjectLibrary) */) {
                write1Boundary(state_, object, name, value);
                return;
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(object, name, value);
    }

    /**
     * The boundary keeps the uncached library lookup out of compiled code.
     */
    @CompilerDirectives.TruffleBoundary
    private void write1Boundary(int state_, PythonObject object, TruffleString name, Object value) {
        DynamicObjectLibrary dylib = DYNAMIC_OBJECT_LIBRARY.getUncached(object);
        write(object, name, value, dylib);
        return;
    }

    private void executeAndSpecialize(PythonObject object, TruffleString name, Object value) {
        int state_ = state;
        // Skipped once uncached mode is on, so the list is never rebuilt.
        if ((state_ & 0b10) == 0) {
            // Loops only to retry after a lost compare-and-set.
            while (true) {
                int count0_ = 0;
                Write0Data s0_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                Write0Data original_s0_ = s0_;
                // count0_ ends as the number of entries that rejected the object.
                while (s0_ != null && !s0_.dylib.accepts(object) /* guard */) {
                    s0_ = s0_.next;
                    count0_++;
                }
                if (s0_ == null) {
                    // Example with a max depth of 3: after zero, one or two rejecting entries a
                    // new entry is added; after three, count0_ is 3, nothing is added, s0_ stays
                    // null and the code falls through to uncached mode.
                    if (count0_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth())) {
                        // The new entry links to the head read above, so a successful swap
                        // prepends it.
                        s0_ = super.insert(new Write0Data(original_s0_));
                        DynamicObjectLibrary dylib = s0_.insert(DYNAMIC_OBJECT_LIBRARY.create(object));
                        Objects.requireNonNull(dylib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.dylib = dylib;
                        // Fails when another thread changed the head after the volatile read; the
                        // new entry is discarded and the walk restarts on the current list.
                        if (!WRITE0_CACHE_UPDATER.compareAndSet(this, original_s0_, s0_)) {
                            // the cache list changed concurrently; look it up again
                            continue;
                        }
                        // The active bit is set only after the entry is published.
                        state_ = state_ | 0b1 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode.write(PythonObject, TruffleString, Object, DynamicObjectLibrary)] */;
                        state = state_;
                    }
                }
                // Either an existing entry accepted the object or a new one was just added.
                if (s0_ != null) {
                    DynamicObjectLibrary dylib = s0_.dylib;
                    write(object, name, value, dylib);
                    return;
                }
                break;
            }
        }
        DynamicObjectLibrary dylib = null;
        dylib = DYNAMIC_OBJECT_LIBRARY.getUncached(object);
        // The list and its libraries are discarded, since uncached mode never reads them.
        write0_cache = null;
        // 0xfffffffe clears bit 0 and OR 0b10 sets bit 1, so a state of 0b1 becomes 0b10.
        state_ = (state_ & 0xfffffffe) /* remove-active SpecializationActive[com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode.write(PythonObject, TruffleString, Object, DynamicObjectLibrary)] */ | 0b10 /* add-active SpecializationActive[com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode.write(PythonObject, TruffleString, Object, DynamicObjectLibrary)] */;
        state = state_;
        write(object, name, value, dylib);
        return;
    }

    @NeverDefault
    public static WriteAttributeToPythonObjectNode create() {
        return new WriteAttributeToPythonObjectNodeGen();
    }

    @NeverDefault
    public static WriteAttributeToPythonObjectNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(WriteAttributeToPythonObjectNode.class)
    @DenyReplace
    private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The older entry, or null at the end of the list.
         */
        @Child Write0Data next;
        /**
         * Library created for the object that caused this entry to be added; it is set once, right
         * after the entry is inserted.
         */
        @Child DynamicObjectLibrary dylib;

        Write0Data(Write0Data next) {
            this.next = next;
        }

    }

    @GeneratedBy(WriteAttributeToPythonObjectNode.class)
    @DenyReplace
    private static final class Uncached extends WriteAttributeToPythonObjectNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public void execute(PythonObject object, TruffleString name, Object value) {
            // Looks up an uncached library for each call, so no state is kept between calls.
            write(object, name, value, DYNAMIC_OBJECT_LIBRARY.getUncached(object));
        }

    }

}
